/*
 * A ticket purchase bar whose button opens the showtime screen for the movie shown in
 * MovieInfoActivity. setText stores the activity and can change the label. Taps do nothing until
 * setText has supplied an activity whose movie detail is loaded.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dravenix.R;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.MovieShowtimeActivity;
import com.dravenix.util.StatHelper;

/**
 * 购票
 * 
 * 
 */
public class MovieContentPayView extends LinearLayout implements View.OnClickListener {

    private MovieInfoActivity activity;
    private Button pay;

    public MovieContentPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {
        pay = (Button) findViewById(R.id.pay);
        pay.setOnClickListener(this);
    }

    /**
     * Gives callers the button to restyle or toggle.
     */
    public Button getButton() {
        return pay;
    }

    @Override
    public void onClick(View v) {
        // Records the stat, then passes the movie name, ticket flag and movie id to the showtime
        // screen.
        if (activity != null && activity.movieDetail != null) {
            StatHelper.record(activity.pageName,
                    activity.buildStatPath("basicData", null, "ticketIcon", null, null, null), "movieID",
                    activity.movieId);
            Intent intent = new Intent();
            intent.putExtra("movie_e_name", activity.movieDetail.getName());
            intent.putExtra("movie_isticket", activity.movieDetail.getisTicket());
            intent.putExtra("movie_id", activity.movieId);
            activity.openActivity(MovieShowtimeActivity.class, intent);
        }
    }

    /**
     * An empty message leaves the label unchanged, but the activity is still stored so taps start
     * working.
     */
    public void setText(MovieInfoActivity activity, String msg) {
        this.activity = activity;
        if (!TextUtils.isEmpty(msg)) {
            pay.setText(msg);
        }
    }

}
