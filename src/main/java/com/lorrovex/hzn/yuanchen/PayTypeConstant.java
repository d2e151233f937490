/*
 * String codes for the PayType values that the top-up screen switches on.
 */
package com.lorrovex.hzn.yuanchen;

public class PayTypeConstant {


    /**
     * 微信支付
     */
    public static final String WEIXIN = "1";

    /**
     * 支付宝支付
     */
    public static final String ALIPAY = "2";

    /**
     * 银行卡
     */
    public static final String BANK = "3";

}
