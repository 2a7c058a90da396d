/*
 * Shows related movies grouped by type in one flat RecyclerView, with a section label for each
 * group drawn and pinned by MovieActorFloatingItemDecoration. W() walks the type groups from l in
 * order. For each non-empty group it records the group's first adapter position and type name as a
 * decoration header, flags the group's last movie with setGroupEnd and appends the movies. Tapping
 * a movie opens its detail page through WebNavigator using the movie ID; the back icon passes 1001
 * to K.
 */
package com.dravenix.bussiness.ticket.movie.details.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.ticket.movie.bean.RelatedMovieBean;
import com.dravenix.bussiness.ticket.movie.bean.RelatedMoviesBean;
import com.dravenix.bussiness.ticket.movie.bean.RelatedTypeMoviesBean;
import com.dravenix.bussiness.ticket.movie.details.adapter.MovieRelatedMovieAdapter;
import com.dravenix.bussiness.ticket.movie.details.widget.MovieActorFloatingItemDecoration;
import com.dravenix.util.WebNavigator;

import java.util.List;

public class MovieRelatedMovieHolder extends com.kk.taurus.uiframe.v.g_2<RelatedMoviesBean> implements OnItemClickListener {
    ImageView backIv;
    TextView titleTv;
    RecyclerView recyclerView;

    private MovieRelatedMovieAdapter relatedAdapter;
    private MovieActorFloatingItemDecoration floatingDecoration;

    public MovieRelatedMovieHolder(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void C() {
        super.C();
        z(R.layout.activity_movie_related_movie);
        // initListeners needs backIv and relatedAdapter, which initViews creates, so these two
        // calls cannot be swapped.
        initViews();
        initListeners();
    }

    private void initListeners() {
        backIv.setOnClickListener(this);
        relatedAdapter.setOnItemClickListener(this);
    }

    private void initViews() {
        backIv = (ImageView) k(R.id.layout_movie_sub_page_back_iv);
        titleTv = (TextView) k(R.id.layout_movie_sub_page_title_tv);
        recyclerView = (RecyclerView) k(R.id.activity_movie_related_movie_recyclerview);

        // The page title is fixed from resources here and does not depend on the bound data.
        titleTv.setText(D().getString(R.string.st_related_movie));

        relatedAdapter = new MovieRelatedMovieAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(a));
        recyclerView.setAdapter(relatedAdapter);

        floatingDecoration = new MovieActorFloatingItemDecoration(a);
        // Header bands are 30dp tall, with the label inset 15dp and drawn at 12sp; the decoration
        // reserves headerHeight pixels above each group's first row, so this value sets both the
        // gap and the pinned label's height.
        floatingDecoration.setHeaderHeight(MScreenUtils.dp2px(30.0F));
        floatingDecoration.setTextPaddingLeft(MScreenUtils.dp2px(15.0F));
        floatingDecoration.setHeaderBackgroundColor(ContextCompat.getColor(a, R.color.color_F2F3F6_alpha_92));
        floatingDecoration.setTextColor(ContextCompat.getColor(a, R.color.color_8798AF));
        floatingDecoration.setTextSize(MScreenUtils.sp2px(12.0F));
        recyclerView.addItemDecoration(floatingDecoration);
    }

    @Override
    public void W() {
        super.W();
        List<RelatedTypeMoviesBean> list = l.getList();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            RelatedTypeMoviesBean item = list.get(i);
            // Null or empty groups are skipped entirely, getting no header and no rows; this also
            // keeps get(len - 1) below from running on an empty list.
            if (item == null || CollectionUtils.isEmpty(item.getMovies())) {
                continue;
            }
            // A group starts at the item count before its movies are appended, and no adapter
            // header views are added, so this equals the adapter position. E.g. groups of 3 and 2
            // movies give headers at 0 and 3 and 5 items in total.
            int positionStart = relatedAdapter.getItemCount();
            if (floatingDecoration != null) {
                floatingDecoration.addHeader(positionStart, item.getTypeName());
            }
            int len = item.getMovies().size();
            // Only the final movie of each group is flagged, marking the group boundary on the
            // bean.
            item.getMovies().get(len - 1).setGroupEnd(true);
            relatedAdapter.addData(item.getMovies());

        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_movie_sub_page_back_iv) {
            K(1001, null);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the flat list built in W(), so it maps straight to a RelatedMovieBean.
        RelatedMovieBean item = (RelatedMovieBean) baseQuickAdapter.getData().get(position);
        WebNavigator.openMovieDetail(a, "", String.valueOf(item.getMovieID()), 0);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
