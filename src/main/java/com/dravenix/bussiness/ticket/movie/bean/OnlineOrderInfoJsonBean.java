package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.mall.order.bean.MallPayTypeListBean;

import java.util.List;

/**
 * A ticket order as the pay and detail screens read it: sale amount (in cents), movie and the
 * ways it can be paid.
 */
public class OnlineOrderInfoJsonBean extends MBaseBean {

    private long salesAmount;
    private String movieName;
    private List<MallPayTypeListBean> payTypeList;

    public long getSalesAmount() {
        return salesAmount;
    }

    public String getMovieName() {
        return movieName;
    }

    public List<MallPayTypeListBean> getPayTypeList() {
        return payTypeList;
    }
}
