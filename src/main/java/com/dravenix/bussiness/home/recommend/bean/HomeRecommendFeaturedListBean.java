/*
 * Carries the featured list on its own, as split off by the combined banner and featured bean.
 */
package com.dravenix.bussiness.home.recommend.bean;

import com.helen.obfuscator.ObfuscateKeep;
import com.kk.taurus.uiframe.b.c;

import java.util.List;

public class HomeRecommendFeaturedListBean implements ObfuscateKeep, c {

    public List<HomeRecommendFeaturedItemBean> guessMovieList;

    /**
     * Null and empty lists both give false.
     */
    public boolean hasGuessList() {
        return guessMovieList != null && !guessMovieList.isEmpty();
    }

}
