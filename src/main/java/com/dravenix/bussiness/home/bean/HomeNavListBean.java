/*
 * Holds the home navigation items that HomeMainFragment caches and shows, and that
 * HomeSubPagerAdapter turns into pages.
 */
package com.dravenix.bussiness.home.bean;

import com.helen.obfuscator.b_2;
import com.kk.taurus.uiframe.b.c;

import java.util.List;

/**
 * FileName: HomeNavListBean.java
 * Description: 首页导航数据对象。
 */
public class HomeNavListBean implements b_2, c {

    /**
     * 所有导航列表项
     */
    public List<HomeNavItemBean> navList;

    /**
     * False for null or empty lists, which makes HomeMainFragment fall back to the cached nav
     * list.
     */
    public boolean hasNavs() {
        return navList != null && !navList.isEmpty();
    }
}
