package com.dravenix.bussiness.mine.login.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A captcha picture and the id sent back with the typed code.
 */
public class CapchaBean extends MBaseBean {

    private String codeId;
    private String url;

    public String getCodeId() {
        return codeId;
    }

    public String getUrl() {
        return url;
    }
}
