/*
 * Models one node of a branch tree parsed by Gson, with keys, titles, a parent reference, a sort
 * order, a count with named sub-quantities, and children of the same type. compareTo orders nodes
 * by descending sortId. equals and hashCode cover every field, including the child subtree and the
 * local delete flag, so two nodes with the same data but different delete marks are unequal. A
 * node is Serializable together with its child and quantity lists, which is why QuantityListDTO is
 * Serializable too.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 团支部
 */
public class CYLBranchBean implements Serializable, Comparable<CYLBranchBean> {

    @SerializedName("JHXKEYA")
    private String jhxkeya;
    @SerializedName("Title")
    private String title;
    @SerializedName("ParentId")
    private String parentId;
    @SerializedName("HigherLevel")
    private String higherLevel;
    @SerializedName("BranchKey")
    private String branchKey;
    @SerializedName("SortId")
    private Integer sortId;
    @SerializedName("Type")
    private String type;
    @SerializedName("BranchName")
    private String branchName;
    @SerializedName("Count")
    private Integer count;
    @SerializedName("QuantityList")
    private List<QuantityListDTO> quantityList;
    /**
     * Each child is itself a full node with its own child list, so the structure is a tree of any
     * depth.
     */
    @SerializedName("Child")
    private List<CYLBranchBean> child;

    /**
     * Starts false after parsing. It takes part in equals and hashCode, so toggling it on a node
     * stored in a HashSet or used as a HashMap key changes that node's hash.
     */
    private boolean delete = false;

    public String getJhxkeya() {
        return jhxkeya;
    }

    public String getTitle() {
        return title;
    }

    public String getParentId() {
        return parentId;
    }

    public String getHigherLevel() {
        return higherLevel;
    }

    public String getBranchKey() {
        return branchKey;
    }

    public Integer getSortId() {
        return sortId;
    }

    public String getType() {
        return type;
    }

    public String getBranchName() {
        return branchName;
    }

    public Integer getCount() {
        return count;
    }

    public List<QuantityListDTO> getQuantityList() {
        return quantityList;
    }

    public List<CYLBranchBean> getChild() {
        return child;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    /**
     * Subtracts this sortId from the other's, which gives descending order: with this.sortId 1 and
     * o.sortId 3 the result is 2, so this node sorts after o. Both sortId values must be non-null,
     * because the Integers are unboxed for the subtraction.
     */
    @Override
    public int compareTo(CYLBranchBean o) {
        return o.sortId - this.sortId;
    }

    /**
     * Must be Serializable because instances sit inside the parent's quantityList and are written
     * along with the parent.
     */
    public static class QuantityListDTO implements java.io.Serializable {
        @SerializedName("Name")
        private String name;
        @SerializedName("Count")
        private Integer count;

        public String getName() {
            return name;
        }

        public Integer getCount() {
            return count;
        }
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CYLBranchBean)) return false;
        CYLBranchBean that = (CYLBranchBean) o;
        return Objects.equals(delete, that.delete) && Objects.equals(jhxkeya, that.jhxkeya) && Objects.equals(title, that.title) && Objects.equals(parentId, that.parentId) && Objects.equals(higherLevel, that.higherLevel) && Objects.equals(branchKey, that.branchKey) && Objects.equals(sortId, that.sortId) && Objects.equals(type, that.type) && Objects.equals(branchName, that.branchName) && Objects.equals(count, that.count) && Objects.equals(quantityList, that.quantityList) && Objects.equals(child, that.child);
    }

    @Override
    public int hashCode() {
        return Objects.hash(jhxkeya, title, parentId, higherLevel, branchKey, sortId, type, branchName, count, quantityList, child, delete);
    }
}
