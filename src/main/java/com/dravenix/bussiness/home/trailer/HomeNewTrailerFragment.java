/*
 * Shows the home page trailer feed by loading the trailer list through a HomeTrailerApi into the
 * pull-to-refresh list held by HomeTrailerContentHolder. It reports refresh, click and impression
 * events to the statistics services. The loader is created in initView and cancelled in onDestroy,
 * so loadTrailers relies on initView having run first. A failed or empty reply changes the page
 * state only when nothing is shown yet, so a refresh never clears an existing list.
 */
package com.dravenix.bussiness.home.trailer;

import android.os.Bundle;
import android.text.TextUtils;

import com.aspsine.irecyclerview.OnRefreshListener;
import com.baidu.mobstat.StatService;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.home.trailer.adapter.HomeTrailerAdapter;
import com.dravenix.bussiness.home.trailer.api.HomeTrailerApi;
import com.dravenix.bussiness.home.trailer.bean.HomeTrailerBean;
import com.dravenix.bussiness.home.trailer.bean.HomeTrailerListBean;
import com.dravenix.bussiness.home.trailer.holder.HomeTrailerContentHolder;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.util.BrowserUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 首页-新预告片视频fragment
 *
 */

public class HomeNewTrailerFragment extends BaseFrameUIFragment<List<HomeTrailerBean>, HomeTrailerContentHolder> implements OnRefreshListener, HomeTrailerAdapter.OnTrailerItemListener {

    private static final String TRAILER_CLICK_LABEL = "预告片列表点击量";
    private static final String PLAY_FAIL_LABEL = "一个预告片播放失败";
    private static final String PLAY_SUCCESS_LABEL = "一个预告片成功播放";
    /**
     * Created once in initView and reused for every request; onDestroy cancels it.
     */
    private HomeTrailerApi trailerLoader;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        pageLabel = "home";
        getContentHolder().mRcyclerview.setOnRefreshListener(this);
        if (trailerLoader == null) {
            trailerLoader = new HomeTrailerApi();
        }
    }

    @Override
    public h createViewHolder() {
        // The fragment is passed as both arguments; it implements the trailer item listener that
        // receives clicks and visibility changes.
        return new HomeTrailerContentHolder(this, this);
    }

    @Override
    protected void showLoading() {
        setPageState(com.kk.taurus.uiframe.d.a.e);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void loadData() {
        // Only requests when no trailers are shown, so returning to the page keeps the current
        // list; loadOnStart below reloads regardless.
        if (!hasData()) {
            setPageState(com.kk.taurus.uiframe.d.a.e);
            loadTrailers();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the loader's pending work as the fragment is destroyed.
        if (trailerLoader != null) {
            trailerLoader.cancel();
        }
    }

    @Override
    protected void loadOnStart() {
        setPageState(com.kk.taurus.uiframe.d.a.e);
        loadTrailers();
    }

    /**
     * 加载预告片
     */
    public void loadTrailers() {
        // Each call sends a new request; the same callback path serves the first load, loadOnStart
        // and pull-to-refresh.
        trailerLoader.requestTrailerList(new NetworkManager.NetworkListener() {
            @Override
            public void onSuccess(Object result, String tag) {
                handleTrailerList((HomeTrailerListBean) result, tag);
            }

            public void handleTrailerList(HomeTrailerListBean obj, String tag) {
                // Refreshing is stopped first so the pull indicator ends whether or not data came
                // back.
                getContentHolder().setRefreshing(false);
                setPageState(com.kk.taurus.uiframe.d.a.d);
                if (obj != null && CollectionUtils.isNotEmpty(obj.getTrailers())) {
                    setData(obj.getTrailers());
                } else {
                    // 如果他没有完成加载过来
                    if (!hasData()) {
                        setPageState(com.kk.taurus.uiframe.d.a.f);
                    }
                }
            }

            @Override
            public void onFailure(NetworkException e, String error) {
                // Same rule as an empty reply: a failure keeps any list already shown and changes
                // page state only when there is none.
                getContentHolder().setRefreshing(false);
                // 如果他没有完成加载过来
                if (!hasData()) {
                    setPageState(com.kk.taurus.uiframe.d.a.f);

                    getContentHolder().setRefreshing(false);
                }
            }
        });

    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        StatisticPageBean bean = createPageBean("trailer", null, "feeds", null, null, null, null);
        StatisticManager.getInstance().submit(bean);
        loadTrailers();
    }

    /**
     * 预告片点击
     */
    @Override
    public void onTrailerClick(HomeTrailerBean bean, int position) {
        StatService.onEvent(getContext(), "10204", TRAILER_CLICK_LABEL);

        // Statistics positions are one-based: adapter position 0 is sent as 1.
        String position_s = String.valueOf(position + 1);
        HashMap<String, String> exts = new HashMap<>();
        exts.put("vID", String.valueOf(bean.getId()));
        StatisticPageBean pageBean = createPageBean("trailer", null, "feeds", null, "click", position_s, exts);
        StatisticManager.getInstance().submit(pageBean);
        // A trailer without a URL counts as a failed play and only shows a toast. Otherwise the
        // player opens with the id and video source, and the click bean's toString() is passed
        // along.
        if (TextUtils.isEmpty(bean.getUrl())) {
            StatService.onEvent(getContext(), "10100", PLAY_FAIL_LABEL);
            MToastUtils.showShortToast(getContext().getResources().getString(R.string.tariler_list_play_fail));
            return;
        } else {
            StatService.onEvent(getContext(), "10100", PLAY_SUCCESS_LABEL);
            BrowserUtils.startVideoPlayer(getContext(), String.valueOf(bean.getId()), bean.getVideoSource(), false, pageBean.toString());
        }
    }

    @Override
    public void onTrailerVisibility(boolean visibility, OnVisibilityCallback.Tag tag) {
        // Only becoming visible is reported; hiding sends nothing. The tag carries the item's
        // position and its HomeTrailerBean.
        if (visibility) {
            String position_s = String.valueOf(tag.position + 1);
            HomeTrailerBean trailerBean = (HomeTrailerBean) tag.data;
            HashMap<String, String> exts = new HashMap<>();
            exts.put("vID", String.valueOf(trailerBean.getId()));
            StatisticPageBean beanShow = createPageBean("trailer", null, "feeds", null, "show", position_s, exts);
            StatisticManager.getInstance().submit(beanShow);
        }
    }
}
