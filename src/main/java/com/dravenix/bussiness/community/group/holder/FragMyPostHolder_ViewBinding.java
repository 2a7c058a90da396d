/*
 * Connects FragMyPostHolder's refresh layout and recycler view fields to views found by ID in a
 * root view. unbind clears them and may run only once.
 */
package com.dravenix.bussiness.community.group.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragMyPostHolder_ViewBinding implements Unbinder {
  private FragMyPostHolder target;

  @UiThread
  public FragMyPostHolder_ViewBinding(FragMyPostHolder target, View source) {
    this.target = target;

    // Missing views or views of the wrong type make findRequiredViewAsType throw here, so both
    // fields are non-null after construction.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_post_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_post_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragMyPostHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
