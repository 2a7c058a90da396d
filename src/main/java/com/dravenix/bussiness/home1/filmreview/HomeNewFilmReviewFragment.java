/*
 * Shows a refreshable list of film reviews. The fragment builds a HomeFilmReviewContentHolder,
 * registers itself as the list's pull-to-refresh listener, and fetches data through
 * HomeFilmReviewPresenter. Lazy load, reload requests and pull-to-refresh all lead into loadData.
 * Its callbacks stop the refresh indicator and pick a display state from the result and from
 * whether data was already loaded. Review and related-item taps come back from the adapter through
 * the listener interface and open detail screens via JumpUtil. The presenter is created in onInit,
 * so loadData needs onInit to have run first; onDestroy cancels it.
 */
package com.dravenix.bussiness.home1.filmreview;

import android.os.Bundle;

import com.aspsine.irecyclerview.OnRefreshListener;
import com.frame.activity.BaseActivity;
import com.frame.activity.BaseFrameUIFragment;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.bussiness.home1.filmreview.adapter.HomeFilmReviewAdapter;
import com.dravenix.bussiness.home1.filmreview.presenter.HomeFilmReviewPresenter;
import com.dravenix.bussiness.home1.filmreview.bean.HomeFilmReviewBean;
import com.dravenix.bussiness.home1.filmreview.holder.HomeFilmReviewContentHolder;
import com.dravenix.util.JumpUtil;

import java.util.List;

public class HomeNewFilmReviewFragment extends BaseFrameUIFragment<List<HomeFilmReviewBean>, HomeFilmReviewContentHolder> implements OnRefreshListener, HomeFilmReviewAdapter.OnFilmReviewClickListener {
    private static final String TAG = HomeNewFilmReviewFragment.class.getSimpleName();
    private HomeFilmReviewPresenter presenter;

    @Override
    public h createHolder() {
        // The fragment is passed twice: once as the Fragment the holder needs, and once as the
        // click listener that the holder hands to each adapter it builds.
        return new HomeFilmReviewContentHolder(this, this);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        MLogWriter.i(TAG, "onInit...");
        pageTag = "home";
        ((HomeFilmReviewContentHolder) getContentHolder()).mRcyclerview.setOnRefreshListener(this);
        // An existing presenter is kept if onInit runs again, so onDestroy cancels the same
        // presenter that issued the requests.
        if (presenter == null) {
            presenter = new HomeFilmReviewPresenter();
        }
    }

    @Override
    protected void onRetry() {
        showState(com.kk.taurus.uiframe.d.a_2.e);
    }

    @Override
    public void onResume() {
        super.onResume();
        MLogWriter.i(TAG, "onResume...");
    }

    @Override
    protected void onLazyLoad() {
        MLogWriter.i(TAG, "onLazyLoad...");
        // Only the first lazy load fetches anything. Once data is loaded, later loads come only
        // from pull-to-refresh or a reload request.
        if (!isDataLoaded()) {
            showState(com.kk.taurus.uiframe.d.a_2.e);
            loadData();
        }
    }

    /**
     * Shared by onLazyLoad, onReloadRequested and onRefresh; it uses presenter without a null
     * check.
     */
    public void loadData() {

        presenter.request(new NetworkManager.NetworkListener<List<HomeFilmReviewBean>>() {
            @Override
            public void onSuccess(List<HomeFilmReviewBean> result, String showMsg) {
                ((HomeFilmReviewContentHolder) getContentHolder()).setRefreshState(false);
                // State a_2.d is set before the null check. A null result on a fragment that
                // already has data therefore changes only the state. A null result on the first
                // load is replaced at once by a_2.f.
                showState(com.kk.taurus.uiframe.d.a_2.d);
                if (result != null) {
                    showData(result);
                } else {
                    if (!isDataLoaded()) {
                        showState(com.kk.taurus.uiframe.d.a_2.f);
                    }
                }
            }

            @Override
            public void onFailure(NetworkException e, String errorMsg) {
                // The refresh indicator is stopped in both branches. Only a failure before any
                // data was loaded switches to a_2.f; otherwise the current state is left as it is.
                if (isDataLoaded()) {
                    ((HomeFilmReviewContentHolder) getContentHolder()).setRefreshState(false);
                } else {
                    showState(com.kk.taurus.uiframe.d.a_2.f);
                    ((HomeFilmReviewContentHolder) getContentHolder()).setRefreshState(false);
                }
            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MLogWriter.i(TAG, "onDestroy...");
        if (presenter != null) {
            presenter.cancel();
        }
    }

    @Override
    protected void onReloadRequested() {
        // Unlike onRefresh, this sets a_2.e before loading, the same state onLazyLoad uses.
        showState(com.kk.taurus.uiframe.d.a_2.e);
        loadData();
    }


    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void openReviewDetail(HomeFilmReviewBean bean, int position) {
        // The review id goes as a string, with the adapter position, the current statistic string
        // and the literal find.
        JumpUtil.openReviewDetail((BaseActivity) getActivity(), buildDefaultStatistic().toString(), position, String.valueOf(bean.getId()), "find");
    }

    @Override
    public void openRelatedItem(HomeFilmReviewBean bean, int position) {

        // Type 1 opens a movie detail with -1 as its last argument, and type 2 opens a related
        // detail. Any other type matches no case, so the tap does nothing.
        switch (bean.getRelatedObj().getType()) {

            case 1:
                JumpUtil.openMovieDetail(getContext(), buildDefaultStatistic().toString(),String.valueOf(bean.getRelatedObj().getId()),-1 );

                break;
            case 2:
                JumpUtil.openRelatedDetail(getContext(), buildDefaultStatistic().toString(), String.valueOf(bean.getRelatedObj().getId()));
                break;
        }
    }
}
