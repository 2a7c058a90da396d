/*
 * Shows the home film-review list: k() supplies the content holder, a(Bundle) hooks the holder's
 * list to pull-to-refresh and creates the request model, and loadData() fetches reviews and hands
 * a non-null result to a(result). c(), s() and onRefresh() all start a load, c() only when g()
 * returns false. Review and related-object clicks open pages through BrowserUtils, and onDestroy
 * calls cancel() on the model.
 */
package com.dravenix.bussiness.home.filmreview;

import android.os.Bundle;

import com.aspsine.irecyclerview.OnRefreshListener;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.bussiness.home.filmreview.adapter.HomeFilmReviewAdapter;
import com.dravenix.bussiness.home.filmreview.model.HomeFilmReviewModel;
import com.dravenix.bussiness.home.filmreview.bean.HomeFilmReviewBean;
import com.dravenix.bussiness.home.filmreview.holder.HomeFilmReviewContentHolder;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.util.BrowserUtils;

import java.util.List;

/**
 * 首页影评 fragment
 */
public class HomeNewFilmReviewFragment extends BaseFrameUIFragment<List<HomeFilmReviewBean>, HomeFilmReviewContentHolder> implements OnRefreshListener, HomeFilmReviewAdapter.ItemClickListener {
    private final static String TAG = HomeNewFilmReviewFragment.class.getSimpleName();

    private HomeFilmReviewModel model;

    @Override
    public h k() {
        // This fragment is passed for both constructor arguments; it also implements the adapter's
        // item-click listener.
        return new HomeFilmReviewContentHolder(this, this);
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        MLogWriter.i(TAG, "onInit...");
        pageLabel = "home";

        // Pull-to-refresh on the holder's list calls onRefresh(), which reloads the data.
        i().mRcyclerview.setOnRefreshListener(this);

        // model is assigned only here, so loadData() needs a(Bundle) to have run first; the null
        // check keeps one model across repeated calls.
        if (model == null) {
            model = new HomeFilmReviewModel();
        }
    }

    @Override
    protected void d() {
        a(com.kk.taurus.uiframe.d.a.e);
    }

    @Override
    public void onResume() {
        super.onResume();
        MLogWriter.i(TAG, "onResume...");
    }

    @Override
    protected void c() {
        MLogWriter.i(TAG, "onLazyLoad...");
        // Loads only when g() returns false; otherwise the lazy load does nothing.
        if (!g()) {
            a(com.kk.taurus.uiframe.d.a.e);
            loadData();
        }
    }

    public void loadData() {
        model.requestFilmReviews(new NetworkManager.NetworkListener<List<HomeFilmReviewBean>>() {
            @Override
            public void onSuccess(List<HomeFilmReviewBean> result, String showMsg) {
                handleResult(result, showMsg);
            }

            public void handleResult(List<HomeFilmReviewBean> result, String showMsg) {
                // The refresh indicator is stopped before the result is handled, for a
                // pull-to-refresh as well as a first load.
                i().setRefreshing(false);
                a(com.kk.taurus.uiframe.d.a.d);
                // A null result leaves a(...) called with d and then, when g() is false, with f;
                // any non-null list, even an empty one, goes to a(result).
                if (result != null) {
                    a(result);
                } else {
                    if (!g()) {
                        a(com.kk.taurus.uiframe.d.a.f);
                    }
                }
            }

            @Override
            public void onFailure(NetworkException e, String errorMsg) {
                // Refreshing stops in both branches; only when g() is false is a(...) also called
                // with f.
                if (g()) {
                    i().setRefreshing(false);
                } else {
                    a(com.kk.taurus.uiframe.d.a.f);
                    i().setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLogWriter.i(TAG, "onDestroy...");
        // model stays null if a(Bundle) never ran, so it is checked before cancel().
        if (model != null) {
            model.cancel();
        }
    }

    @Override
    protected void s() {
        a(com.kk.taurus.uiframe.d.a.e);
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onItemClick(HomeFilmReviewBean bean, int position) {
        // Passes the review id as text, together with the click position and the fixed string
        // "find".
        BrowserUtils.openReviewDetail((BaseActivity) getActivity(), getStatisticPage().toString(), position, String.valueOf(bean.getId()), "find");
    }

    @Override
    public void onRelatedClick(HomeFilmReviewBean bean, int position) {
        // Related type 1 opens the related object with -1 as the last argument, type 2 opens its
        // page, and any other type does nothing.
        switch (bean.getRelatedObj().getType()) {
            case 1:
                BrowserUtils.openRelatedObject(getContext(), getStatisticPage().toString(), String.valueOf(bean.getRelatedObj().getId()), -1);
                break;
            case 2:
                BrowserUtils.openRelatedObjectPage(getContext(), getStatisticPage().toString(), String.valueOf(bean.getRelatedObj().getId()));
                break;
            default:
                break;
        }
    }
}
