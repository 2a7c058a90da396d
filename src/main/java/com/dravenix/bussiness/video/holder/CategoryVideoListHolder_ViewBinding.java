/*
 * Binds the holder's three views and clears them again. Each id is looked up in source as an
 * optional view of the given type, so a view that isn't found leaves its field null. unbind sets
 * the fields back to null.
 */
package com.dravenix.bussiness.video.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.dravenix.player.MTReceiverContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryVideoListHolder_ViewBinding implements Unbinder {
  private CategoryVideoListHolder mTarget;

  @UiThread
  public CategoryVideoListHolder_ViewBinding(CategoryVideoListHolder target, View source) {
    this.mTarget = target;

    target.mRecycler = Utils.findOptionalViewAsType(source, R.id.fragment_category_video_list_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.fragment_category_video_list_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mFullScreenReceiverContainer = Utils.findOptionalViewAsType(source, R.id.fragment_category_video_list_receiver_container, "field 'mFullScreenReceiverContainer'", MTReceiverContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryVideoListHolder target = this.mTarget;
    // A second call throws, because the first call cleared mTarget.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.mTarget = null;

    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.mFullScreenReceiverContainer = null;
  }
}
