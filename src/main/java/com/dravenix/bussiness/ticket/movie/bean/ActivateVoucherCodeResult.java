package com.dravenix.bussiness.ticket.movie.bean;

/**
 * Answer of a voucher code activation: the new voucher, whether this order can use it, and the
 * captcha to ask for (status -4).
 */
public class ActivateVoucherCodeResult extends BaseResultJsonBean {

    private String vocherId;
    private boolean usedOrder;
    private String vcodeUrl;
    private String vcodeId;

    public String getVocherId() {
        return vocherId;
    }

    public boolean isUsedOrder() {
        return usedOrder;
    }

    public String getVcodeUrl() {
        return vcodeUrl;
    }

    public String getVcodeId() {
        return vcodeId;
    }
}
