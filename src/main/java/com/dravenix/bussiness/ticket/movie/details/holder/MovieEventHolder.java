/*
 * Shows a titled list of strings. C, after its super call, passes the event layout to z; initViews
 * then fetches the back button, title and RecyclerView, sets the title and attaches a
 * MovieEventAdapter created with no data under a LinearLayoutManager, and bindListeners hooks up
 * the back button. W later pushes the String list from l.getList() into that adapter, and a back
 * click reports code 1001 through K.
 */
package com.dravenix.bussiness.ticket.movie.details.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.ticket.movie.bean.MovieSecretBean;
import com.dravenix.bussiness.ticket.movie.details.adapter.MovieEventAdapter;

import java.util.List;

public class MovieEventHolder extends com.kk.taurus.uiframe.v.g_2<MovieSecretBean> {
    ImageView backView;
    TextView titleView;
    RecyclerView recyclerView;
    private MovieEventAdapter adapter;

    public MovieEventHolder(Context context) {
        super(context);
    }

    /**
     * Nothing is prepared here; the layout and views are set up only in C, so W and onClick depend
     * on C having run first.
     */
    @Override
    public void onCreate() {

    }

    private void initViews() {
        backView = (ImageView) k(R.id.layout_movie_sub_page_back_iv);
        titleView = (TextView) k(R.id.layout_movie_sub_page_title_tv);
        recyclerView = (RecyclerView) k(R.id.activity_movie_event_recyclerview);
        titleView.setText(D().getString(R.string.st_movie_event));

        adapter = new MovieEventAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(a));
        recyclerView.setAdapter(adapter);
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
        z(R.layout.activity_movie_event);
        initViews();
        bindListeners();
    }

    @Override
    public void W() {
        super.W();

        List<String> list = l.getList();

        // A null or empty list leaves the adapter untouched, so whatever it showed before stays on
        // screen.
        if (CollectionUtils.isEmpty(list)) return;

        adapter.setNewData(list);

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
