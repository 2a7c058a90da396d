/*
 * Fetches the home box-office data and hands it to its content holder through setData. The request
 * object is created once in onInit, reused by every loadData call from onLazyLoad and onRetry, and
 * cancelled in onDestroy. loadData does nothing while isLoading reports true. A response sets one
 * page state and passes non-null data on, and a failure sets a different page state.
 */
package com.dravenix.bussiness.home.boxoffice;

import android.os.Bundle;

import com.kk.taurus.uiframe.v.h;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.bussiness.home.boxoffice.request.BoxOfficeRequest;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeMainBean;
import com.dravenix.bussiness.home.boxoffice.holder.HomeBoxOfficeMainContentHolder;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIFragment;

/**
 * 描述：首页票房切换Fragment
 */

public class HomeBoxOfficeFragment extends BaseFrameUIFragment<HomeBoxOfficeMainBean,
        HomeBoxOfficeMainContentHolder> {
    private static final String TAG = HomeBoxOfficeFragment.class.getSimpleName();

    private BoxOfficeRequest boxOfficeRequest;

    @Override
    public h createHolder() {
        // The holder needs the hosting activity as a BaseActivity along with the child fragment
        // manager, so the cast requires the host to be that type.
        return new HomeBoxOfficeMainContentHolder((BaseActivity) getActivity(), getChildFragmentManager());
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        MLogWriter.i(TAG, "onInit...");
        setPageLabel("home");
        // Creates the request only once, so repeated onInit calls keep the same instance.
        if (null == boxOfficeRequest) {
            boxOfficeRequest = new BoxOfficeRequest();
        }
    }

    @Override
    protected void onShowLoading() {
        setPageState(com.kk.taurus.uiframe.d.a.e);
    }

    @Override
    public void onResume() {
        super.onResume();
        MLogWriter.i(TAG, "onResume...");
    }

    @Override
    protected void onLazyLoad() {
        MLogWriter.i(TAG, "onLazyLoad...");
        loadData();
    }

    protected void loadData() {
        if (!isLoading()) {
            //拉取首页票房数据
            setPageState(com.kk.taurus.uiframe.d.a.e);
            boxOfficeRequest.request(new NetworkManager.NetworkListener<HomeBoxOfficeMainBean>() {
                @Override
                public void onSuccess(HomeBoxOfficeMainBean bean, String debugString) {
                    setPageState(com.kk.taurus.uiframe.d.a.d);
                    // A null bean still changes the page state but leaves the current data
                    // untouched.
                    if (null != bean) {
                        setData(bean);
                    }
                }

                @Override
                public void onFailure(NetworkException e, String errorMsg) {
                    setPageState(com.kk.taurus.uiframe.d.a.f);
                }
            });
        }
    }

    @Override
    protected void onRetry() {
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLogWriter.i(TAG, "onDestroy...");
        if (null != boxOfficeRequest) {
            boxOfficeRequest.cancel();
        }
    }
}
