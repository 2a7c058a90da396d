/*
 * Wraps the nav list; hasNavs is false for null or empty, which makes VideoHomeFragment use the
 * default list.
 */
package com.dravenix.bussiness.videotab.bean;

import com.helen.obfuscator.KeepMarker;
import com.kk.taurus.uiframe.b.c;

import java.util.List;

public class VideoNavListBean implements KeepMarker, c {

    public List<VideoNavItemBean> navList;

    public boolean hasNavs() {
        return navList != null && !navList.isEmpty();
    }
}
