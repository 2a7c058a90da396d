package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 评论消息列表, one page of messages and the total count for paging.
 */
public class MsgCommentListBean extends MBaseBean {

    private List<MsgCommentBean> list;
    private int totalCount;

    public List<MsgCommentBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
