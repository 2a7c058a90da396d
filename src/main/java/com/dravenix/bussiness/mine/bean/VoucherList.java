package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One movie voucher: its id and name, when it ends (ms) and when it was used (s, 0 when unused), its
 * description and status text, the movie it is for (id, poster) and the order that used it (0 when
 * none). Out of date is set by the list (used or ended).
 */
public class VoucherList extends MBaseBean {

    private long id;
    private String name;
    private long endTimeMillins;
    private long useTime;
    private transient boolean outDate;
    private String description;
    private String status;
    private long movieId;
    private String movieImg;
    private long orderId;

    public long getId() {
        return id;
    }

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

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public long getMovieId() {
        return movieId;
    }

    public String getMovieImg() {
        return movieImg;
    }

    public long getOrderId() {
        return orderId;
    }
}
