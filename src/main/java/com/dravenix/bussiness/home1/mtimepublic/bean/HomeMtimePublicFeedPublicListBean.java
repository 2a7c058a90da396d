/*
 * Wraps the list of public beans that is shown as one row; the content holder registers this type
 * with PublicListBinder and places it at the top of its list through a().
 */
package com.dravenix.bussiness.home1.mtimepublic.bean;

import com.helen.obfuscator.ObfuscateKeep;
import com.kk.taurus.uiframe.b.c;

import java.util.List;

public class HomeMtimePublicFeedPublicListBean implements ObfuscateKeep, c {

    public List<HomeMtimePublicFeedPublicBean> publicList;

    public List<HomeMtimePublicFeedPublicBean> getPublicList() {
        return publicList;
    }

    public void setPublicList(List<HomeMtimePublicFeedPublicBean> publicList) {
        this.publicList = publicList;
    }
}
