package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 赞/通知消息列表, one page of messages and the total count for paging.
 */
public class MsgPraiseListBean extends MBaseBean {

    private List<MsgPraiseBean> list;
    private int totalCount;

    public List<MsgPraiseBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
