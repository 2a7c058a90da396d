/*
 * Converts the server's e-ticket beans into UI beans held in one list: setData rebuilds that list
 * field by field, and getData hands out the same list, so callers read it after each setData.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.app.Activity;

import com.dravenix.bussiness.ticket.cinema.bean.ETicketJsonBean;
import com.dravenix.bussiness.ticket.cinema.bean.EticketUIBean;
import com.dravenix.common.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a cinema's e-tickets as the server sends them into the form the e-ticket screens show:
 * the same fields, with the start and end (server seconds) as dates.
 */
public class ETicketAdapter {

    private final Activity activity;
    private final List<EticketUIBean> data = new ArrayList<>();

    public ETicketAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<ETicketJsonBean> etickets) {
        // The list is cleared first, so a null or empty input leaves an empty list rather than the
        // previous tickets.
        data.clear();
        if (etickets == null) {
            return;
        }
        for (ETicketJsonBean json : etickets) {
            EticketUIBean ui = new EticketUIBean();
            ui.setCommodityId(json.getCommodityId());
            ui.setMerchantId(json.getMerchantID());
            ui.setQuantity(json.getQuantity());
            // Start and end arrive in seconds, and multiplying by 1000L gives milliseconds as a
            // long. For example, 3,000,000 s becomes 3,000,000,000 ms without wrapping past the
            // int range.
            ui.setStartTime(DateUtil.getDate(json.getStartTime() * 1000L));
            ui.setEndTime(DateUtil.getDate(json.getEndTime() * 1000L));
            ui.setLimitCount(json.getLimitCount());
            ui.setIndateDays(json.getIndateDays());
            ui.setIndateMode(json.getIndateMode());
            ui.setStockMode(json.getStockMode());
            ui.setName(json.getName());
            ui.setDesc(json.getDesc());
            ui.setFixedDesc(json.getFixedDesc());
            ui.setPrice(json.getPrice());
            data.add(ui);
        }
    }

    /**
     * Returns the live list itself, so the next setData clears and refills what callers hold.
     */
    public List<EticketUIBean> getData() {
        return data;
    }
}
