/*
 * Supplies the area row of the movie filter: each ChooseMovieAreaBean shows its name, and its sub
 * name is the id that the base adapter compares with the selection.
 */
package com.dravenix.adapter;

import android.content.Context;

import com.dravenix.beans.ChooseMovieAreaBean;

import java.util.List;

/** The area row of the movie filter. */
public class AreaAdapter extends ChooseFilterAdapter<ChooseMovieAreaBean> {

    public interface AreaClickListener extends ItemClickListener {
    }

    public AreaAdapter(Context context, List<ChooseMovieAreaBean> items) {
        super(context, items);
    }

    @Override
    protected String getId(ChooseMovieAreaBean item) {
        return item.getSubName();
    }

    @Override
    protected String getName(ChooseMovieAreaBean item) {
        return item.getName();
    }
}
