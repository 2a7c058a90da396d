/*
 * Loads and shows the box office page inside the home pager. Loading starts in onLazyLoad or
 * onReloadRequested and runs through HomeBoxOfficePresenter. The page state is set to a_2.e before
 * the request, a_2.d on success and a_2.f on failure. Once data is set, later load calls send no
 * new request, and the presenter is cancelled in onDestroy.
 */
package com.dravenix.bussiness.home1.boxoffice;

import android.os.Bundle;

import com.frame.activity.BaseActivity;
import com.frame.activity.BaseFrameUIFragment;
import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.bussiness.home1.boxoffice.bean.HomeBoxOfficeMainBean;
import com.dravenix.bussiness.home1.boxoffice.holder.HomeBoxOfficeMainContentHolder;
import com.dravenix.bussiness.home1.boxoffice.presenter.HomeBoxOfficePresenter;

public class HomeBoxOfficeFragment extends BaseFrameUIFragment<HomeBoxOfficeMainBean
        , HomeBoxOfficeMainContentHolder> {
    private static final String TAG = HomeBoxOfficeFragment.class.getSimpleName();
    private HomeBoxOfficePresenter presenter;

    @Override
    public h createHolder() {
        return new HomeBoxOfficeMainContentHolder((BaseActivity) getActivity()
                , getChildFragmentManager());
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        MLogWriter.i(TAG, "onInit...");
        pageTag = "home";
        // The null check keeps an existing presenter if onInit runs again on the same instance.
        if (null == presenter) {
            presenter = new HomeBoxOfficePresenter();
        }
    }

    @Override
    protected void onRetry() {
        // Only the page state changes here; the request itself is sent from onReloadRequested.
        setPageState(a_2.e);
    }

    @Override
    public void onResume() {
        super.onResume();
        MLogWriter.i(TAG, "onResume...");
    }

    @Override
    protected void onLazyLoad() {
        MLogWriter.i(TAG, "onLazyLoad...");
        loadBoxOffice();
    }

    private void loadBoxOffice() {
        // Data that is already set stops any further request, so lazy loads and reloads after a
        // success do nothing.
        if (!hasData()) {
            setPageState(a_2.e);
            presenter.requestBoxOffice(new NetworkManager.NetworkListener() {
                @Override
                public void onSuccess(Object result, String msg) {
                    onBoxOfficeLoaded((HomeBoxOfficeMainBean) result, msg);
                }

                public void onBoxOfficeLoaded(HomeBoxOfficeMainBean data, String msg) {
                    // The state is set to a_2.d even when the result is null. In that case setData
                    // is skipped, and the next load call sends a new request.
                    HomeBoxOfficeFragment.this.setPageState(a_2.d);
                    if (data != null) {
                        HomeBoxOfficeFragment.this.setData(data);
                    }
                }

                @Override
                public void onFailure(NetworkException e, String msg) {
                    HomeBoxOfficeFragment.this.setPageState(a_2.f);
                }
            });
        }
    }

    @Override
    protected void onReloadRequested() {
        loadBoxOffice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLogWriter.i(TAG, "onDestroy...");
        // The presenter exists only after onInit, hence the check.
        if (null != presenter) {
            presenter.cancel();
        }
    }
}
