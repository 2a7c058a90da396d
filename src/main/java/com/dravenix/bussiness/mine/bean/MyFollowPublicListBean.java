package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/** A page of public accounts and whether more pages follow. */
public class MyFollowPublicListBean extends MBaseBean {

    private List<MyFollowPublicBean> publicList;
    private boolean hasMore;

    public List<MyFollowPublicBean> getPublicList() {
        return publicList;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
