package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 服务广播列表, one page of broadcasts and the total count for paging.
 */
public class MsgBroadcastListBean extends MBaseBean {

    private List<MsgBroadcastBean> list;
    private int totalCount;

    public List<MsgBroadcastBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
