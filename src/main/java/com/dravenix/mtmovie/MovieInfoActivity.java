package com.dravenix.mtmovie;

import android.os.Bundle;
import android.view.View;

import com.frame.activity.BaseActivity;
import com.dravenix.bussiness.ticket.bean.TargetObjStatus;
import com.dravenix.bussiness.ticket.movie.bean.RatingItemsBean;
import com.dravenix.bussiness.ticket.movie.widget.MovieRateView;
import com.dravenix.mtmovie.widgets.ShowWholeNameView;
import com.dravenix.widgets.TitleOfNormalView;

/**
 * The older movie page: its header and list rows (MovieContentDetailView, MovieInfoRecyclerAdapter)
 * reach the page through {@link #getInstance()} for the rating panel, the full-name panel, the
 * favorite title button and the guide overlay.
 */
public class MovieInfoActivity extends BaseActivity {

    private static MovieInfoActivity instance;

    public String movieId = "";
    public View guideView;
    public boolean guideShowing;
    public MovieRateView ratingView;
    public RatingItemsBean ratingItems;
    public TargetObjStatus userRating;
    public View ratingMask;
    public ShowWholeNameView fullNameView;
    public TitleOfNormalView favoriteView;

    public static MovieInfoActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
