/*
 * Connects a GroupMyHolder to its inflated layout. The constructor looks up each required view by
 * id under source, casts it into the holder's fields, and sends clicks on the empty-hint layout
 * and on the back image to the holder's onViewClick. unbind reverses this by nulling those fields
 * and detaching both listeners, and it can run only once per binding.
 */
package com.dravenix.bussiness.community.group.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupMyHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value here marks this binding as
   * already released.
   */
  private GroupMyHolder target;

  /**
   * Kept only so unbind can detach the listener, because the back image has no field on the
   * holder.
   */
  private View backView;

  private View emptyHintLayoutView;

  @UiThread
  public GroupMyHolder_ViewBinding(final GroupMyHolder target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_my_groups_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_my_groups_rv, "field 'mRecyclerView'", RecyclerView.class);
    // Utils uses the description string in the error it raises when the id is absent from source,
    // so a layout without this view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.activity_my_groups_empty_hint_layout, "field 'mEmptyHintLayout' and method 'onViewClick'");
    target.mEmptyHintLayout = Utils.castView(view, R.id.activity_my_groups_empty_hint_layout, "field 'mEmptyHintLayout'", ViewGroup.class);
    emptyHintLayoutView = view;
    // Both clickable views forward to the same onViewClick with the tapped view, so the holder
    // must tell them apart by the view it receives. The debouncing listener drops a repeat click
    // that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.layout_group_empty_hint_text_tv, "field 'mEmptyTextView'", TextView.class);
    target.mEmptyBtnTv = Utils.findRequiredViewAsType(source, R.id.layout_group_empty_hint_btn_tv, "field 'mEmptyBtnTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_my_groups_back_iv, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMyHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyHintLayout = null;
    target.mEmptyTextView = null;
    target.mEmptyBtnTv = null;

    // Removing the listeners releases the anonymous classes that hold the holder, so the views no
    // longer reach it after unbinding.
    emptyHintLayoutView.setOnClickListener(null);
    emptyHintLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
