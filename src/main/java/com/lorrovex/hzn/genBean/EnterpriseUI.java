/*
 * Holds welLogo, loginLogo and appname as three plain strings with getters and setters. Nothing
 * validates them.
 */
package com.lorrovex.hzn.genBean;

/***
 * 登录界面的企业LOGO
 */

public class EnterpriseUI {
    String welLogo;
    String loginLogo;
    String appname;

    public EnterpriseUI(String welLogo, String loginLogo, String appname) {
        this.welLogo = welLogo;
        this.loginLogo = loginLogo;
        this.appname = appname;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    /**
     * Unlike EnterpriseInfor, this leaves all three fields null, so every getter returns null
     * until its setter runs.
     */
    public EnterpriseUI() {
    }

    public String getLoginLogo() {
        return loginLogo;
    }

    public void setLoginLogo(String loginLogo) {
        this.loginLogo = loginLogo;
    }

    public String getWelLogo() {
        return welLogo;
    }

    public void setWelLogo(String welLogo) {
        this.welLogo = welLogo;
    }
}
