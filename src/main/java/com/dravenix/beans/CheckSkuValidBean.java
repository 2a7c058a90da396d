/*
 * Holds a validation result: an int status, a list of BizStatusBean entries and four String fields
 * for error SKU ids, error transit parameters and two groups of activity ids.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mall.order.bean.BizStatusBean;

import java.util.List;

/**
 * @desc 校验商品是否满足活动参与条件bean
 */
public class CheckSkuValidBean {
    private List<BizStatusBean> bizStatus;
    /**
     * Ids arrive as a single String; this class neither splits nor checks it, so any delimiter
     * format is decided by whoever sets and reads it.
     */
    private String errorSkuIds;
    private String errSkuTransitParams;
    private String noGiftActivityIds;
    private String giftNoQtyActivityIds;
    /**
     * Reads 0 when never set; the class attaches no meaning to any value.
     */
    private int status;

    public List<BizStatusBean> getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(List<BizStatusBean> bizStatus) {
        this.bizStatus = bizStatus;
    }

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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setErrorSkuIds(String errorSkuIds) {
        this.errorSkuIds = errorSkuIds;
    }

    public int getStatus() {
        return status;
    }

    public String getErrorSkuIds() {
        return errorSkuIds;
    }
}
