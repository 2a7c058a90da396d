/*
 * Carries the banner gallery, the top navigation items and the search bar text from one response,
 * and can split them into separate banner and featured beans.
 */
package com.dravenix.bussiness.home.bean;

import com.helen.obfuscator.b_2;
import com.kk.taurus.uiframe.b.c;

import java.util.List;

/**
 * FileName: HomeHeadBannerAndFeaturedListBean.java
 * Description: 首页顶部推荐位和轮播图模块。
 */
public class HomeHeadBannerAndFeaturedListBean implements b_2, c {

    /**
     * 轮播图列表
     */
    public List<HomeHeadBannerItemBean> galleryList;
    /**
     * 顶部导航栏
     */
    public List<HomeHeadFeaturedItemBean> navigationList201902;
    /**
     * 搜索框说明
     */
    public String searchBarDescribe;

    public HomeHeadBannerListBean getHomeBannerBean() {
        // The new bean holds the same list reference, not a copy, so a change to the list shows in
        // both beans.
        HomeHeadBannerListBean homeBannerListBean = new HomeHeadBannerListBean();
        homeBannerListBean.galleryList = galleryList;
        return homeBannerListBean;
    }


    public HomeHeadFeaturedListBean getHomePageFeatureBean() {
        HomeHeadFeaturedListBean homePageFeatureBean = new HomeHeadFeaturedListBean();
        // navigationList201902 becomes guessMovieList, so hasGuessList on the result agrees with
        // hasGuessMovieList here.
        homePageFeatureBean.guessMovieList = navigationList201902;
        return homePageFeatureBean;
    }

    public boolean hasGalleryList() {
        return galleryList != null && !galleryList.isEmpty();
    }

    public boolean hasGuessMovieList() {
        return navigationList201902 != null && !navigationList201902.isEmpty();
    }
}
