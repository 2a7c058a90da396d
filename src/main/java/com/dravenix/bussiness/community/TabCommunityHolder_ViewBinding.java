/*
 * Connects TabCommunityHolder to its views. The constructor looks up the refresh layout and the
 * recycler view by id into the holder's fields, and routes clicks on the add button through a
 * debouncing listener to onViewClick. unbind reverses each step.
 */
package com.dravenix.bussiness.community;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TabCommunityHolder_ViewBinding implements Unbinder {

  private TabCommunityHolder target;

  private View addButtonView;

  @UiThread
  public TabCommunityHolder_ViewBinding(final TabCommunityHolder target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws; the quoted text names the field in that
    // error.
    target.mSmartRefreshLayout = Utils
        .findRequiredViewAsType(source, R.id.fragment_community_refresh_layout, "field 'mSmartRefreshLayout'",
            SmartRefreshLayout.class);
    target.mRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.fragment_community_rv, "field 'mRecyclerView'",
            RecyclerView.class);
    addButtonView = Utils.findRequiredView(source, R.id.fragment_community_add_btn, "method 'onViewClick'");
    addButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabCommunityHolder target = this.target;
    // Nulling target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Dropping the listener releases the button's hold on the holder.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
