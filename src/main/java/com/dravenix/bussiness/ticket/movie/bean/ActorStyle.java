/*
 * Carries a person page style: an int flag plus an image address and a link address. It implements
 * Serializable, so it can be stored or passed wherever a Serializable value is required.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;

/**
 * 影人样式bean
 */
public class ActorStyle extends MBaseBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized data readable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -4491744611432806362L;
    /**
     * 是否引导页
     */
    private int isLeadPage;
    /**
     * 标签图片地址
     */
    private String leadImg;

    /**
     * 标签link地址
     */
    private String leadUrl;

    public int getIsLeadPage() {
        return isLeadPage;
    }

    public String getLeadImg() {
        return leadImg;
    }

    public String getLeadUrl() {
        return leadUrl;
    }

    public void setIsLeadPage(int isLeadPage) {
        this.isLeadPage = isLeadPage;
    }

    public void setLeadImg(String leadImg) {
        this.leadImg = leadImg;
    }

    public void setLeadUrl(String leadUrl) {
        this.leadUrl = leadUrl;
    }
}
