/*
 * Holds one service broadcast row: its id, title, text, a link payload and its push time. Only
 * groupEnd has a setter, so list code can mark a group's last row after the data is filled. Every
 * other value is read-only.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 服务广播条目. groupEnd marks the last row of a group (new / old), which draws no divider.
 */
public class MsgBroadcastBean extends MBaseBean {

    private long broadcastId;
    private String title;
    private String content;
    private String applinkData;
    private long pushTime;
    /**
     * This is false until setGroupEnd is called.
     */
    private boolean groupEnd;

    public long getBroadcastId() {
        return broadcastId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getApplinkData() {
        return applinkData;
    }

    public long getPushTime() {
        return pushTime;
    }

    public boolean isGroupEnd() {
        return groupEnd;
    }

    public void setGroupEnd(boolean groupEnd) {
        this.groupEnd = groupEnd;
    }
}
