/*
 * Wraps the list of red-packet activities. Nothing here initializes it, so getList may return
 * null.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 口令红包活动列表.
 */
public class RedPacketKeyBean extends MBaseBean {

    private List<RedPacketKeyListBean> list;

    public List<RedPacketKeyListBean> getList() {
        return list;
    }
}
