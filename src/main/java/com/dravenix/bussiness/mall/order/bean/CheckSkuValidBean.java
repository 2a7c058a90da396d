/*
 * Carries the result of a SKU validity check: an int status, a list of BizStatusBean entries and
 * several string fields that name failing SKUs, transit parameters or activity ids. All members
 * are plain getters and setters. Each group of ids is kept as one string, so any splitting into
 * single ids happens in the code that reads it, and every string and the list may be null when not
 * set.
 */
package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class CheckSkuValidBean extends MBaseBean {
    private String errSkuTransitParams;
    private String noGiftActivityIds;
    private String giftNoQtyActivityIds;
    private List<BizStatusBean> bizStatus;
    private String errorSkuIds;
    /**
     * No status values are defined in this class, and no method here derives status from the other
     * fields.
     */
    private int status;

    public String getErrSkuTransitParams() {
        return errSkuTransitParams;
    }

    public void setErrSkuTransitParams(String errSkuTransitParams) {
        this.errSkuTransitParams = errSkuTransitParams;
    }

    public String getNoGiftActivityIds() {
        return noGiftActivityIds;
    }

    public void setNoGiftActivityIds(String noGiftActivityIds) {
        this.noGiftActivityIds = noGiftActivityIds;
    }

    public String getGiftNoQtyActivityIds() {
        return giftNoQtyActivityIds;
    }

    public void setGiftNoQtyActivityIds(String giftNoQtyActivityIds) {
        this.giftNoQtyActivityIds = giftNoQtyActivityIds;
    }

    public List<BizStatusBean> getBizStatus() {
        return this.bizStatus;
    }

    public void setBizStatus(List<BizStatusBean> bizStatus) {
        this.bizStatus = bizStatus;
    }

    public String getErrorSkuIds() {
        return errorSkuIds;
    }

    public void setErrorSkuIds(String errorSkuIds) {
        this.errorSkuIds = errorSkuIds;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
