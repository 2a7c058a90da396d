package com.dravenix.bussiness.videotab;

import androidx.fragment.app.Fragment;

import com.dravenix.bussiness.home.trailer.HomeTrailerFragment;
import com.dravenix.bussiness.live.TabLiveFragment;
import com.dravenix.bussiness.videotab.bean.VideoNavItemBean;
import com.dravenix.bussiness.videotab.bean.VideoNavListBean;
import com.dravenix.bussiness.videotab.column.VideoColumnFragmnet;
import com.dravenix.bussiness.videotab.film.VideoFilmFragment;
import com.dravenix.bussiness.videotab.videorecommend.VideoRecommendFragment;

import java.util.ArrayList;

/**
 * The video page's tabs: the last nav list the server gave (else the default one) and the page of
 * each nav type: 1 recommend, 2 films and TV, 3 trailers (the films page's "more trailers" opens
 * it), 4 live, 5 video column.
 */
public class VideoFragmentFactory {

    private static VideoNavListBean navList;

    public static void saveNavList(VideoNavListBean bean) {
        navList = bean;
    }

    public static VideoNavListBean getDefaultNavList() {
        if (navList != null && navList.hasNavs()) {
            return navList;
        }
        VideoNavListBean bean = new VideoNavListBean();
        bean.navList = new ArrayList<>();
        bean.navList.add(item("推荐", 1));
        bean.navList.add(item("影视", 2));
        bean.navList.add(item("预告片", 3));
        return bean;
    }

    public static Fragment createFragment(int type) {
        switch (type) {
            case 2:
                return new VideoFilmFragment();
            case 3:
                return new HomeTrailerFragment();
            case 4:
                return new TabLiveFragment();
            case 5:
                return new VideoColumnFragmnet();
            default:
                return new VideoRecommendFragment();
        }
    }

    private static VideoNavItemBean item(String name, int type) {
        VideoNavItemBean item = new VideoNavItemBean();
        item.name = name;
        item.type = type;
        return item;
    }
}
