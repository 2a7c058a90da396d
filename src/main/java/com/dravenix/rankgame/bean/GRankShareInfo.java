/*
 * Holds the title, text, link and image for sharing from the home page.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 首页分享的内容
 */
public class GRankShareInfo extends MBaseBean {
    public String title;
    public String text;
    public String url;
    public String image;
}
