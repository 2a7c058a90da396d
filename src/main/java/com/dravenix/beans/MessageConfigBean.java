package com.dravenix.beans;

import java.util.List;

/** The official broadcasts a user may subscribe to, as the message settings answer them. */
public class MessageConfigBean {
    private List<SubscribeBean> subscribeBroadcastList;

    public List<SubscribeBean> getSubscribeBroadcastList() {
        return subscribeBroadcastList;
    }
}
