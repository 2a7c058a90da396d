/*
 * Loads one movie's event data as a MovieSecretBean and shows it in a MovieEventHolder. The movie
 * id comes in as a string extra set by start and read back in initArguments, and initView creates
 * the API once before loadData sets LOADING and sends the request. The reply switches the page to
 * success or error and, when present, becomes the page data. Refresh events send the same request
 * again, and onDestroy cancels a request still in flight.
 */
package com.dravenix.bussiness.ticket.movie.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kk.taurus.uiframe.v.b_2;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.g_2;
import com.kk.taurus.uiframe.v.j_2;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.ticket.movie.bean.MovieSecretBean;
import com.dravenix.bussiness.ticket.movie.details.api.MovieListApi;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieEventHolder;
import com.dravenix.frame.BaseFrameUIActivity;

import com.kk.taurus.uiframe.d.LoadState;

/**
 * 演出幕后
 *
 */
public class MovieEventActivity extends BaseFrameUIActivity<MovieSecretBean, MovieEventHolder> {
    private MovieListApi api;

    private static final String EXTRA_MOVIE_ID = "movie_id";

    private String movieId;

    /**
     * Only ensureNewTask sees the source argument; the movie id is stored as given, with no
     * parsing or validation.
     */
    public static void start(Context context, String source, String movieId) {
        Intent intent = new Intent(context, MovieEventActivity.class);
        intent.putExtra(EXTRA_MOVIE_ID, movieId);
        ensureNewTask(context, source, intent);

        context.startActivity(intent);
    }

    @Override
    public b_2 getLoader() {
        return super.getLoader();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // loadEvent uses api without checking it, so this creation in initView must come before
        // the first loadData.
        if (api == null) {
            api = new MovieListApi();
        }
    }

    @Override
    protected void onRefreshEvent() {
        super.onRefreshEvent();
        loadData();
    }

    @Override
    protected void loadData() {
        setLoadState(LoadState.LOADING);
        loadEvent();
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        movieId = getIntent().getStringExtra(EXTRA_MOVIE_ID);
    }

    @Override
    public g_2 createHolder() {
        return new MovieEventHolder(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (api != null) {
            api.cancel();
        }
    }

    @Override
    public void onHolderEvent(int eventCode, Bundle data) {
        super.onHolderEvent(eventCode, data);
        // The holder sends 1001 to go back, handled exactly like the back key; other codes get
        // nothing beyond the base call.
        switch (eventCode) {
            // 返回
            case 1001:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected d createPresenter() {
        return new j_2(this, this, this);
    }

    private void loadEvent() {
        // A null result still marks the page SUCCESS but skips setData, so the holder keeps
        // whatever it had. A failure sets ERROR and shows no message.
        api.getEvent(movieId, new NetworkManager.NetworkListener<MovieSecretBean>() {
            @Override
            public void onSuccess(MovieSecretBean result, String showMsg) {
                setLoadState(LoadState.SUCCESS);
                if (result != null) {
                    setData(result);
                }
            }

            @Override
            public void onFailure(NetworkException<MovieSecretBean> e, String showMsg) {
                setLoadState(LoadState.ERROR);
            }
        });
    }
}
