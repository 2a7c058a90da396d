/*
 * Keeps the home tab list in a static field for the life of the process. saveNavList filters a
 * server list and stores it, getNavList returns it or a three-tab fallback, and createFragment
 * maps a tab's type to its page. Nothing is persisted, so the fallback applies again after the
 * process restarts.
 */
package com.dravenix.bussiness.home;

import androidx.fragment.app.Fragment;

import com.dravenix.bussiness.home.bean.HomeNavItemBean;
import com.dravenix.bussiness.home.bean.HomeNavListBean;
import com.dravenix.bussiness.home.boxoffice.HomeBoxOfficeFragment;
import com.dravenix.bussiness.home.filmreview.HomeFilmReviewFragment;
import com.dravenix.bussiness.home.mtimepublic.HomeMtimePublicFragment;
import com.dravenix.bussiness.home.original.HomeOriginalFragment;
import com.dravenix.bussiness.home.recommend.HomeRecommendFragment;
import com.dravenix.bussiness.home.trailer.HomeTrailerFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The home page's tabs: the last nav list the server gave (else the default one) and the page of
 * each tab type. Only the types with a page are kept: 1 recommend, 2 original, 3 public accounts, 4 reviews, 5 box office, 7 trailers.
 */
public class HomeNavCache {

    private static HomeNavListBean navList;

    /**
     * The fallback is built fresh on each call and never stored, so a later saveNavList still
     * takes effect. Its tabs are types 7, 4 and 5, in that order.
     */
    public static HomeNavListBean getNavList() {
        if (navList != null) {
            return navList;
        }
        HomeNavListBean bean = new HomeNavListBean();
        bean.navList = new ArrayList<>();
        bean.navList.add(item("预告片", 7));
        bean.navList.add(item("影评", 4));
        bean.navList.add(item("票房", 5));
        return bean;
    }

    public static void saveNavList(HomeNavListBean bean) {
        // Filters the caller's list in place through the iterator, so the passed bean itself is
        // changed. bean and its navList must be non-null. Example: types [1, 6, 7, 9] leave [1,
        // 7].
        List<HomeNavItemBean> items = bean.navList;
        for (Iterator<HomeNavItemBean> it = items.iterator(); it.hasNext(); ) {
            int type = it.next().type;
            if ((type < 1 || type > 5) && type != 7) {
                it.remove();
            }
        }
        navList = bean;
    }

    public static Fragment createFragment(int type) {
        switch (type) {
            case 1:
                return new HomeRecommendFragment();
            case 2:
                return new HomeOriginalFragment();
            case 3:
                return new HomeMtimePublicFragment();
            case 4:
                return new HomeFilmReviewFragment();
            case 5:
                return new HomeBoxOfficeFragment();
            // Type 7 and any other unmatched type fall through to the trailer page.
            default:
                return new HomeTrailerFragment();
        }
    }

    private static HomeNavItemBean item(String name, int type) {
        HomeNavItemBean item = new HomeNavItemBean();
        item.name = name;
        item.type = type;
        return item;
    }
}
