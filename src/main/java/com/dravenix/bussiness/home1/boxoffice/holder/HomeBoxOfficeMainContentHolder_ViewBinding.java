/*
 * ButterKnife view binding for HomeBoxOfficeMainContentHolder. The constructor looks up the tab
 * RecyclerView, the attention layout and the fragment frame under source and assigns them to the
 * holder. unbind() nulls them and drops the holder reference, so the views are no longer held
 * through it.
 */
package com.dravenix.bussiness.home1.boxoffice.holder;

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
  public HomeBoxOfficeMainContentHolder_ViewBinding(HomeBoxOfficeMainContentHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, and the message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_home_box_office_main_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mAttentionLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_box_office_main_attention_layout, "field 'mAttentionLayout'", LinearLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_box_office_main_frame_layout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBoxOfficeMainContentHolder target = this.target;
    // A repeated unbind() throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mAttentionLayout = null;
    target.mFrameLayout = null;
  }
}
