package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One entry of the recently viewed goods ("goodsIDList" in the preferences): the goods id and the
 * time it was last viewed. Sorts newest first, so the head of a sorted list is the latest view.
 */
public class GoodsIDBean extends MBaseBean implements Comparable<GoodsIDBean> {
    private String goodsId;
    private long time;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int compareTo(GoodsIDBean other) {
        return Long.compare(other.time, time);
    }
}
