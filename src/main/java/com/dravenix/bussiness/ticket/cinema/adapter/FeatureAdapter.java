/*
 * Puts cinema features into the shared filter grid with a leading "全部" cell, so feature i sits in
 * cell i+1; taps report TYPE_FEATURE and the cell index.
 */
package com.dravenix.bussiness.ticket.cinema.adapter;

import android.content.Context;

import com.dravenix.bussiness.ticket.cinema.bean.CinemaFeatureBean;
import com.dravenix.bussiness.ticket.cinema.widget.CinemaFilterAdapterType;

import java.util.List;

/** The feature grid of the cinema filter panel. */
public class FeatureAdapter extends FilterGridAdapter<CinemaFeatureBean> {
    public FeatureAdapter(Context context, List<CinemaFeatureBean> items) {
        super(context, items, CinemaFilterAdapterType.TYPE_FEATURE, true);
    }

    @Override
    protected String getName(CinemaFeatureBean item) {
        return item.getName();
    }
}
