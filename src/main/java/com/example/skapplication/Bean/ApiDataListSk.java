/*
 * Holds one page of rows plus the paging counters, read by Gson from "list", "PageIndex",
 * "PageSize" and "RecordCount". The counters are ints, so a missing key reads as 0. A missing
 * "list" leaves getList null. T is built correctly only when Gson receives the full parameterized
 * type.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list reply: the rows and the paging numbers.
 */
public class ApiDataListSk<T> implements Serializable {
    @SerializedName("list")
    private List<T> list;
    @SerializedName("PageIndex")
    private int pageIndex;
    @SerializedName("PageSize")
    private int pageSize;
    @SerializedName("RecordCount")
    private int recordCount;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }
}
