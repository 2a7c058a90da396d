/*
 * Shows one box office ranking: newInstance stores the tab's sub area id in the fragment
 * arguments, and onInit reads it back. The lazy load requests the list for the current city and
 * that id. The outcome picks the LoadState passed to q0 and, on success with a result, the data
 * given to setData. Row taps reach this fragment through MovieItemListener and are passed to
 * WebNavigator.
 */
package com.dravenix.bussiness.home.boxoffice;

import android.os.Bundle;

import com.kk.taurus.uiframe.d.LoadState;
import com.kk.taurus.uiframe.v.h;
import com.kotlin.android.mtime.ktx.LocationPrefs;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.home.boxoffice.adapter.binder.HomeBoxOfficeMovieViewBinder;
import com.dravenix.bussiness.home.boxoffice.holder.HomeBoxOfficeContentHolder;
import com.dravenix.bussiness.ticket.movie.boxoffice.api.HomeBoxOfficeTabListApi;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListBean;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListDetailBean;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListDetailMovieBean;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.util.WebNavigator;

/**
 * One tab of the home page's box office (domestic, US, international): the ranking of the tab's
 * sub area in the current city; a movie opens its detail, its ticket button the showtimes.
 */
public class HomeGlobalBoxOfficeFragment extends BaseFrameUIFragment<HomeBoxOfficeTabListDetailBean, HomeBoxOfficeContentHolder>
        implements HomeBoxOfficeMovieViewBinder.MovieItemListener {

    private static final String KEY_SUB_AREA_ID = "page_sub_area_id";

    private final HomeBoxOfficeTabListApi api = new HomeBoxOfficeTabListApi();
    private String pageSubAreaId;

    /**
     * A null tab stores a null id, and the request then carries null for it.
     */
    public static HomeGlobalBoxOfficeFragment newInstance(HomeBoxOfficeTabListBean tab) {
        Bundle args = new Bundle();
        args.putString(KEY_SUB_AREA_ID, tab == null ? null : tab.getPageSubAreaId());
        HomeGlobalBoxOfficeFragment fragment = new HomeGlobalBoxOfficeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public h createHolder() {
        return new HomeBoxOfficeContentHolder(this, this);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Reading the id from the arguments, not from a field set by newInstance, keeps it after
        // the system recreates the fragment.
        pageSubAreaId = getArguments() != null ? getArguments().getString(KEY_SUB_AREA_ID) : null;
    }

    @Override
    protected void onLazyLoad() {
        // LOADING is passed before the request; the callback later passes SUCCESS or ERROR.
        q0(LoadState.LOADING);
        api.requestTabList(LocationPrefs.INSTANCE.getCityId(), 1, pageSubAreaId,
                new NetworkManager.NetworkListener<HomeBoxOfficeTabListDetailBean>() {
                    @Override
                    public void onSuccess(HomeBoxOfficeTabListDetailBean result, String showMsg) {
                        q0(LoadState.SUCCESS);
                        // A successful answer with no body still passes SUCCESS and leaves the
                        // current data as it is.
                        if (result != null) {
                            setData(result);
                        }
                    }

                    @Override
                    public void onFailure(NetworkException<HomeBoxOfficeTabListDetailBean> e, String showMsg) {
                        q0(LoadState.ERROR);
                    }
                });
    }

    @Override
    public void onMovieClick(HomeBoxOfficeTabListDetailMovieBean movie) {
        WebNavigator.startMovieDetail(getContext(), "", String.valueOf(movie.getMovieId()), 0);
    }

    @Override
    public void onTicketClick(HomeBoxOfficeTabListDetailMovieBean movie) {
        WebNavigator.startMovieShowtime(getContext(), "", String.valueOf(movie.getMovieId()),
                movie.getName(), movie.isTicket(), null, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the request started in onLazyLoad. api.cancel() is called on every destroy,
        // whether or not a request is running.
        api.cancel();
    }
}
