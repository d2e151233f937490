/*
 * Always returns the same app icon, whatever the name; a null name becomes an empty title.
 */
package com.lorrovex.hzn.yuanchen;

import com.lorrovex.hzn.R;

/**
 * Display data for a bank or payment way by its name: the name as title and the icon shown
 * beside it.
 */
public class BankInforHelper {

    public static ImageTitleBean getBankInfo(String bankName) {
        String name = bankName == null ? "" : bankName;
        return new ImageTitleBean(name, R.mipmap.app_pic);
    }
}
