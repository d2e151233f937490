/*
 * Holds the list of pay ways parsed from the pay-way response, where each entry carries a type
 * code, a display name, the API URL to post the pre-payment to, and a numeric action id sent as a
 * string. Gson maps JSON keys to these field names because no annotations are given, so renaming a
 * field stops it from being filled.
 */
package com.lorrovex.hzn.yuanchen;

import java.util.List;

/**
 * 支付方式对象
 */
public class PayWay {

    public List<PayWayBean> data;

    public PayWay(List<PayWayBean> data) {
        this.data = data;
    }

    public List<PayWayBean> getData() {
        return data;
    }

    public void setData(List<PayWayBean> data) {
        this.data = data;
    }

    /**
     * Entry usable by ImageTextHorizontalAdapter: its title and icon are derived on demand from
     * PayTypeName.
     */
    public static class PayWayBean extends ImageTitleBean {
        /**
         * 支付类型
         */
        private String PayType;
        /**
         * 支付类型名称
         */
        private String PayTypeName;
        /**
         * 支付API
         */
        private String PayApi;
        /**
         * 支付功能ID
         */
        private String PayAction;

        public PayWayBean(){

        }
        @Override
        public void createImageTitleBean(){
            setTitle( PayTypeName);
            setIcon( BankInforHelper.getBankInfo(PayTypeName).getIcon());

        }

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String payType) {
            PayType = payType;
        }

        public String getPayTypeName() {
            return PayTypeName;
        }

        public void setPayTypeName(String payTypeName) {
            PayTypeName = payTypeName;
        }

        public String getPayApi() {
            return PayApi;
        }

        public void setPayApi(String payApi) {
            PayApi = payApi;
        }

        public String getPayAction() {
            return PayAction;
        }

        public void setPayAction(String payAction) {
            PayAction = payAction;
        }
    }

}
