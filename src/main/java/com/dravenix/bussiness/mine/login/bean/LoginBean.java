package com.dravenix.bussiness.mine.login.bean;

/**
 * Answer of the account sign-in: status 1 signed in, 4 a captcha is needed (codeId, codeUrl), 5 the
 * account must bind a phone first; needBindMobile and its skip text for a signed-in account with no
 * phone.
 */
public class LoginBean extends ThirdLoginBean {

    private String codeId;
    private String codeUrl;
    private boolean needBindMobile;
    private String skipBindMobileText;

    public String getCodeId() {
        return codeId;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public boolean isNeedBindMobile() {
        return needBindMobile;
    }

    public String getSkipBindMobileText() {
        return skipBindMobileText;
    }
}
