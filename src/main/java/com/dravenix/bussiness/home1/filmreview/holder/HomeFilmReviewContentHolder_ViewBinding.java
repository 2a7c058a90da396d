/*
 * Connects HomeFilmReviewContentHolder to its layout. The constructor finds the required view
 * home_film_review_list, checked to be an IRecyclerView, and stores it in the holder's
 * mRcyclerview. unbind clears that field and drops the holder reference.
 */
package com.dravenix.bussiness.home1.filmreview.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;

public class HomeFilmReviewContentHolder_ViewBinding implements Unbinder {
    private HomeFilmReviewContentHolder target;

    @UiThread
    public HomeFilmReviewContentHolder_ViewBinding(HomeFilmReviewContentHolder target, View source) {
        this.target = target;

        target.mRcyclerview = Utils.findRequiredViewAsType(source, R.id.home_film_review_list, "field 'mRcyclerview'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFilmReviewContentHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcyclerview = null;
    }
}
