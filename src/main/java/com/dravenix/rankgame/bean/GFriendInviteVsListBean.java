/*
 * Holds one page of friend battle records and the total count across all pages.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 对战记录的一页
 */
public class GFriendInviteVsListBean extends MBaseBean {
    public int totalCount;
    public List<GFriendInviteVsBean> list;

    /**
     * A null list and an empty list both count as having no data.
     */
    public boolean hasDatas() {
        return list != null && !list.isEmpty();
    }
}
