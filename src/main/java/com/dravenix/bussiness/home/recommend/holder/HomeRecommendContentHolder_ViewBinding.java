/*
 * Binds and releases the holder's two views. The constructor looks up the refresh layout and
 * recycler view by id in source and assigns them to the holder's fields; findRequiredViewAsType
 * fails when a view is absent or of another type. unbind nulls both fields and drops the stored
 * holder.
 */
package com.dravenix.bussiness.home.recommend.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeRecommendContentHolder_ViewBinding implements Unbinder {
    private HomeRecommendContentHolder holder;

    @UiThread
    public HomeRecommendContentHolder_ViewBinding(HomeRecommendContentHolder holder, View source) {
        this.holder = holder;
        this.holder.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_recommend_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        this.holder.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_home_recommend_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        HomeRecommendContentHolder  holder = this.holder;
        // The holder reference is cleared on the first unbind, so a second call throws.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.mRefreshLayout = null;
        holder.mRecyclerView = null;
    }
}
