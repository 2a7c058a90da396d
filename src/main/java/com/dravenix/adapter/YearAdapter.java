/*
 * Supplies the year row of the movie filter: each ChooseMovieYearBean shows its name, while its
 * small name, not a sub name as in the other rows, is the id matched against the selection.
 */
package com.dravenix.adapter;

import android.content.Context;

import com.dravenix.beans.ChooseMovieYearBean;

import java.util.List;

/** The year row of the movie filter. */
public class YearAdapter extends ChooseFilterAdapter<ChooseMovieYearBean> {

    public interface YearClickListener extends ItemClickListener {
    }

    public YearAdapter(Context context, List<ChooseMovieYearBean> items) {
        super(context, items);
    }

    @Override
    protected String getId(ChooseMovieYearBean item) {
        return item.getSmallName();
    }

    @Override
    protected String getName(ChooseMovieYearBean item) {
        return item.getName();
    }
}
