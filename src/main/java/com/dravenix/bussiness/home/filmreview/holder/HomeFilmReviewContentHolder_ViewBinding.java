/*
 * Binds the holder's two view fields to views found by id inside the source view and clears them
 * again. The constructor fills mRefreshLayout and mRcyclerview with ButterKnife's required-view
 * lookup, which throws if a view is missing or has the wrong type. unbind nulls both fields and
 * works only once.
 */
package com.dravenix.bussiness.home.filmreview.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFilmReviewContentHolder_ViewBinding implements Unbinder {
    private HomeFilmReviewContentHolder target;

    @UiThread
    public HomeFilmReviewContentHolder_ViewBinding(HomeFilmReviewContentHolder target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_film_review_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRcyclerview = Utils.findRequiredViewAsType(source, R.id.home_film_review_list, "field 'mRcyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFilmReviewContentHolder target = this.target;
        // A second unbind throws, because target was set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRcyclerview = null;
    }
}
