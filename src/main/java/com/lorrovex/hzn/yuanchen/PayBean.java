/*
 * An empty outer class nesting PrePayResponse, which holds one ResultPayUrl string, read through
 * its getter.
 */
package com.lorrovex.hzn.yuanchen;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class PayBean implements Serializable {


    public static class PrePayResponse implements Serializable {
        private String ResultPayUrl;

        public String getResultPayUrl() {
            return ResultPayUrl;
        }
    }
}
