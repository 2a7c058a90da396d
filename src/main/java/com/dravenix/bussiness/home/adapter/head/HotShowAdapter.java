/*
 * Rebuilds one vertical list of text rows on every bind, in a set order: the city, one row per
 * showing movie, and a row with totalHotMovie. Then comes one row per coming movie, when the bean
 * has any. Each row gets its own click listener, which calls the matching HotShowListener method
 * with the values captured for that row.
 */
package com.dravenix.bussiness.home.adapter.head;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.beans.IncomingBean;
import com.dravenix.bussiness.home.bean.HomeHeadHotShowAndMovieComingBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendHotShowingFilmBean;
import com.dravenix.frame.StatisticHelper;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The home head's city block: the city (a touch picks another), the movies showing there (a touch
 * opens the movie), all movies, then the coming movies (a touch opens their showtimes).
 */
public class HotShowAdapter extends ItemViewBinder<HomeHeadHotShowAndMovieComingBean, RecyclerView.ViewHolder> {

    public interface HotShowListener {
        void onAllMoviesClick();

        void onPosterClick(String movieId, int position);

        void onBuyTicketClick(String movieId, String title, boolean isTicket, String state);

        void onComingClick(IncomingBean data, String state);

        void onUrlClick(String url, int position);

        void onSelectCityClick();
    }

    private final HotShowListener listener;
    private final StatisticHelper statisticHelper;

    public HotShowAdapter(HotShowListener listener, StatisticHelper statisticHelper) {
        this.listener = listener;
        this.statisticHelper = statisticHelper;
    }

    /**
     * Rebinds every row of the whole multi-type adapter, not just this block.
     */
    public void refresh() {
        getAdapter().notifyDataSetChanged();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.home_head_list, parent, false)) { };
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull HomeHeadHotShowAndMovieComingBean item) {
        LinearLayout list = (LinearLayout) holder.itemView;
        // Views are reused across binds, so old rows are removed before new ones are added;
        // otherwise rows would pile up.
        list.removeAllViews();
        addRow(list, item.cityName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectCityClick();
            }
        });
        // hotPlayMovies and its movies list must be non-null. Example: two showing movies and
        // three coming ones give 1 + 2 + 1 + 3 = 7 rows.
        for (int i = 0; i < item.hotPlayMovies.movies.size(); i++) {
            final HomeRecommendHotShowingFilmBean movie = item.hotPlayMovies.movies.get(i);
            final int position = i;
            addRow(list, movie.titleCn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPosterClick(movie.movieId, position);
                }
            });
        }
        // The total is shown as its plain number, e.g. "12".
        addRow(list, String.valueOf(item.hotPlayMovies.totalHotMovie), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAllMoviesClick();
            }
        });
        // Without coming movies the list ends at the count row.
        if (item.hasMovieComing()) {
            for (final IncomingBean movie : item.mobilemoviecoming.moviecomings) {
                addRow(list, movie.getTitle(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A presale movie is reported with the state "presell", and any other with
                        // an empty string.
                        listener.onComingClick(movie, movie.isPreSell() ? "presell" : "");
                    }
                });
            }
        }
    }

    private static void addRow(LinearLayout list, String text, View.OnClickListener click) {
        // Inflated with the list as parent but not attached, so the row gets the list's layout
        // params; addView then attaches it.
        TextView row = (TextView) LayoutInflater.from(list.getContext()).inflate(R.layout.home_head_row, list, false);
        row.setText(text);
        row.setOnClickListener(click);
        list.addView(row);
    }
}
