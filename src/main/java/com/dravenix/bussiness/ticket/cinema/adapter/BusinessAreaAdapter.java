/*
 * Puts business areas into the shared filter grid with a leading "全部" cell, so area i sits in cell
 * i+1; taps report TYPE_BUSINESS and the cell index.
 */
package com.dravenix.bussiness.ticket.cinema.adapter;

import android.content.Context;

import com.dravenix.beans.BusinessAreaBean;
import com.dravenix.bussiness.ticket.cinema.widget.CinemaFilterAdapterType;

import java.util.List;

/** The business area grid of the cinema filter panel. */
public class BusinessAreaAdapter extends FilterGridAdapter<BusinessAreaBean> {
    public BusinessAreaAdapter(Context context, List<BusinessAreaBean> items) {
        super(context, items, CinemaFilterAdapterType.TYPE_BUSINESS, true);
    }

    @Override
    protected String getName(BusinessAreaBean item) {
        return item.getName();
    }
}
