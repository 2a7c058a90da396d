/*
 * Wraps the featured item list, which getHomePageFeatureBean fills from navigationList201902.
 */
package com.dravenix.bussiness.home.bean;

import com.helen.obfuscator.b_2;

import java.util.List;

/**
 * FileName: HomeHeadFeaturedListBean.java
 * Description: 首页顶部推荐位模块。
 */
public class HomeHeadFeaturedListBean implements b_2 {

    /**
     * 推荐列表
     */
    public List<HomeHeadFeaturedItemBean> guessMovieList;

    /**
     * False for both a null list and an empty one.
     */
    public boolean hasGuessList() {
        return guessMovieList != null && !guessMovieList.isEmpty();
    }
}
