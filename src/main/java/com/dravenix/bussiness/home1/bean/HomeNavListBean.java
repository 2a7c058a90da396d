/*
 * Holds the home page's navigation tab list, and builds a fixed fallback list of six tabs.
 */
package com.dravenix.bussiness.home1.bean;

import com.helen.obfuscator.b;
import com.kk.taurus.uiframe.b.c;

import java.util.ArrayList;
import java.util.List;

public class HomeNavListBean implements b, c {
    /**
     * Public, so callers such as HomeMainFragment read and replace it directly as well as through
     * the accessors.
     */
    public List<HomeNavItemBean> navList;

    public List<HomeNavItemBean> getNavList() {
        return navList;
    }

    public void setNavList(List<HomeNavItemBean> navList) {
        this.navList = navList;
    }

    /**
     * Builds a new list on each call in the type order 1, 2, 3, 7, 4, 5, so the trailer tab comes
     * before review and box office. Only name and type are set on each item.
     */
    public static HomeNavListBean getDefaultNavList() {
        HomeNavListBean bean = new HomeNavListBean();
        List<HomeNavItemBean> navList = new ArrayList<>();
        HomeNavItemBean itemBean = new HomeNavItemBean();
        itemBean.name = "推荐";
        itemBean.type = 1;
        navList.add(itemBean);
        itemBean = new HomeNavItemBean();
        itemBean.name = "原创";
        itemBean.type = 2;
        navList.add(itemBean);
        itemBean = new HomeNavItemBean();
        itemBean.name = "时光号";
        itemBean.type = 3;
        navList.add(itemBean);
        itemBean = new HomeNavItemBean();
        itemBean.name = "预告片";
        itemBean.type = 7;
        navList.add(itemBean);

        itemBean = new HomeNavItemBean();
        itemBean.name = "影评";
        itemBean.type = 4;
        navList.add(itemBean);
        itemBean = new HomeNavItemBean();
        itemBean.name = "票房";
        itemBean.type = 5;
        navList.add(itemBean);
        bean.navList = navList;
        return bean;
    }
}
