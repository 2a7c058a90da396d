/*
 * Adapts a list of hottest movies to ListView rows. getView reuses or inflates item_hotest_movie,
 * fills the rank, title, rating and picture from the movie at that position, and sets a click that
 * opens the movie's detail page. The list is held by reference, so a caller that changes it calls
 * refresh to rebind the rows.
 */
package com.dravenix.bussiness.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.beans.HotestAllBean;
import com.dravenix.util.Navigator;

import java.util.List;

/** The rows of the hottest movies: rank, picture, title and rating; a row opens its movie. */
public class HotestListAdapter extends BaseAdapter {

    private final Context context;
    private final List<HotestAllBean.Movie> movies;

    public HotestListAdapter(Context context, List<HotestAllBean.Movie> movies) {
        this.context = context;
        this.movies = movies;
    }

    /** Binds the rows again (after a login). */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as an empty one instead of failing.
        return movies == null ? 0 : movies.size();
    }

    @Override
    public HotestAllBean.Movie getItem(int position) {
        return movies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_hotest_movie, parent, false);
        }
        // The rank shown is the one-based position: row 0 shows 1 and row 9 shows 10.
        final HotestAllBean.Movie movie = getItem(position);
        ((TextView) view.findViewById(R.id.hotest_rank)).setText(String.valueOf(position + 1));
        ((TextView) view.findViewById(R.id.hotest_title)).setText(movie.getTitle());
        ((TextView) view.findViewById(R.id.hotest_rating)).setText(String.valueOf(movie.getRating()));
        ImageHelper.with(context).load(movie.getImage()).placeholder(R.drawable.img_common_def)
                .error(R.drawable.img_common_def).view((ImageView) view.findViewById(R.id.hotest_image)).showload();
        // The listener is set on every bind and replaces the one from the row's previous movie, so
        // a reused view opens the movie it now shows.
        view.setOnClickListener(v -> Navigator.startMovieDetail(context, "", String.valueOf(movie.getMovieId()), 0));
        return view;
    }
}
