/*
 * Binds the synopsis section into an expandable text view that is limited to three lines when
 * collapsed. Every toggle of that view, whether it expands or collapses, sends one analytics click
 * event through StatisticsManager carrying the movie id and name.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter.binder;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsIntro;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieDetailsHolder;
import com.dravenix.bussiness.ticket.movie.details.widget.MovieDetailsExpandableTextView;
import statistics.StatisticsManager;

public class IntroBinder extends BaseMovieDetailsBinder<MovieDetailsIntro> {

    public IntroBinder(MovieDetailsHolder.OnActionListener callback) {
        super(callback);
    }

    @Override
    @NonNull
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return new BaseViewHolder(layoutInflater.inflate(R.layout.layout_movie_details_intro, parent, false));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull MovieDetailsIntro movieDetailsIntro) {
        MovieDetailsExpandableTextView expandableTv = (MovieDetailsExpandableTextView) baseViewHolder.getView(R.id.layout_movie_details_intro_expandable_tv);
        // The line limit, the text and the toggle listener are applied again on each bind, so a
        // reused view shows the current story and reports the current movie.
        expandableTv.setMaxLine(3);
        expandableTv.setText(movieDetailsIntro.story);
        expandableTv.setOnToggleExpansionStatusListener(isExpand -> {
            trackIntroClick(movieDetailsIntro, isExpand);
        });

    }

    /**
     * Builds a fresh property map per event with a fixed button name and position "3". isExpand is
     * accepted but not put into the map, so expanding and collapsing send identical events.
     */
    private static void trackIntroClick(MovieDetailsIntro movieDetailsIntro, boolean isExpand) {
        final ArrayMap<String, String> properties = new ArrayMap<>();
        properties.put("Time_APP_buttonName_var", "剧情展开");
        properties.put("Time_APP_position_var", "3");
        properties.put("Time_APP_movieId_var", String.valueOf(movieDetailsIntro.movieId));
        properties.put("Time_APP_movieName_var", movieDetailsIntro.name);
        StatisticsManager.INSTANCE.trackEvent("Time_APP_moviesDetailClick",
                properties);
    }
}
