/*
 * Holds one featured or quick-entry item. On click, its applinkData is passed to AppLinkHandler,
 * and the statistics record the click position rather than orderNo.
 */
package com.dravenix.bussiness.home.bean;

import com.helen.obfuscator.b_2;

/**
 * FileName: HomeHeadFeaturedItemBean.java
 * Description: 首页顶部推荐位和轮播图模块-推荐元素。
 */
public class HomeHeadFeaturedItemBean implements b_2 {

    public String img;
    public String imgTop;
    public String title;
    /**
     * 推荐位顺序编号
     */
    public int orderNo;
    public String subtitle;
    public String applinkData;
}
