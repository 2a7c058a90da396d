/*
 * Shows one tab's movie list in an IRecyclerView through a MultiTypeAdapter, plus an optional
 * summary line taken from the top-list entry. The constructor builds the adapter and registers
 * MovieAdapter for movie beans. b() inflates the layout and binds the views, and p() refills the
 * shared Items list from ab_, notifies the adapter and updates the summary. g() unbinds the views.
 */
package com.dravenix.bussiness.home1.boxoffice.holder;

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
import com.dravenix.bussiness.home1.boxoffice.adapter.binder.MovieAdapter;
import com.dravenix.bussiness.home1.boxoffice.adapter.binder.MovieItemBinder;
import com.dravenix.bussiness.home1.boxoffice.bean.HomeBoxOfficeTabListDetailBean;
import com.dravenix.bussiness.home1.boxoffice.bean.HomeBoxOfficeTabListDetailMovieBean;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HomeBoxOfficeContentHolder extends
        h<HomeBoxOfficeTabListDetailBean> {

    @BindView(R.id.fragment_home_box_office_top_movie_list)
    public IRecyclerView iRcyclerview;
    @BindView(R.id.fragment_home_box_office_global_summary)
    TextView mGlobalSummary;
    @BindView(R.id.fragment_home_box_office_global_summary_layout)
    LinearLayout mSummaryLayout;

    private Unbinder unbinder;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Handed to the adapter once and refilled in place by p(), so the adapter always reads this
     * same list instance.
     */
    private Items items;
    private MovieAdapter movieAdapter;
    private MovieItemBinder movieItemBinder;

    public HomeBoxOfficeContentHolder(Fragment fragment, MovieAdapter.MovieClickListener movieClickListener) {
        super(fragment.getContext());
        setupAdapter(fragment, movieClickListener);
    }

    private void setupAdapter(Fragment fragment, MovieAdapter.MovieClickListener movieClickListener) {
        multiTypeAdapter = new MultiTypeAdapter();
        movieAdapter = new MovieAdapter(fragment, movieClickListener);
        multiTypeAdapter.register(HomeBoxOfficeTabListDetailMovieBean.class, movieAdapter);
        items = new Items();
        multiTypeAdapter.setItems(items);
        // Dereferences iRcyclerview without a check, so the view must already be bound when the
        // constructor runs.
        iRcyclerview.setIAdapter(multiTypeAdapter);
    }

    @Override
    public void b() {
        h(R.layout.fragment_home_boxoffice);
        unbinder = ButterKnife.bind(this, H_);
    }

    @Override
    public void p() {
        // With no data or a null movie list, nothing changes and the previous items stay on
        // screen. Clearing before adding replaces the items rather than appending to them.
        if (ab_ != null && ab_.getMovies() != null) {
            items.clear();
            items.addAll(ab_.getMovies());
            multiTypeAdapter.notifyDataSetChanged();
            showSummary();
        }
    }

    /**
     * Returns this so calls can be chained. The null check lets it run before binding or after g()
     * has cleared the views.
     */
    public HomeBoxOfficeContentHolder setRefreshing(boolean b) {
        if (iRcyclerview != null) {
            iRcyclerview.setRefreshing(b);
        }
        return this;
    }

    @Override
    public void g() {
        super.g();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void showSummary() {
        // Acts only when the top list has a non-null name. An empty summary hides the layout.
        // Without a top list or a name, the layout keeps its previous visibility.
        if (ab_ != null && ab_.getTopList() != null && ab_.getTopList().getName() != null) {
            if (!TextUtils.isEmpty(ab_.getTopList().getSummary())) {
                mSummaryLayout.setVisibility(View.VISIBLE);
                mGlobalSummary.setText(ab_.getTopList().getSummary());
            } else {
                mSummaryLayout.setVisibility(View.GONE);
            }
        }
    }
}
