/*
 * Channel page that fetches channel info once through VideoFilmApi and passes any non-null result
 * to setData. Clicks on sections and items are reported to StatisticManager under the "filmTV"
 * page and then open a matching screen through Navigator or AppLinkHandler. The api is created in
 * onInit and cancelled in onDestroy. Pull-to-refresh clears i and reruns the same load path.
 */
package com.dravenix.bussiness.videotab.film;

import android.app.Activity;
import android.os.Bundle;

import com.aspsine.irecyclerview.f;
import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.applink.AppLinkHandler;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.videotab.film.adapter.binder.FilmCallbacks;
import com.dravenix.bussiness.videotab.film.api.VideoFilmApi;
import com.dravenix.bussiness.videotab.film.bean.VideoFilmBean;
import com.dravenix.bussiness.videotab.film.holder.VideoFilmPresenter;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.stat.tracking.listener.StatsListener;
import com.dravenix.util.Navigator;

import java.util.Map;

/**
 * 影视
 */
public class VideoFilmFragment extends BaseFrameUIFragment<VideoFilmBean, VideoFilmPresenter>
        implements FilmCallbacks.FilmCallback, f, StatsListener {

    private VideoFilmApi api;

    /**
     * Wraps a single value under the key "movieID" for the item-click statistic.
     */
    private Map<String, String> buildParams(String movieID) {
        StatisticParamsBuilder params = new StatisticParamsBuilder();
        params.put("movieID", movieID);
        return params.build();
    }

    @Override
    protected void showLoading() {
        setPageState(a_2.i);
    }

    /**
     * Sets page state a_2.i and runs the load again; onLazyLoad still returns early if isLoaded()
     * is true.
     */
    @Override
    protected void onReload() {
        super.onReload();
        setPageState(a_2.i);
        onLazyLoad();
    }

    @Override
    public g o() {
        return new VideoFilmPresenter(getContext(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        api.cancel();
    }

    /**
     * The refreshing spinner is stopped before the null check, so even a null result ends the
     * refresh. Success sets a_2.h and failure sets a_2.k.
     */
    @Override
    protected void onLazyLoad() {
        if (isLoaded())
            return;
        api.getVideoChannelInfo(new NetworkManager.NetworkListener<VideoFilmBean>() {
            @Override
            public void onSuccess(VideoFilmBean result, String showMsg) {
                setPageState(a_2.h);
                if (J().recyclerView != null) {
                    J().recyclerView.setRefreshing(false);
                }
                if (null == result) return;
                setData(result);
            }

            @Override
            public void onFailure(NetworkException<VideoFilmBean> e, String showMsg) {
                setPageState(a_2.k);
                if (J().recyclerView != null) {
                    J().recyclerView.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Clears i before calling onLazyLoad again; whether a request is actually sent still depends
     * on isLoaded().
     */
    @Override
    public void onRefresh() {
        i = null;
        onLazyLoad();
    }

    @Override
    public void openPage() {
        Navigator.openPage((Activity) mContext, getRefer().toString(), -1);
    }

    @Override
    public void onSlideClick(int type) {
        showSection(type, true);
    }

    // slide: true 栏目轮播, false 更多
    private void showSection(int type, boolean slide) {
        switch (type) {
            case 1:
                statisticClick("hotFilms",
                        slide ? "hotFilmSlide" : "hotFilmMore");
                break;
            case 2:
                statisticClick("newestFilms",
                        slide ? "newestFilmSlide" : "newestFilmMore");
                break;
            case 3:
                statisticClick("freeFilms",
                        slide ? "freeFilmSlide" : "freeFilmMore");
                break;
            case 4:
                statisticClick("filmsComingSoon",
                        slide ? "filmsComingSoonSlide" : "filmsComingSoonMore");
                break;
            case 5:
                statisticClick("hotTeleplays",
                        slide ? "hotTeleplaysSlide" : "hotTeleplaysMore");
                break;
            case 6:
                statisticClick("trailers", "trailersMore");
                break;
            case 7:
                statisticClick("operatingLists",
                        slide ? "operatingListsSlide" : "operatingListsMore");
                break;
            default:
                break;
        }
    }

    /**
     * itemNumber is reported 1-based, so position 0 becomes "1".
     */
    private void statisticItemClick(String section, int itemNumber, String movieID) {
        StatisticPageBean bean = buildStatisticBean("filmTV", null, section,
                null, "click",
                String.valueOf(itemNumber + 1), buildParams(movieID));
        StatisticManager.getInstance().report(bean);
    }

    /**
     * Reports the "more" click first, then routes. Type 6 asks the parent fragment, and failing
     * that the activity, to switch tabs; if neither implements TabSwitchListener, nothing happens.
     * Type 7 opens a list page for the url, and other types treat the url as an app link.
     */
    @Override
    public void onTypeClick(int type, String url) {
        showSection(type, false);
        if (type == 6) {
            if (getParentFragment() instanceof TabSwitchListener) {
                ((TabSwitchListener) getParentFragment()).onSwitchTab();
            } else if (getActivity() instanceof TabSwitchListener) {
                ((TabSwitchListener) getActivity()).onSwitchTab();
            }
        } else if (type == 7) {
            Navigator.startListPage(mContext, getRefer().toString(), url, "2", null, null);
        } else {
            AppLinkHandler.handle(mContext, url, getRefer().toString());
        }
    }

    /**
     * api is created here, so onLazyLoad and onDestroy depend on onInit having run first.
     */
    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        api = new VideoFilmApi();
        setPageState(a_2.i);
        J().recyclerView.setOnRefreshListener(this);
    }

    private void statisticClick(String section, String subSection) {
        StatisticPageBean bean = buildStatisticBean("filmTV", null, section,
                null, subSection, null, null);
        StatisticManager.getInstance().report(bean);
    }

    /**
     * The low 16 bits of eventId select the section. For trailers, the high 16 bits go to the
     * video player, so eventId (5 << 16) | 6 = 327686 gives case 6 and value 5. In the other cases
     * url is passed as the movie id to both the statistic and startMovieDetail.
     */
    @Override
    public void onItemClick(int eventId, String url, int position) {
        switch (0xffff & eventId) {
            case 1:
                statisticItemClick("hotFilms", position, url);
                Navigator.startMovieDetail(mContext, getRefer().toString(), url, -1);
                break;
            case 2:
                statisticItemClick("newestFilms", position, url);
                Navigator.startMovieDetail(mContext, getRefer().toString(), url, -1);
                break;
            case 3:
                statisticItemClick("freeFilms", position, url);
                Navigator.startMovieDetail(mContext, getRefer().toString(), url, -1);
                break;
            case 4:
                statisticItemClick("filmsComingSoon", position, url);
                Navigator.startMovieDetail(mContext, getRefer().toString(), url, -1);
                break;
            case 5:
                statisticItemClick("hotTeleplays", position, url);
                Navigator.startMovieDetail(mContext, getRefer().toString(), url, -1);
                break;
            case 6:
                StatisticParamsBuilder builder = new StatisticParamsBuilder();
                // The trailer id comes from i at the same position, so i must already hold the
                // loaded trailers.
                builder.put("trailerID", String.valueOf(
                        i.newMovieTrailer.trailers.get(position).id));
                StatisticPageBean bean = buildStatisticBean("filmTV",
                        null, "trailers", null, "click",
                        String.valueOf(position + 1), builder.build());
                StatisticManager.getInstance().report(bean);
                Navigator.startVideoPlayer(mContext, url,
                        (eventId >> 16), false, getRefer().toString());
                break;
            case 7:
                statisticItemClick("operatingLists", position, url);
                Navigator.startMovieDetail(mContext, getRefer().toString(), url, -1);
                break;
            default:
                break;
        }
    }

    /**
     * Looked up by onTypeClick for type 6, first on the parent fragment and then on the activity.
     */
    public interface TabSwitchListener {

        void onSwitchTab();
    }
}
