/*
 * Sets up a sub page titled by the movie_global_boxoffice_title string. onCreate passes the layout
 * to z, and C, after its super call, fetches the back and title views, sets the title and makes
 * this holder the back button's click listener. A back click reports code 1001 through K.
 */
package com.dravenix.bussiness.ticket.movie.details.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.R;

public class GlobalBoxOfficeHolder extends com.kk.taurus.uiframe.v.g_2<Void> {

    ImageView backView;
    TextView titleView;

    public GlobalBoxOfficeHolder(Context context) {
        super(context);
    }

    public int getContainerId() {
        return R.id.activity_movie_global_boxoffice_fl;
    }

    @Override
    public void onCreate() {
        z(R.layout.activity_movie_global_boxoffice);
    }

    private void initViews() {
        backView = (ImageView) k(R.id.layout_movie_sub_page_back_iv);
        titleView = (TextView) k(R.id.layout_movie_sub_page_title_tv);
        titleView.setText(D().getString(R.string.movie_global_boxoffice_title));
    }

    private void bindListeners() {
        backView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_movie_sub_page_back_iv) {
            K(1001, null);
        }
    }

    @Override
    public void C() {
        super.C();
        // initViews must run before bindListeners, because bindListeners uses backView, which
        // initViews assigns; swapping them would throw a NullPointerException.
        initViews();
        bindListeners();
    }

    @Override
    public void W() {
        super.W();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
