/*
 * Supplies the genre row of the movie filter: each ChooseMovieGenreTypeBean shows its name, with
 * its sub name as the id the base adapter matches against the selection.
 */
package com.dravenix.adapter;

import android.content.Context;

import com.dravenix.beans.ChooseMovieGenreTypeBean;

import java.util.List;

/** The genre row of the movie filter. */
public class GenreAdapter extends ChooseFilterAdapter<ChooseMovieGenreTypeBean> {

    public interface GenreClickListener extends ItemClickListener {
    }

    public GenreAdapter(Context context, List<ChooseMovieGenreTypeBean> items) {
        super(context, items);
    }

    @Override
    protected String getId(ChooseMovieGenreTypeBean item) {
        return item.getSubName();
    }

    @Override
    protected String getName(ChooseMovieGenreTypeBean item) {
        return item.getName();
    }
}
