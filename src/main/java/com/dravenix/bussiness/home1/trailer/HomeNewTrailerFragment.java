/*
 * Shows a pull-to-refresh list of trailers fetched through HomeTrailerPresenter, and reports list
 * refreshes, item shows and item clicks to StatService and StatisticManager. Loading starts from
 * the frame hooks b and e (e only when i() is false) and from onRefresh. The presenter's listener
 * casts the result to HomeTrailerListBean and either hands a non-empty trailer list to a(List) or
 * sets state f. The presenter is created in a(Bundle) and cancelled in onDestroy, so no load may
 * start before a(Bundle) has run. Clicks and visibility changes come back here because k passes
 * this fragment to the holder as its listener.
 */
package com.dravenix.bussiness.home1.trailer;

import android.os.Bundle;
import android.text.TextUtils;

import com.aspsine.irecyclerview.OnRefreshListener;
import com.baidu.mobstat.StatService;
import com.common.lib.utils.ToastUtil;
import com.frame.activity.BaseFrameUIFragment;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.home1.trailer.adapter.HomeTrailerAdapter;
import com.dravenix.bussiness.home1.trailer.presenter.HomeTrailerPresenter;
import com.dravenix.bussiness.home1.trailer.bean.HomeTrailerBean;
import com.dravenix.bussiness.home1.trailer.bean.HomeTrailerListBean;
import com.dravenix.bussiness.home1.trailer.holder.HomeTrailerContentHolder;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.util.WebPageLauncher;

import java.util.HashMap;
import java.util.List;

public class HomeNewTrailerFragment extends BaseFrameUIFragment<List<HomeTrailerBean>, HomeTrailerContentHolder>
        implements OnRefreshListener, HomeTrailerAdapter.OnTrailerClickListener {
    /**
     * Label sent with StatService event "10204" once per trailer click.
     */
    private static final String trailerListClickLabel = "预告片列表点击量";

    /**
     * This label and the next are both sent with event "10100": this one when the clicked trailer
     * has no URL, the next when it is launched.
     */
    private static final String playFailLabel = "一个预告片播放失败";
    private static final String playSuccessLabel = "一个预告片成功播放";


    /**
     * loadTrailers uses this without a null check, so it must already have been created in
     * a(Bundle).
     */
    private HomeTrailerPresenter trailerDataLoader;


    /**
     * The holder gets this fragment twice, as its Fragment and as the OnTrailerClickListener, so
     * adapter callbacks land in onTrailerClick and onTrailerVisibilityChanged.
     */
    @Override
    public h k() {
        return new HomeTrailerContentHolder(this, this);
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        pageTag = "home";

        // Routes pull-to-refresh gestures to onRefresh.
        o().mRcyclerview.setOnRefreshListener(this);

        // The null check keeps an existing presenter, and any request it already has, if a(Bundle)
        // runs again.
        if (trailerDataLoader == null) {
            trailerDataLoader = new HomeTrailerPresenter();
        }

    }

    @Override
    protected void f() {
        a(com.kk.taurus.uiframe.d.a_2.e);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void e() {
        if (!i()) {
            a(com.kk.taurus.uiframe.d.a_2.e);
            loadTrailers();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (trailerDataLoader != null) {
            trailerDataLoader.cancel();
        }

    }

    @Override
    protected void b() {
        a(com.kk.taurus.uiframe.d.a_2.e);
        loadTrailers();
    }

    /**
     * A success result of any type other than HomeTrailerListBean fails with ClassCastException in
     * the cast below.
     */
    public void loadTrailers() {
        trailerDataLoader.requestTrailers(new NetworkManager.NetworkListener() {

            @Override
            public void onSuccess(Object result, String tag) {
                onTrailersLoaded((HomeTrailerListBean) result, tag);
            }

            @Override
            public void onFailure(NetworkException e, String tag) {
                // The refresh indicator is stopped on every failure; state f is set only while i()
                // returns false.
                o().setRefreshing(false);
                if (!i()) {
                    a(com.kk.taurus.uiframe.d.a_2.f);
                    o().setRefreshing(false);
                }
            }

            public void onTrailersLoaded(HomeTrailerListBean result, String tag) {
                o().setRefreshing(false);

                a(com.kk.taurus.uiframe.d.a_2.d);


                // A null result or an empty trailer list leaves the screen in state d unless i()
                // is false, in which case state f replaces it.
                if (result != null && CollectionUtils.isNotEmpty(result.getTrailers())) {

                    a(result.getTrailers());

                } else {
                    if (!i()) {
                        a(com.kk.taurus.uiframe.d.a_2.f);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {

        // A refresh is recorded as a "trailer"/"feeds" page event with no action or position
        // before reloading.
        StatisticPageBean statisticPageBean = buildStatistic("trailer", null, "feeds", null, null, null, null);
        StatisticManager.getInstance().submit(statisticPageBean);
        loadTrailers();
    }

    @Override
    public void onTrailerClick(HomeTrailerBean trailerBean, int position) {

        StatService.onEvent(getContext(), "10204", trailerListClickLabel);
        // Statistics use 1-based positions, so adapter position 0 is reported as "1".
        String position_ = String.valueOf(position + 1);
        HashMap<String, String> extraDatas_ = new HashMap<>();
        extraDatas_.put("vID", String.valueOf(trailerBean.getId()));
        StatisticPageBean statisticPageBean = buildStatistic("trailer", null, "feeds", null, "click", position_, extraDatas_);
        StatisticManager.getInstance().submit(statisticPageBean);


        // A null or empty URL counts as a failed play and only shows a toast. Otherwise the
        // trailer id, its video source and the click statistic as a string are passed to
        // WebPageLauncher.
        if (TextUtils.isEmpty(trailerBean.getUrl())) {
            StatService.onEvent(getContext(), "10100", playFailLabel);
            ToastUtil.show(getContext(), getContext().getResources().getString(R.string.tariler_list_play_fail));
        } else {
            StatService.onEvent(getContext(), "10100", playSuccessLabel);
            WebPageLauncher.launch(getContext(), String.valueOf(trailerBean.getId()), trailerBean.getVideoSource(), statisticPageBean.toString());

        }

    }

    @Override
    public void onTrailerVisibilityChanged(boolean isVisible, OnVisibilityCallback.Tag tag) {
        StatisticPageBean statisticPageBean;
        // Only items becoming visible are reported. tag.data is cast to HomeTrailerBean, so each
        // tag must carry one.
        if (isVisible) {
            String position = String.valueOf(tag.position + 1);
            HomeTrailerBean hotMovieBean = (HomeTrailerBean) tag.data;
            HashMap<String, String> extraDatas_ = new HashMap<>();
            extraDatas_.put("vID", String.valueOf(hotMovieBean.getId()));
            statisticPageBean = buildStatistic("trailer", null, "feeds", null, "show", position,extraDatas_);
            StatisticManager.getInstance().submit(statisticPageBean);
        }
    }
}
