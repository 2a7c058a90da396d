/*
 * Combines the hot-showing and coming-soon sections for one city. HomeMainFragment fills in
 * cityName on each successful response before storing it and rendering it.
 */
package com.dravenix.bussiness.home.bean;

import com.helen.obfuscator.b_2;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendHotShowingBean;

/**
 * FileName: HomeHeadHotShowAndMovieComingBean.java
 * Description: 首页顶部热映和即将上映合并模块。
 */
public class HomeHeadHotShowAndMovieComingBean implements b_2 {

    /**
     * 服务器不返 需本地添加
     */
    public String cityName;

    /**
     * 即将上映模块
     */
    public HomeHeadMovieComingBean mobilemoviecoming;

    /**
     * isUpdateData=true 则表明需要更新info内容，false 则可使用已经获取到的数据
     */
    public boolean isUpdateData;

    public HomeRecommendHotShowingBean hotPlayMovies;

    /**
     * False when mobilemoviecoming is null or when CollectionUtils.isEmpty reports its
     * moviecomings list empty.
     */
    public boolean hasMovieComing() {
        return mobilemoviecoming != null && !CollectionUtils.isEmpty(mobilemoviecoming.moviecomings);
    }

    /**
     * Same rule as hasMovieComing, applied to hotPlayMovies and its movies list.
     */
    public boolean hashotPlayMovies() {
        return hotPlayMovies != null && !CollectionUtils.isEmpty(hotPlayMovies.movies);
    }

}
