/*
 * Connects GroupMemberHolder's view fields and its onClick to the views inside a root view. The
 * constructor looks up three required views and gives the manage text and the back icon click
 * listeners that both call target.onClick. unbind reverses this and can run only once per binding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupMemberHolder_ViewBinding implements Unbinder {
  private GroupMemberHolder target;

  /**
   * These views are kept only so that unbind can remove their listeners; the back icon has no
   * field in the holder.
   */
  private View viewManageTv;

  private View viewBackIv;

  @UiThread
  public GroupMemberHolder_ViewBinding(final GroupMemberHolder target, View source) {
    this.target = target;

    View view;
    // A required view must exist under source; a missing id fails here and the quoted description
    // names the field and method affected.
    view = Utils.findRequiredView(source, R.id.activity_group_member_manage_tv, "field 'mManageTv' and method 'onClick'");
    target.mManageTv = Utils.castView(view, R.id.activity_group_member_manage_tv, "field 'mManageTv'", TextView.class);
    viewManageTv = view;
    // Clicks are debounced, so a burst of taps on the same frame reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_group_member_smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_group_member_rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_group_member_back_iv, "method 'onClick'");
    viewBackIv = view;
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
    GroupMemberHolder target = this.target;
    // A second unbind throws instead of quietly repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so any later unbind call hits the check above.
    this.target = null;

    target.mManageTv = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    viewManageTv.setOnClickListener(null);
    viewManageTv = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
