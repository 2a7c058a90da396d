/*
 * Holds a captcha: the code id, the image url and a validity flag.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

public class CapchaMainBean extends MBaseBean {

    private String codeId;
    private String url; // 图片路径
    private boolean isVaild;

    public String getCodeId() {
        return codeId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVaild() {
        return isVaild;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The setter is named setVaild but writes the isVaild field that isVaild() reads.
     */
    public void setVaild(boolean vaild) {
        isVaild = vaild;
    }

}
