/*
 * Holds one page of topic invitations, plus hasMore, which says whether a further page can be
 * requested.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 话题邀请列表
 */
public class TopicInviteListBean extends MBaseBean {

    /**
     * Has no default and stays null until setList is called.
     */
    private List<TopicInviteBean> list;
    private boolean hasMore;

    public List<TopicInviteBean> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setList(List<TopicInviteBean> list) {
        this.list = list;
    }
}
