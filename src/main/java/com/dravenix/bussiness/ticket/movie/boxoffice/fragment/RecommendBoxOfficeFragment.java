/*
 * Shows one box office ranking for the user's current city, chosen by the page_sub_area_id
 * argument. The first load passes LoadState.LOADING to q0 and then calls load, while pull to
 * refresh calls load directly, so a refresh keeps the list on screen. Every load ends the refresh.
 * On success it replaces the data. A failure moves to the error state only when nothing was shown
 * yet. Requests still pending are cancelled in onDestroy.
 */
package com.dravenix.bussiness.ticket.movie.boxoffice.fragment;

import android.os.Bundle;

import com.kk.taurus.uiframe.d.LoadState;
import com.kk.taurus.uiframe.v.g_2;
import com.kotlin.android.mtime.ktx.LocationPrefs;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.ticket.movie.boxoffice.api.HomeBoxOfficeTabListApi;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListDetailBean;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListDetailMovieBean;
import com.dravenix.bussiness.ticket.movie.boxoffice.holder.BoxOfficeRecommendHolder;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.util.WebNavigator;

/**
 * One box office ranking (its page_sub_area_id comes in the arguments), in the current city.
 * Pull to refresh loads it again; a row opens the movie, its ticket button the showtimes.
 */
public class RecommendBoxOfficeFragment extends BaseFrameUIFragment<HomeBoxOfficeTabListDetailBean, BoxOfficeRecommendHolder> {

    private final HomeBoxOfficeTabListApi api = new HomeBoxOfficeTabListApi();
    private String pageSubAreaId;

    @Override
    public g_2 o() {
        // The first listener opens the showtime page with the movie's id, name and ticket flag,
        // and the second opens the movie detail. Both cast the adapter item, so the holder's items
        // must be HomeBoxOfficeTabListDetailMovieBean.
        return new BoxOfficeRecommendHolder(d_3,
                (adapter, view, position) -> {
                    HomeBoxOfficeTabListDetailMovieBean movie = (HomeBoxOfficeTabListDetailMovieBean) adapter.getItem(position);
                    WebNavigator.startMovieShowtime(view.getContext(), "", String.valueOf(movie.getMovieId()),
                            movie.getName(), movie.isTicket(), null, 0);
                },
                (adapter, view, position) -> {
                    HomeBoxOfficeTabListDetailMovieBean movie = (HomeBoxOfficeTabListDetailMovieBean) adapter.getItem(position);
                    WebNavigator.startMovieDetail(view.getContext(), "", String.valueOf(movie.getMovieId()), 0);
                });
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // Without arguments the id stays null and is passed as is to requestTabList.
        pageSubAreaId = getArguments() != null ? getArguments().getString("page_sub_area_id") : null;
        l0().setRefreshListener(refreshLayout -> load());
    }

    @Override
    protected void d0() {
        q0(LoadState.LOADING);
        load();
    }

    private void load() {
        // The city is read from LocationPrefs on each call, so a refresh after a city change loads
        // the new city.
        api.requestTabList(LocationPrefs.INSTANCE.getCityId(), 1, pageSubAreaId,
                new NetworkManager.NetworkListener<HomeBoxOfficeTabListDetailBean>() {
                    @Override
                    public void onSuccess(HomeBoxOfficeTabListDetailBean result, String showMsg) {
                        q0(LoadState.SUCCESS);
                        l0().finishRefreshing(true);
                        setData(result);
                    }

                    @Override
                    public void onFailure(NetworkException<HomeBoxOfficeTabListDetailBean> e, String showMsg) {
                        l0().finishRefreshing(false);
                        if (!hasData()) {
                            q0(LoadState.ERROR);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        api.cancel();
    }
}
