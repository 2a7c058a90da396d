/*
 * Shows a pull-to-refresh list of trailers loaded through HomeTrailerRequest. A load starts on the
 * first lazy load when nothing is held yet, on refreshData and on each pull-to-refresh. Both
 * callbacks of requestTrailers stop the refresh spinner, and an empty or failed load sets state
 * a_2.k only when no data exists yet, so a list already shown is kept. Clicks and items coming
 * into view send page statistics with a one-based position and the video id. A click opens the
 * video only when the item has a URL. initViews must run before any load, because it creates the
 * request and wires the refresh listener.
 */
package com.dravenix.bussiness.home.trailer;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.mobstat.StatService;
import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.home.HomeMainFragment;
import com.dravenix.bussiness.home.trailer.adapter.HomeTrailerAdapter;
import com.dravenix.bussiness.home.trailer.api.HomeTrailerRequest;
import com.dravenix.bussiness.home.trailer.bean.HomeTrailerBean;
import com.dravenix.bussiness.home.trailer.bean.HomeTrailerListBean;
import com.dravenix.bussiness.home.trailer.holder.HomeTrailerContentHolder;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class HomeTrailerFragment extends BaseFrameUIFragment<List<HomeTrailerBean>, HomeTrailerContentHolder>
        implements HomeTrailerAdapter.Listener, OnRefreshListener, HomeMainFragment.PageStateListener {

    private static final String trailerPlayFailKey = "一个预告片播放失败";
    private static final String trailerPlaySuccessKey = "一个预告片成功播放";
    private static final String trailerListClickKey = "预告片列表点击量";

    /**
     * Created in initViews and cancelled in onDestroy, so requestTrailers relies on initViews
     * having run.
     */
    private HomeTrailerRequest request;

    @Override
    protected void showLoading() {
        setLoadState(a_2.i);
    }

    @Override
    protected void refreshData() {
        setLoadState(a_2.i);
        requestTrailers();
    }

    public void requestTrailers() {
        request.load(new NetworkManager.NetworkListener<HomeTrailerListBean>() {
            @Override
            public void onSuccess(HomeTrailerListBean result, String showMsg) {
                getContentHolder().getRefreshLayout().finishRefresh();
                // This state is set before the result is checked, so it is set even when the list
                // then comes back empty.
                setLoadState(a_2.h);
                // A null result or an empty trailer list leaves any data already shown untouched.
                if (result != null && CollectionUtils.isNotEmpty(result.getTrailers())) {
                    setData(result.getTrailers());
                } else {
                    if (!hasData()) {
                        setLoadState(a_2.k);
                    }
                }
            }

            @Override
            public void onFailure(NetworkException<HomeTrailerListBean> exception, String showMsg) {
                getContentHolder().getRefreshLayout().finishRefresh();
                if (!hasData()) {
                    setLoadState(a_2.k);
                }
            }
        });
    }


    @Override
    public void onPageShown() {
        if (getContentHolder() != null) {
            // Each time the page is shown it scrolls back to the top; the null check covers calls
            // that arrive before the holder exists.
            getContentHolder().mRcyclerview.scrollToPosition(0);
        }
    }

    @Override
    public void onPageHidden() {

    }

    @Override
    public g createViewHolder() {
        return new HomeTrailerContentHolder(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels an outstanding load; request is still null here if initViews never ran.
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    protected void onLazyLoad() {
        // Fetches only when nothing is held, so a page that already has data is not reloaded on a
        // later lazy load.
        if (!hasData()) {
            setLoadState(a_2.i);
            requestTrailers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh records a page statistic with no action or position, then reloads. The
        // request callbacks stop the spinner.
        StatisticPageBean customBean = buildPageStat("trailer", null, "feeds", null, null, null, null);
        StatisticManager.getInstance().trackPage(customBean);
        requestTrailers();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        getContentHolder().getRefreshLayout().setOnRefreshListener(this);
        // An existing request is kept, so initViews running again reuses it rather than replacing
        // it.
        if (request == null) {
            request = new HomeTrailerRequest();
        }
    }

    @Override
    public void onItemClick(HomeTrailerBean item, int position) {
        StatService.onEvent(getContext(), "10204", trailerListClickKey);

        // Adapter positions are zero-based but statistics are one-based, so position 0 is reported
        // as "1".
        String plateIndex = String.valueOf(position + 1);
        HashMap<String, String> previousPageVar = new HashMap<String, String>();
        previousPageVar.put("vID", String.valueOf(item.getId()));
        // This same bean is later passed to openVideo as a string, so the player receives the
        // click statistic.
        StatisticPageBean bean = buildPageStat("trailer", null, "feeds", null, "click", plateIndex, previousPageVar);
        StatisticManager.getInstance().trackPage(bean);

        // A null or empty URL counts as a playback failure and shows a toast instead of opening
        // the player.
        if (TextUtils.isEmpty(item.getUrl())) {
            StatService.onEvent(getContext(), "10100", trailerPlayFailKey);
            MToastUtils.showShortToast(getContext().getResources().getString(R.string.tariler_list_play_fail));
        } else {
            StatService.onEvent(getContext(), "10100", trailerPlaySuccessKey);

            // The player is opened by id and video source; the URL itself is only checked, never
            // passed on.
            Navigator.openVideo(getContext(), String.valueOf(item.getId()), item.getVideoSource(), false, bean.toString());
        }
    }

    @Override
    public void onItemVisibilityChanged(boolean visibility, OnVisibilityCallback.Tag tag) {
        // Only items that become visible are tracked. tag.data is cast to HomeTrailerBean, so the
        // adapter must tag each row with its bean.
        if (visibility) {
            String plateIndex = String.valueOf(tag.position + 1);
            HomeTrailerBean item = (HomeTrailerBean) tag.data;
            HashMap<String, String> previousPageVar = new HashMap<String, String>();
            previousPageVar.put("vID", String.valueOf(item.getId()));
            StatisticManager.getInstance().trackPage(buildPageStat("trailer", null, "feeds", null, "show", plateIndex, previousPageVar));
        }
    }
}
