/*
 * Shows the related-movies page for one movie. start() puts the movie id into the launch intent,
 * onParseIntent reads it back into movieId, and onInit creates the MovieListApi used for the
 * request. Each load, run from onLoadState and run again by onRefreshEvent, sets the page to the
 * loading state and asks the API for related movies. The listener then sets the page to success or
 * error and passes non-null results to setData for the holder built in onBindContentHolder.
 * onDestroy cancels the API when the page goes away.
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
import com.dravenix.bussiness.ticket.movie.bean.RelatedMoviesBean;
import com.dravenix.bussiness.ticket.movie.details.api.MovieListApi;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieRelatedMovieHolder;
import com.dravenix.frame.BaseFrameUIActivity;

import com.kk.taurus.uiframe.d.LoadState;

public class MovieRelatedMovieActivity extends BaseFrameUIActivity<RelatedMoviesBean, MovieRelatedMovieHolder> {
    /**
     * Extra key written by start() and read by onParseIntent; if the two used different keys,
     * movieId would arrive null.
     */
    private static final String MOVIE_ID_KEY = "movie_id";
    private MovieListApi relatedApi;
    private String movieId;

    public static void start(Context context, String pageFrom, String movieId) {
        Intent intent = new Intent(context, MovieRelatedMovieActivity.class);
        intent.putExtra(MOVIE_ID_KEY, movieId);
        // The base-class helper receives the intent before startActivity, so anything it changes
        // on the intent applies to this launch.
        BaseFrameUIActivity.ensureNewTask(context, pageFrom, intent);
        context.startActivity(intent);
    }

    @Override
    public b_2 getUiConfig() {
        return super.getUiConfig();
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // The null check keeps an existing api instance if onInit runs again on the same activity.
        if (relatedApi == null) {
            relatedApi = new MovieListApi();
        }
    }

    @Override
    protected d onCreateContainer() {
        return new j_2(this, this, this);
    }

    private void loadRelatedMovies(){
        // Needs relatedApi from onInit and movieId from onParseIntent to be set already; a null
        // relatedApi would throw here.
        relatedApi.getRelatedMovies(
                movieId,
                new NetworkManager.NetworkListener<RelatedMoviesBean>() {
                    @Override
                    public void onSuccess(RelatedMoviesBean result, String showMsg) {
                        // The page is marked successful even when the result is null; in that case
                        // setData is skipped and the holder keeps whatever data it had.
                        setPageState(LoadState.SUCCESS);
                        if (result != null) {
                            setData(result);
                        }
                    }

                    @Override
                    public void onFailure(NetworkException<RelatedMoviesBean> e, String showMsg) {
                        setPageState(LoadState.ERROR);
                    }
                }
        );
    }

    @Override
    public g_2 onBindContentHolder() {
        return new MovieRelatedMovieHolder(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onInit created the api.
        if (relatedApi != null) {
            relatedApi.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onRefreshEvent() {
        super.onRefreshEvent();
        // A refresh runs the full load again, so the page returns to the loading state before the
        // new request goes out.
        onLoadState();
    }

    @Override
    protected void onParseIntent() {
        super.onParseIntent();
        movieId = getIntent().getStringExtra(MOVIE_ID_KEY);
    }

    @Override
    public void onHolderEvent(int eventId, Bundle bundle) {
        super.onHolderEvent(eventId, bundle);
        // Holder event 1001 is treated as a request to leave the page, handled the same way as the
        // back key.
        if (eventId == 1001) {
            onBackPressed();
        }
    }

    @Override
    protected void onLoadState() {
        setPageState(LoadState.LOADING);
        loadRelatedMovies();

    }
}
