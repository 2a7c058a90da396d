/*
 * Shows one box-office list: the constructor builds the views through create() and then wires a
 * MultiTypeAdapter with one binder for movie beans onto the refresh-capable list. p() copies the
 * movies of X_ into the shared Items list, refreshes the adapter, and then lets showSummary()
 * update the summary block from the same X_. The Items instance is created once in setup and
 * afterwards only cleared and refilled, so the adapter keeps pointing at the same list.
 */
package com.dravenix.bussiness.home.boxoffice.holder;

import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.R;
import com.dravenix.bussiness.home.boxoffice.adapter.binder.HomeBoxOfficeMovieViewBinder;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListDetailBean;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListDetailMovieBean;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 首页 - 票房榜单内容 holder (电影列表及榜单简介)
 */
public class HomeBoxOfficeContentHolder extends h<HomeBoxOfficeTabListDetailBean> {
    @BindView(R.id.fragment_home_box_office_top_movie_list)
    public IRecyclerView iRcyclerview;

    @BindView(R.id.fragment_home_box_office_global_summary)
    TextView mGlobalSummary;

    @BindView(R.id.fragment_home_box_office_global_summary_layout)
    LinearLayout mSummaryLayout;

    private Items items;

    private MultiTypeAdapter adapter;
    private HomeBoxOfficeMovieViewBinder movieBinder;

    private Unbinder binding;

    public HomeBoxOfficeContentHolder(Fragment fragment, HomeBoxOfficeMovieViewBinder.MovieItemListener listener) {
        super(fragment.getContext());
        // The views are bound in b(), which setup needs.
        create();
        setup(fragment, listener);
    }

    /**
     * HomeBoxOfficeTabListDetailMovieBean is the only registered item type, so every object placed
     * in items needs to be of that type to have a binder.
     */
    private void setup(Fragment fragment, HomeBoxOfficeMovieViewBinder.MovieItemListener listener) {
        adapter = new MultiTypeAdapter();

        movieBinder = new HomeBoxOfficeMovieViewBinder(fragment, listener);
        adapter.register(HomeBoxOfficeTabListDetailMovieBean.class, movieBinder);

        items = new Items();
        adapter.setItems(items);

        iRcyclerview.setIAdapter(adapter);
    }

    @Override
    public void b() {
        d(R.layout.fragment_home_boxoffice);
        binding = ButterKnife.bind(this, L_);
    }

    @Override
    public void p() {
        // Runs only when X_ and its movie list are non-null; otherwise the list and the summary
        // keep their previous content.
        if (X_ != null && X_.getMovies() != null) {
            items.clear();
            items.addAll(X_.getMovies());
            adapter.notifyDataSetChanged();
            showSummary();
        }
    }

    /**
     * Returns this so calls can be chained; the null check covers the time after unbinding, when
     * the binding sets iRcyclerview to null.
     */
    public HomeBoxOfficeContentHolder setRefreshing(boolean refreshing) {
        if (iRcyclerview != null) {
            iRcyclerview.setRefreshing(refreshing);
        }

        return this;
    }

    @Override
    public void g() {
        super.g();
        // binding is assigned only in b(), so it stays null if b() never ran.
        if (binding != null) {
            binding.unbind();
        }
    }

    //update global summary
    public void showSummary() {
        // When the top list or its name is null nothing changes, so the summary keeps its last
        // visibility; with a name, a non-empty summary shows the layout with that text and an
        // empty or null one hides it.
        if (X_ != null && X_.getTopList() != null && X_.getTopList().getName() != null) {
            if (!TextUtils.isEmpty(X_.getTopList().getSummary())) {
                mSummaryLayout.setVisibility(View.VISIBLE);
                mGlobalSummary.setText(X_.getTopList().getSummary());
            } else {
                mSummaryLayout.setVisibility(View.GONE);
            }
        }
    }
}
