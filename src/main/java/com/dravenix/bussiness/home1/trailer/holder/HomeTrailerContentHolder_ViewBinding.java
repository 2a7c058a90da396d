/*
 * Binds the holder's recycler view field from a source view and clears it again on unbind.
 */
package com.dravenix.bussiness.home1.trailer.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;

public class HomeTrailerContentHolder_ViewBinding implements Unbinder {
    private HomeTrailerContentHolder target;

    @UiThread
    public HomeTrailerContentHolder_ViewBinding(HomeTrailerContentHolder target, View source) {
        this.target = target;

        // Throws if the view with this id is missing or is not an IRecyclerView.
        target.mRcyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_home_trailer_recyclerview, "field 'mRcyclerview'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTrailerContentHolder target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so this binding no longer holds the holder.
        this.target = null;

        target.mRcyclerview = null;
    }
}
