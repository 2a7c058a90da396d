/*
 * Builds the trailer list screen. It binds the recycler view with ButterKnife in b and releases
 * the binding in g. Each call to p puts the trailers in ab_ into a new HomeTrailerAdapter, after
 * first flagging those found in SeenRecommendCache. mRcyclerview is usable only between b and g.
 */
package com.dravenix.bussiness.home1.trailer.holder;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.beans.SaveSeenRecommendBean;
import com.dravenix.bussiness.home1.trailer.adapter.HomeTrailerAdapter;
import com.dravenix.bussiness.home1.trailer.bean.HomeTrailerBean;
import com.dravenix.util.SeenRecommendCache;

import java.util.List;

public class HomeTrailerContentHolder extends h<List<HomeTrailerBean>> {

    private Fragment fragment;
    private HomeTrailerAdapter.OnTrailerClickListener listener;
    private Unbinder unbinder;

    @BindView(R.id.fragment_home_trailer_recyclerview)
    public IRecyclerView mRcyclerview;

    /**
     * The listener is kept only to pass to each adapter that p creates.
     */
    public HomeTrailerContentHolder(Fragment fragment, HomeTrailerAdapter.OnTrailerClickListener listener) {
        super(fragment.getContext());
        this.fragment = fragment;
        this.listener = listener;

    }

    @Override
    public void b() {
        h(R.layout.fragment_home_trailer);
        // Binds against H_ after the h(...) call. The Unbinder is kept so g can clear
        // mRcyclerview.
        unbinder = ButterKnife.bind(this, H_);

        // The list uses a fixed size, default item animations and a vertical LinearLayoutManager.
        mRcyclerview.setHasFixedSize(true);
        mRcyclerview.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(d());
        mRcyclerview.setLayoutManager(manager);

    }

    @Override
    public void g() {
        super.g();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Each call replaces the adapter with a fresh one. A null ab_ leaves the current adapter in
     * place.
     */
    @Override
    public void p() {
        if (ab_ != null) {
            // Seen flags are set on the beans before the adapter receives them.
            markSeenTrailers();
            HomeTrailerAdapter adapter = new HomeTrailerAdapter(fragment, listener);
            adapter.setDatas(ab_);
            mRcyclerview.setIAdapter(adapter);
        }
    }

    public void setRefreshing(boolean isRefreshing) {
        mRcyclerview.setRefreshing(isRefreshing);
    }

    /**
     * Compares every cached seen entry against every trailer, so the cost is seen entries ×
     * trailers.
     */
    private void markSeenTrailers() {
        List<SaveSeenRecommendBean> list = SeenRecommendCache.getInstance().getSeenList();
        if (!CollectionUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                markSeen(list.get(i));
            }
        }
    }


    /**
     * A match needs type "seen_type_trailer" and an id string equal to the trailer id as text; for
     * example a trailer id of 42 matches "42". Flags are only ever set to true, never cleared. A
     * null type or id throws, because equals is called on the getter results.
     */
    private void markSeen(SaveSeenRecommendBean bean) {
        int size = ab_.size();
        for (int i = 0; i < size; i++) {
            if (bean.getType().equals("seen_type_trailer") && bean.getId().equals(String.valueOf(ab_.get(i).getId()))) {
                ab_.get(i).setHasSeen(true);
            }
        }
    }


}
