/*
 * Holds one response carrying both the banner list and the featured list. It splits them into
 * separate banner and featured beans that share the same list objects rather than copies.
 */
package com.dravenix.bussiness.home.recommend.bean;

import com.helen.obfuscator.ObfuscateKeep;
import com.kk.taurus.uiframe.b.c;

import java.util.List;

/**
 * 首页banner和featured两个数据接口合并api返回bean
 *
 */
public class HomeRecommendBannerAndFeaturedListBean implements ObfuscateKeep, c {

    public List<HomeRecommendBannerItemBean> galleryList;
    public List<HomeRecommendFeaturedItemBean> guessMovieList;

    /**
     * Checks only the banner list, so a response with featured items alone still gives false.
     */
    public boolean hasList() {
        return galleryList != null && !galleryList.isEmpty();
    }

    public HomeRecommendBannerListBean getHomeBannerBean() {
        HomeRecommendBannerListBean bannerListBean = new HomeRecommendBannerListBean();
        bannerListBean.galleryList = this.galleryList;
        return bannerListBean;
    }

    public HomeRecommendFeaturedListBean getHomePageFeatureBean() {
        HomeRecommendFeaturedListBean featuredListBean = new HomeRecommendFeaturedListBean();
        featuredListBean.guessMovieList = this.guessMovieList;
        return featuredListBean;
    }
}
