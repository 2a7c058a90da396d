/*
 * Holds one banner's image, advTag and applinkData. A click navigates only when applinkData is
 * non-empty.
 */
package com.dravenix.bussiness.home.bean;

import com.helen.obfuscator.b_2;

/**
 * FileName: HomeHeadBannerItemBean.java
 * Description: 首页顶部推荐位和轮播图模块-轮播图元素对象。
 */
public class HomeHeadBannerItemBean implements b_2 {

    public String img;
    public String advTag;
    public String applinkData;
}
