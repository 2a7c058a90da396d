package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 小秘书消息列表, one page of notifications and the total count for paging.
 */
public class NotificationListBean extends MBaseBean {

    private List<NotificationBean> notificationList;
    private int totalcount;

    public List<NotificationBean> getNotificationList() {
        return notificationList;
    }

    public int getTotalcount() {
        return totalcount;
    }
}
