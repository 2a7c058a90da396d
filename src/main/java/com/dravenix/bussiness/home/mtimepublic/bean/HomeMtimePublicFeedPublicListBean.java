/*
 * Wraps a list of HomeMtimePublicFeedPublicBean entries; HomeMtimePublicContentHolder keeps one
 * instance at item position 0 and renders it with HomeMtimePublicListBinder.
 */
package com.dravenix.bussiness.home.mtimepublic.bean;

import com.helen.obfuscator.b_2;
import com.kk.taurus.uiframe.b.c;

import java.util.List;

public class HomeMtimePublicFeedPublicListBean implements b_2, c {
    public List<HomeMtimePublicFeedPublicBean> publicList;

    public List<HomeMtimePublicFeedPublicBean> getPublicList() {
        return publicList;
    }

    public void setPublicList(List<HomeMtimePublicFeedPublicBean> publicList) {
        this.publicList = publicList;
    }
}
