/*
 * Holds one page of topics in the participate or follow list, plus hasMore, which says whether
 * another page can be requested.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 我的话题——二级主页-参与&关注 列表
 */
public class MyTopicListBean extends MBaseBean{

    /** 话题列表 */
    private List<MyTopicBean> list;
    /** 是否还有下一页 */
    private boolean hasMore;

    /**
     * Has no default and stays null until setList is called.
     */
    public List<MyTopicBean> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setList(List<MyTopicBean> list) {
        this.list = list;
    }
}
