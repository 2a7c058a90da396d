/*
 * Builds the film review list screen. onCreate sets the layout, binds the refresh layout and
 * RecyclerView with ButterKnife, and gives the list a LinearLayoutManager. F marks already-seen
 * reviews and then installs a new FilmReviewAdapter with l as its data, passing on the fragment
 * and the item listener. onDestroy releases the ButterKnife bindings.
 */
package com.dravenix.bussiness.home.filmreview.holder;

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
import com.dravenix.beans.SaveSeenRecommendBean;
import com.dravenix.bussiness.home.filmreview.adapter.FilmReviewAdapter;
import com.dravenix.bussiness.home.filmreview.bean.FilmReviewBean;
import com.dravenix.util.SaveSeenRecommendId;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class HomeFilmReviewContentHolder extends g<List<FilmReviewBean>> {

    @BindView(R.id.fragment_home_film_review_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.home_film_review_list)
    public RecyclerView mRcyclerview;

    private FilmReviewAdapter.ItemListener listener;
    private Fragment fragment;
    private Unbinder unbinder;


    public HomeFilmReviewContentHolder(Fragment fragment, FilmReviewAdapter.ItemListener listener) {
        super(fragment.getContext());
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void F() {
        // Nothing is rebuilt without data. Seen flags are set before the adapter is created so the
        // items already carry them, and each call replaces the previous adapter.
        if (l != null) {
            markSeenReviews();
            CommonRecyclerAdapter adapter = new FilmReviewAdapter(fragment, listener);
            adapter.setDatas(l);
            mRcyclerview.setAdapter(adapter);
        }
    }

    //标记已观看的影评
    public void markSeenReviews() {
        // Every saved record is checked against every review. A match needs type
        // "seen_type_review" and an id equal to the review's int id as a string; for example, a
        // saved id "42" matches review id 42. l is not null-checked here, and F checks it before
        // calling.
        List<SaveSeenRecommendBean> reviews = SaveSeenRecommendId.getInstance().getAll();
        if (reviews != null) {
            for (int i = 0; i < reviews.size(); i++) {
                for (int j = 0; j < l.size(); j++) {
                    if (reviews.get(i).getType().equals("seen_type_review")
                            && reviews.get(i).getId().equals(String.valueOf(l.get(j).getId()))) {
                        l.get(j).setHasSeen(true);
                    }
                }
            }
        }
    }

    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }


    @Override
    public void onCreate() {
        k(R.layout.fragment_home_film_review);
        // Binding follows the layout call above, and the RecyclerView setup below needs
        // mRcyclerview to be bound.
        unbinder = ButterKnife.bind(this, d_3);
        mRcyclerview.setHasFixedSize(true);
        mRcyclerview.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(B());
        mRcyclerview.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroy() {
        // unbinder is still null if onCreate never ran, hence the check.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
