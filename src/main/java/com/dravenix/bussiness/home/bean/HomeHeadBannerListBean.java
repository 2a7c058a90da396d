/*
 * Wraps a banner gallery list, filled by HomeHeadBannerAndFeaturedListBean.getHomeBannerBean.
 */
package com.dravenix.bussiness.home.bean;

import com.helen.obfuscator.b_2;
import com.kk.taurus.uiframe.b.c;

import java.util.List;

/**
 * FileName: HomeHeadBannerListBean.java
 * Description: 首页顶部轮播图模块。
 */
public class HomeHeadBannerListBean implements b_2, c {

    /**
     * 轮播图数组
     */
    public List<HomeHeadBannerItemBean> galleryList;

    /**
     * False for both a null list and an empty one.
     */
    public boolean hasList() {
        return galleryList != null && !galleryList.isEmpty();
    }
}
