/*
 * Connects GroupAddAdminHolder's view fields and its onClick handler to views found by ID in a
 * root view, and undoes this in unbind. The constructor looks up six field views and hooks the
 * bottom button, back and cancel views to target.onClick through debouncing listeners. Those three
 * views are kept in fields so unbind can detach their listeners. unbind clears every field and may
 * run only once.
 */
package com.dravenix.bussiness.community.group.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.widget.SearchBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupAddAdminHolder_ViewBinding implements Unbinder {
  private GroupAddAdminHolder target;

  private View bottomBtnView;

  private View backView;

  private View cancelView;

  @UiThread
  public GroupAddAdminHolder_ViewBinding(final GroupAddAdminHolder target, View source) {
    this.target = target;

    target.mSearchBarView = Utils.findRequiredViewAsType(source, R.id.activity_group_add_admin_search_bar, "field 'mSearchBarView'", SearchBarView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_group_add_admin_smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_group_add_admin_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_group_add_admin_search_rv, "field 'mSearchRecyclerView'", RecyclerView.class);
    View view;
    // The bottom button is both a field and a click target, so it is found as a plain View, cast
    // for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.activity_group_add_admin_bottom_btn, "field 'mBottomBtn' and method 'onClick'");
    target.mBottomBtn = Utils.castView(view, R.id.activity_group_add_admin_bottom_btn, "field 'mBottomBtn'", TextView.class);
    bottomBtnView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has moved past the
    // first, so a quick double tap sends only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.activity_group_add_admin_empty_tv, "field 'mEmptyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_group_add_admin_back_iv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_group_add_admin_cancel_tv, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAddAdminHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBarView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSearchRecyclerView = null;
    target.mBottomBtn = null;
    target.mEmptyTv = null;

    // The listeners are removed so the three views no longer hold references to the holder.
    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
