/*
 * Connects HomeBoxOfficeMainContentHolder to its layout: the constructor finds the tab list, the
 * attention layout and the frame layout by id inside the given root view and stores them in the
 * holder, and unbind() clears those fields again.
 */
package com.dravenix.bussiness.home.boxoffice.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;

public class HomeBoxOfficeMainContentHolder_ViewBinding implements Unbinder {
    private HomeBoxOfficeMainContentHolder target;

    @UiThread
    public HomeBoxOfficeMainContentHolder_ViewBinding(HomeBoxOfficeMainContentHolder target, View source) {
        this.target = target;

        // Each lookup fails immediately when the id is missing from the root view or the view has
        // a different type, naming the field in the error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_home_box_office_main_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mAttentionLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_box_office_main_attention_layout, "field 'mAttentionLayout'", LinearLayout.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_box_office_main_frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeBoxOfficeMainContentHolder target = this.target;
        // Clearing target before the fields makes any later unbind() call throw instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mAttentionLayout = null;
        target.mFrameLayout = null;
    }
}
