package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One movie voucher: its name, when it ends (ms) and when it was used (s, 0 when unused). Out of
 * date is set by the list (used or ended).
 */
public class VoucherList extends MBaseBean {

    private String name;
    private long endTimeMillins;
    private long useTime;
    private transient boolean outDate;

    public String getName() {
        return name;
    }

    public long getEndTimeMillins() {
        return endTimeMillins;
    }

    public long getUseTime() {
        return useTime;
    }

    public boolean isOutDate() {
        return outDate;
    }

    public void setOutDate(boolean outDate) {
        this.outDate = outDate;
    }
}
