/*
 * Builds the trailer page view. onCreate passes the layout resource to k, binds the refresh layout
 * and recycler view with ButterKnife, and sets a linear layout manager on the list. Each run of F
 * with a non-null l flags the trailers whose ids match stored seen records of type
 * "seen_type_trailer". It then installs a new HomeTrailerAdapter built from the fragment and item
 * listener given at construction. onDestroy releases the ButterKnife bindings.
 */
package com.dravenix.bussiness.home.trailer.holder;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.recyclerview.CommonRecyclerAdapter;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.beans.SaveSeenRecommendBean;
import com.dravenix.bussiness.home.trailer.adapter.HomeTrailerAdapter;
import com.dravenix.bussiness.home.trailer.bean.HomeTrailerBean;
import com.dravenix.util.SaveSeenRecommendId;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class HomeTrailerContentHolder extends g<List<HomeTrailerBean>> {

    private Fragment fragment;
    private HomeTrailerAdapter.Listener listener;

    @BindView(R.id.fragment_home_trailer_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_home_trailer_recyclerview)
    public RecyclerView mRcyclerview;
    private Unbinder unbinder;

    /**
     * The fragment's context goes to super, and the fragment and listener are kept for every
     * adapter F builds.
     */
    public HomeTrailerContentHolder(Fragment fragment, HomeTrailerAdapter.Listener listener) {
        super(fragment.getContext());
        this.fragment = fragment;
        this.listener = listener;
    }

    // Flags the trailers that appear in the stored seen records
    private void markSeenTrailers() {
        List<SaveSeenRecommendBean> datas = SaveSeenRecommendId.getInstance().getAll();
        // Returns early when no seen records exist, leaving every flag as it is.
        if (CollectionUtils.isEmpty(datas)) {
            return;
        }
        // Each record scans the whole list, so the work grows as records times items.
        for (int i = 0; i < datas.size(); i++) {
            markSeen(datas.get(i));
        }
    }

    private void markSeen(SaveSeenRecommendBean bean) {
        int size = l.size();
        for (int i = 0; i < size; i++) {
            // Records of any other type never match. Ids are compared as strings, so trailer id 42
            // matches a record id of "42".
            if (bean.getType().equals("seen_type_trailer")) {
                if (bean.getId().equals(String.valueOf(l.get(i).getId()))) {
                    // Flags are only ever set to true here, never cleared.
                    l.get(i).setHasSeen(true);
                }
            }
        }
    }

    @Override
    public void F() {
        if (l != null) {
            markSeenTrailers();
            // A fresh adapter is created on every call instead of updating the previous one.
            CommonRecyclerAdapter<HomeTrailerBean> adapter = new HomeTrailerAdapter(fragment, listener);
            adapter.setDatas(l);
            mRcyclerview.setAdapter(adapter);
        }
    }

    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void onCreate() {
        k(R.layout.fragment_home_trailer);
        // The unbinder is kept so onDestroy can clear the bound views.
        unbinder = ButterKnife.bind(this, d_3);
        mRcyclerview.setHasFixedSize(true);
        mRcyclerview.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(B());
        mRcyclerview.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreate never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
