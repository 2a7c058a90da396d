package com.dravenix.bussiness.home1.original.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;

public class HomeOriginalContentHolder_ViewBinding implements Unbinder {
    private HomeOriginalContentHolder holder;

    @UiThread
    public HomeOriginalContentHolder_ViewBinding(HomeOriginalContentHolder holder, View source) {
        this.holder = holder;

        holder.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_home_original_recycler_view, "field 'mRecyclerView'", IRecyclerView.class);
        holder.mTopHintView = Utils.findRequiredViewAsType(source, R.id.fragment_home_original_top_hint, "field 'mTopHintView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeOriginalContentHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.mRecyclerView = null;
        holder.mTopHintView = null;
    }
}
