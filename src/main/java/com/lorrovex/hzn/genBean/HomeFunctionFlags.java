/*
 * Pairs a relKey string with a modelFlag string and an int order in a plain mutable holder. The
 * no-arg constructor leaves both strings null and order at 0. An unset order is therefore
 * indistinguishable from a real 0.
 */
package com.lorrovex.hzn.genBean;

public class HomeFunctionFlags {
    private String relKey;
    private String modelFlag;
    private int order;

    public HomeFunctionFlags(String relKey, String modelFlag, int order) {
        this.relKey = relKey;
        this.modelFlag = modelFlag;
        this.order = order;
    }

    public HomeFunctionFlags() {
    }

    public String getRelKey() {
        return relKey;
    }

    public void setRelKey(String relKey) {
        this.relKey = relKey;
    }

    public String getModelFlag() {
        return modelFlag;
    }

    public void setModelFlag(String modelFlag) {
        this.modelFlag = modelFlag;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
