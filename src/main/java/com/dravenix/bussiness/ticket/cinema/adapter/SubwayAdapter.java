/*
 * Puts subway lines into the shared filter grid with a leading "全部" cell, so line i sits in cell
 * i+1; taps report TYPE_SUBWAY and the cell index.
 */
package com.dravenix.bussiness.ticket.cinema.adapter;

import android.content.Context;

import com.dravenix.beans.SubwayBaseBean;
import com.dravenix.bussiness.ticket.cinema.widget.CinemaFilterAdapterType;

import java.util.List;

/** The subway line grid of the cinema filter panel. */
public class SubwayAdapter extends FilterGridAdapter<SubwayBaseBean> {
    public SubwayAdapter(Context context, List<SubwayBaseBean> items) {
        super(context, items, CinemaFilterAdapterType.TYPE_SUBWAY, true);
    }

    @Override
    protected String getName(SubwayBaseBean item) {
        return item.getName();
    }
}
