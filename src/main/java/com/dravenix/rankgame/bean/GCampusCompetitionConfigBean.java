/*
 * Flags, texts and links for the campus battle banner and popup on the home page.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 首页同校对战的配置：条幅与弹窗是否显示（1 显示）、文案与链接
 */
public class GCampusCompetitionConfigBean extends MBaseBean {
    public int bannerStatus;
    public String bannerDocument;
    public String bannerLink;
    public int popupStatus;
    public String popupDocument;
    public String popupLink;
}
