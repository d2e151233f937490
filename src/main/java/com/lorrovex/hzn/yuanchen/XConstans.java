/*
 * Intent extra keys shared between activities: web page title, web URL and a generic data key.
 */
package com.lorrovex.hzn.yuanchen;

public class XConstans {

    public final static String INTENT_FLAG_WEB_TITLE = "Intent_Web_title";
    public final static String INTENT_FLAG_WEB_URL = "Intent_Web_Url";
    public final static String INTENT_FLAG_Data = "Intent_Data";
}
