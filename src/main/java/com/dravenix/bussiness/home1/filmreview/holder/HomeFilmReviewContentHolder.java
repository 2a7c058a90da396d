/*
 * Builds the film-review list and fills it with adapters. b sets up the IRecyclerView with fixed
 * size, default item animations and a vertical LinearLayoutManager. p, when ab_ is non-null, first
 * flags already-seen reviews from SeenRecordManager and then installs a new HomeFilmReviewAdapter
 * holding ab_, so each call replaces the previous adapter. setRefreshState lets the fragment start
 * or stop the pull-to-refresh indicator, and g releases the bindings made in b.
 */
package com.dravenix.bussiness.home1.filmreview.holder;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.R;
import com.dravenix.beans.SaveSeenRecommendBean;
import com.dravenix.bussiness.home1.filmreview.adapter.HomeFilmReviewAdapter;
import com.dravenix.bussiness.home1.filmreview.bean.HomeFilmReviewBean;
import com.dravenix.util.SeenRecordManager;

import java.util.List;

public class HomeFilmReviewContentHolder extends h<List<HomeFilmReviewBean>> {

    @BindView(R.id.home_film_review_list)
    public IRecyclerView mRcyclerview;
    private Unbinder unbinder;
    private Fragment fragment;
    private HomeFilmReviewAdapter.OnFilmReviewClickListener listener;


    public HomeFilmReviewContentHolder(Fragment fragment, HomeFilmReviewAdapter.OnFilmReviewClickListener listener) {
        super(fragment.getContext());
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void b() {
        h(R.layout.fragment_home_film_review);
        // Binding assigns mRcyclerview, so it has to happen before the list is configured below.
        unbinder = ButterKnife.bind(this, H_);

        mRcyclerview.setHasFixedSize(true);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        mRcyclerview.setItemAnimator(animator);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(d());
        mRcyclerview.setLayoutManager(layoutmanager);

    }

    /**
     * Returns the holder so calls can be chained.
     */
    public HomeFilmReviewContentHolder setRefreshState(boolean refreshState) {
        mRcyclerview.setRefreshing(refreshState);
        return this;
    }

    @Override
    public void g() {
        super.g();
        // unbinder is still null if b never ran.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void p() {
        if (ab_ != null) {

            // Runs before the adapter is built, so the hasSeen flags are already set when the
            // items are first drawn.
            markSeenReviews();

            HomeFilmReviewAdapter adapter = new HomeFilmReviewAdapter(fragment, listener);
            adapter.setDatas(ab_);
            mRcyclerview.setIAdapter(adapter);
        }

    }

    // Flags reviews that the user has already viewed
    @SuppressWarnings("ConstantConditions")
    public void markSeenReviews() {
        // Compares every seen record with every review. A record counts only if its type is
        // seen_type_review and its id equals the review id converted to a string; for example,
        // record id "42" matches a review whose getId() gives 42. Flags are only ever set to true
        // here, never cleared. ab_ must be non-null, which p checks before calling.
        List<SaveSeenRecommendBean> seenBeans = SeenRecordManager.getInstance().getSeenList();
        if (seenBeans != null) {
            for (int i = 0; i < seenBeans.size(); i++) {
                for (int j = 0; j < ab_.size(); j++) {
                    if (seenBeans.get(i).getType().equals("seen_type_review") && seenBeans.get(i).getId().equals(String.valueOf(ab_.get(j).getId()))) {
                        ab_.get(j).setHasSeen(true);
                    }
                }
            }
        }
    }
}
