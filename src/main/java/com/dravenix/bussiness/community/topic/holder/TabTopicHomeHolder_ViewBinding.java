/*
 * Connects TabTopicHomeHolder's refresh layout and recycler view fields to the views with the
 * matching ids under source, and clears them again on unbind. Each lookup fails at construction if
 * the id is missing or the view has another type.
 */
package com.dravenix.bussiness.community.topic.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TabTopicHomeHolder_ViewBinding implements Unbinder {
  private TabTopicHomeHolder target;

  @UiThread
  public TabTopicHomeHolder_ViewBinding(TabTopicHomeHolder target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_topic_home_smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_topic_home_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabTopicHomeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target on the first call makes a second unbind throw above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
