/*
 * Carries a movie section: two app link strings and two lists of one nested movie item type. One
 * list is the normal movie list and the other the big image list. The nested type holds each
 * movie's id, image, name, rating and display fields.
 */
package com.dravenix.bussiness.home.recommend.bean;

import com.helen.obfuscator.ObfuscateKeep;

import java.util.List;

public class HomeRecommendNetHotPlayingListBean implements ObfuscateKeep {
    /**
     * Shared by movieList and movieBigImgList, so both lists parse and bind the same way.
     */
    public static class HomeRecommendRelatedMovieItemBean implements ObfuscateKeep {
        public int movieId;
        public String img;
        public String name;
        public String rating;
        public String commentSpecial;
        public boolean isFilter;
    }


    public String moreAppLink;
    public String videoTabAppLink;
    public List<HomeRecommendRelatedMovieItemBean> movieList;
    public List<HomeRecommendRelatedMovieItemBean> movieBigImgList;
}
