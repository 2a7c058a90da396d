/*
 * Shows a movie's award list without any network request, taking its data from the static award
 * object a caller fills in before start. initView restores that object from saved state when the
 * static is empty and sets the page title from it, and onSaveInstanceState writes it back out.
 * onResume then hands it to the holder through setData each time the page resumes. Back events
 * from the holder close the page.
 */
package com.dravenix.bussiness.ticket.movie.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kk.taurus.uiframe.v.c;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.g_2;
import com.kk.taurus.uiframe.v.j_2;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBasic;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieHonorListHolder;
import com.dravenix.frame.BaseFrameUIActivity;

/**
 * 获奖荣誉
 *
 */
public class MovieHonorListActivity extends BaseFrameUIActivity<MovieDetailsBasic.Award, MovieHonorListHolder> {
    private static final String EXTRA_MOVIE_ID = "movie_id";
    private static final String STATE_AWARD = "award";

    /**
     * Static, so it must be set before start is called. initView reads award.movieName, and the
     * field outlives this activity; it is kept in the saved state, so a page recreated in a new
     * process takes it back from there.
     */
    public static MovieDetailsBasic.Award award;

    private String movieId;

    public static void start(Context context, String source, String movieId) {
        Intent intent = new Intent(context, MovieHonorListActivity.class);
        intent.putExtra(EXTRA_MOVIE_ID, movieId);
        ensureNewTask(context, source, intent);

        context.startActivity(intent);
    }

    @Override
    public c getHelper() {
        return super.getHelper();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The saved copy is used only when the static is null, so a value still held in this
        // process takes precedence over the bundle, and the restore comes before the title is
        // read.
        if (award == null && savedInstanceState != null) {
            award = (MovieDetailsBasic.Award) savedInstanceState.getSerializable(STATE_AWARD);
        }
        getHolder().setPageTitle(award.movieName);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putSerializable needs the Award to be serializable; a null static is written as null and
        // leaves nothing to restore later.
        outState.putSerializable(STATE_AWARD, award);
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        movieId = getIntent().getStringExtra(EXTRA_MOVIE_ID);
    }

    @Override
    public g_2 createHolder() {
        return new MovieHonorListHolder(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHolderEvent(int eventCode, Bundle data) {
        super.onHolderEvent(eventCode, data);
        // 1001 from the holder is handled as the back key; every other code is left to the base
        // class call above.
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
        // setData runs on every resume rather than once, so the holder always shows the current
        // static award when the page comes back to the front.
        super.onResume();
        setData(award);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected d createPresenter() {
        return new j_2(this, this, this);
    }
}
