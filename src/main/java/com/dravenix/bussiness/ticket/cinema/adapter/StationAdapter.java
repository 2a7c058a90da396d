/*
 * Puts the chosen subway line's stations into the filter grid without an all cell, so cell n is
 * station n; taps report TYPE_STATION and that index.
 */
package com.dravenix.bussiness.ticket.cinema.adapter;

import android.content.Context;

import com.dravenix.beans.StationBaseBean;
import com.dravenix.bussiness.ticket.cinema.widget.CinemaFilterAdapterType;

import java.util.ArrayList;
import java.util.List;

/** The station grid of the picked subway line (no "all" cell). */
public class StationAdapter extends FilterGridAdapter<StationBaseBean> {
    public StationAdapter(Context context, List<StationBaseBean> items) {
        super(context, items, CinemaFilterAdapterType.TYPE_STATION, false);
    }

    @Override
    protected String getName(StationBaseBean item) {
        return item.getStName();
    }

    public void setStations(List<StationBaseBean> stations) {
        // The list is kept as given (null becomes empty), and the marked cell index is not
        // cleared.
        items = stations == null ? new ArrayList<StationBaseBean>() : stations;
        notifyDataSetChanged();
    }

    public List<StationBaseBean> getStations() {
        return items;
    }
}
