/*
 * Wraps one page of live video items, a flag saying whether more exist, and a business result
 * code; live stays null until it is set.
 */
package com.dravenix.beans;

import java.util.List;

public class VideoLiveListBean {
    private List<VideoLiveItem> live;
    private boolean isHasMore;
    private int bizCode;//1：成功，返回列表；2：未登录；其他错误

    public List<VideoLiveItem> getLive() {
        return live;
    }

    public void setLive(List<VideoLiveItem> live) {
        this.live = live;
    }

    public boolean isHasMore() {
        return isHasMore;
    }

    /**
     * Under JavaBeans naming this is exposed as property hasMore.
     */
    public void setHasMore(boolean isHasMore) {
        this.isHasMore = isHasMore;
    }

    public int getBizCode() {
        return bizCode;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }
}
