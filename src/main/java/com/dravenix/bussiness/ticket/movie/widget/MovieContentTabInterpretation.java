/*
 * Interpretation tab body. On inflation it looks up the awards, event, relation and related-movies
 * sections, hides all of them and sets a screen-tall minimum height. setValue receives the same
 * detail data as the basic tab but changes nothing, so these sections keep the GONE state set
 * here.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.adapter.MovieDetailAdapter;
import com.dravenix.constant.FrameConstant;

/**
 * 电影详情模块类ViewPager+Tab+FrameLayout以及它们以内部的所有组件
 */
@Deprecated
public class MovieContentTabInterpretation extends LinearLayout {

    private MovieEventView eventView;
    private MovieRelationView relationView;
    private MovieContentAwards awardsView;
    private RelativeLayout relatedMoviesTitle;
    private RelatedMoviesView relatedMoviesView;

    public MovieContentTabInterpretation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Kept for callers through the accessor pair below, and this class never reads it.
     */
    private int firstItemPosition = 0;

    public int getFirstItemPosition() {
        return firstItemPosition;
    }

    public void setFirstItemPosition(int firstItemPosition) {
        this.firstItemPosition = firstItemPosition;
    }

    /**
     * Called by the flipper alongside the basic tab's setValue. Its body is empty, so the data has
     * no effect on this tab.
     */
    public void setValue(MovieInfoActivity activity, MovieDetailAdapter.MovieDetailData result) {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        awardsView = (MovieContentAwards) findViewById(R.id.movie_awards);
        eventView = (MovieEventView) findViewById(R.id.movie_event);
        relationView = (MovieRelationView) findViewById(R.id.movie_relation);
        relatedMoviesTitle = (RelativeLayout) findViewById(R.id.movie_related_movies_title);
        relatedMoviesView = (RelatedMoviesView) findViewById(R.id.related_movies);

        awardsView.setVisibility(View.GONE);
        eventView.setVisibility(View.GONE);
        relationView.setVisibility(View.GONE);
        relatedMoviesTitle.setVisibility(View.GONE);
        relatedMoviesView.setVisibility(View.GONE);

        // Keeps this body at least one screen tall even with every section hidden. If
        // SCREEN_HEIGHT is still 0, no minimum applies.
        setMinimumHeight(FrameConstant.SCREEN_HEIGHT);
    }
}
