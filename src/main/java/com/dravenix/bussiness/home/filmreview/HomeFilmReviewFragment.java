/*
 * Shows the home film review list by loading reviews through FilmReviewApi and handing the result
 * to the content holder via setData. A load starts lazily on the first display while nothing is
 * loaded, on onRefreshLoad, and on a pull-down of the holder's refresh layout. Each result
 * callback stops the refresh animation. Taps on a review or its related item open detail pages
 * through Navigator. onInit creates presenter and registers the refresh listener, so it must run
 * before loadData. onDestroy cancels the presenter.
 */
package com.dravenix.bussiness.home.filmreview;

import android.os.Bundle;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.bussiness.home.HomeMainFragment;
import com.dravenix.bussiness.home.filmreview.adapter.FilmReviewAdapter;
import com.dravenix.bussiness.home.filmreview.api.FilmReviewApi;
import com.dravenix.bussiness.home.filmreview.bean.FilmReviewBean;
import com.dravenix.bussiness.home.filmreview.holder.HomeFilmReviewContentHolder;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HomeFilmReviewFragment extends BaseFrameUIFragment<List<FilmReviewBean>, HomeFilmReviewContentHolder> implements
        FilmReviewAdapter.ItemListener, OnRefreshListener, HomeMainFragment.PageStateListener {

    private final static String TAG = HomeFilmReviewFragment.class.getSimpleName();

    /**
     * Created in onInit and cancelled in onDestroy; loadData dereferences it without a check.
     */
    private FilmReviewApi presenter;

    @Override
    protected void onPrepareLoad() {
        setLoadState(a_2.i);
    }

    @Override
    protected void onRefreshLoad() {
        setLoadState(a_2.i);
        loadData();
    }

    /**
     * On success the state becomes a_2.h and a non-null result replaces the data. A null result or
     * a failure switches to a_2.k only when nothing was loaded before, so data already shown stays
     * after a failed refresh.
     */
    public void loadData() {
        presenter.getFilmReviews(new NetworkManager.NetworkListener<List<FilmReviewBean>>() {
            @Override
            public void onSuccess(List<FilmReviewBean> result, String showMsg) {
                getHolder().getRefreshLayout().finishRefresh();
                setLoadState(a_2.h);
                if (result != null) {
                    setData(result);
                } else if (!isDataLoaded()) {
                    setLoadState(a_2.k);
                }
            }

            @Override
            public void onFailure(NetworkException<List<FilmReviewBean>> e, String msg) {
                getHolder().getRefreshLayout().finishRefresh();
                if (!isDataLoaded()) {
                    setLoadState(a_2.k);
                }
            }
        });
    }

    /**
     * Jumps back to the top each time the page is shown; the null check covers calls made before
     * the holder exists.
     */
    @Override
    public void onPageShown() {
        if (getHolder() != null) {
            getHolder().mRcyclerview.scrollToPosition(0);
        }
    }

    @Override
    public void onPageHidden() {

    }

    @Override
    public g createHolder() {
        return new HomeFilmReviewContentHolder(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLogWriter.i(TAG, "destroy...");
        if (presenter != null) {
            presenter.cancel();
        }
    }

    /**
     * Fetches only while no data is loaded, so showing the page again does not refetch.
     */
    @Override
    protected void onLazyLoad() {
        MLogWriter.i(TAG, "onLazyLoad...");
        if (!isDataLoaded()) {
            setLoadState(a_2.i);
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MLogWriter.i(TAG, "onResume...");
    }

    /**
     * The related object's type picks the target: 1 opens a movie detail with the id as a string
     * and -1 as the last argument, 2 opens a person detail, and any other value does nothing.
     * relatedObj is not null-checked.
     */
    @Override
    public void onRelatedClick(FilmReviewBean data, int position) {
        switch (data.getRelatedObj().getType()) {
            case 1:
                Navigator.openMovieDetail(getContext(), getPageName().toString(), String.valueOf(data.getRelatedObj().getId()),
                        -1);
                break;
            case 2:
                Navigator.openPersonDetail(getContext(), getPageName().toString(), String.valueOf(data.getRelatedObj().getId()));
                break;
            default:
                break;
        }

    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        MLogWriter.i(TAG, "onInit...");
        initViews(savedInstanceState);
        // With the fragment as listener, a pull-down calls onRefresh, which reloads without
        // changing the load state.
        getHolder().getRefreshLayout().setOnRefreshListener(this);
        // The guard keeps an existing presenter if onInit runs again.
        if (presenter == null) {
            presenter = new FilmReviewApi();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onReviewClick(FilmReviewBean data, int position) {
        Navigator.openReviewDetail(getActivity(), getPageName().toString(), position, String.valueOf(data.getId()), "find");
    }
}
