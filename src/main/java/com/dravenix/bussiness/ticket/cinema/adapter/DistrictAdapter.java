/*
 * Puts districts into the shared filter grid with a leading "全部" cell, so district i sits in cell
 * i+1; taps report TYPE_DISTRICT and the cell index.
 */
package com.dravenix.bussiness.ticket.cinema.adapter;

import android.content.Context;

import com.dravenix.beans.DistrictBaseBean;
import com.dravenix.bussiness.ticket.cinema.widget.CinemaFilterAdapterType;

import java.util.List;

/** The district grid of the cinema filter panel. */
public class DistrictAdapter extends FilterGridAdapter<DistrictBaseBean> {
    public DistrictAdapter(Context context, List<DistrictBaseBean> items) {
        super(context, items, CinemaFilterAdapterType.TYPE_DISTRICT, true);
    }

    @Override
    protected String getName(DistrictBaseBean item) {
        return item.getName();
    }
}
