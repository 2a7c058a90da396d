/*
 * ButterKnife binding for HomeMtimePublicContentHolder: the constructor looks up the refresh
 * layout and RecyclerView by id and assigns them to the holder's fields. unbind clears both fields
 * and may be called only once.
 */
package com.dravenix.bussiness.home.mtimepublic.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeMtimePublicContentHolder_ViewBinding implements Unbinder {
    private HomeMtimePublicContentHolder holder;

    @UiThread
    public HomeMtimePublicContentHolder_ViewBinding(HomeMtimePublicContentHolder holder, View source) {
        this.holder = holder;
        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted field name is used in that failure message.
        holder.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_mtime_public_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        holder.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_home_mtime_public_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMtimePublicContentHolder holder = this.holder;
        // A second unbind finds holder already null and throws, so the Unbinder must not be
        // reused.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.mRefreshLayout = null;
        holder.mRecyclerView = null;
    }
}
