/*
 * A single button that opens the showtime screen for the current movie, passing its title, ticket
 * flag and id from the shared MovieInfoActivity instance. Callers can get the button, or change
 * its label through setText.
 */
package com.dravenix.mtmovie.widgets;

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
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

public class MovieContentPayView extends LinearLayout implements View.OnClickListener {
    private Button pay;

    public MovieContentPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init() {

        pay = (Button) findViewById(R.id.pay);
        pay.setOnClickListener(this);
    }

    /**
     * Returns the button found in init, so it is null until inflation finishes.
     */
    public Button getButton() {
        return pay;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // Taps are ignored until the activity exists and has its movie detail.
        if ((MovieInfoActivity.getInstance() == null) || (MovieInfoActivity.getInstance().movieDetail == null)) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("movie_e_name", MovieInfoActivity.getInstance().movieDetail.getTitle());//电影名字
        intent.putExtra("movie_isticket", MovieInfoActivity.getInstance().movieDetail.getisTicket());//是否提供购票
        intent.putExtra("movie_id", MovieInfoActivity.getInstance().movieId);//电影id
        MovieInfoActivity.getInstance().openActivity(MovieShowtimeActivity.class, intent);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void setText(String title) {
        // A null or empty title leaves the current label unchanged.
        if (!TextUtils.isEmpty(title)) {
            pay.setText(title);
        }
    }
}
