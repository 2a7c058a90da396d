/*
 * Holds one notification row: its id, a message type code and its display name, the body text, a
 * link payload, the push time and a QRGotoPage target. Only groupEnd can change after the bean is
 * filled, through its setter.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.beans.QRGotoPage;

/**
 * 小秘书消息条目. groupEnd marks the last row of a group (new / old).
 */
public class NotificationBean extends MBaseBean {

    private long nId;
    private int messageType;
    private String messageTypeName;
    private String bodyMessage;
    private String applinkData;
    /**
     * pushTime is an int here, while MsgBroadcastBean keeps its pushTime as a long.
     */
    private int pushTime;
    private boolean groupEnd;
    private QRGotoPage gotoPage;

    public long getNId() {
        return nId;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMessageTypeName() {
        return messageTypeName;
    }

    public String getBodyMessage() {
        return bodyMessage;
    }

    public String getApplinkData() {
        return applinkData;
    }

    public int getPushTime() {
        return pushTime;
    }

    public QRGotoPage getGotoPage() {
        return gotoPage;
    }

    public boolean isGroupEnd() {
        return groupEnd;
    }

    public void setGroupEnd(boolean groupEnd) {
        this.groupEnd = groupEnd;
    }
}
