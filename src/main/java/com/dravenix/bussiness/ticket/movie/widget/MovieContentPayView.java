/*
 * Binds the pay TextView once the layout is inflated and, after setText has supplied the activity,
 * opens MovieShowtimeActivity on click with the movie's name, ticket flag and id as extras. A
 * click does nothing until setText has run or while the activity has no movieDetail.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.activity.MovieShowtimeActivity;

/**
 * 功能:电影详情页 选座-----电影信息展示View
 */
@Deprecated
public class MovieContentPayView extends LinearLayout implements View.OnClickListener {
    private MovieInfoActivity activity;
    private TextView pay;

    public MovieContentPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init() {
        // Runs from onFinishInflate, so pay is still null before inflation.
        pay = findViewById(R.id.pay);
        pay.setOnClickListener(this);
    }

    public TextView getButton() {
        return pay;
    }

    @Override
    public void onClick(View v) {
        if (activity == null || activity.movieDetail == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("movie_e_name", activity.movieDetail.getName());
        intent.putExtra("movie_isticket", activity.movieDetail.getisTicket());
        intent.putExtra("movie_id", activity.movieId);
        activity.startActivity(MovieShowtimeActivity.class, intent);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void setText(MovieInfoActivity activity, String text
    ) {
        // The activity is stored even when text is empty, so clicks still work with the layout's
        // own label.
        this.activity = activity;
        // An empty or null text keeps the label the layout already has.
        if (!TextUtils.isEmpty(text)) {
            pay.setText(text);
        }
    }
}
