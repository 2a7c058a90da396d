/*
 * Connects PostSortPopup to its inflated layout. It looks up the three option views and the
 * divider, stores them in the popup's fields, and routes each option's clicks to onViewClick.
 * unbind reverses this by clearing those fields and removing the click listeners, and it may run
 * only once.
 */
package com.dravenix.bussiness.community.group.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class PostSortPopup_ViewBinding implements Unbinder {
  private PostSortPopup target;

  /**
   * These references are kept only so unbind can remove the listeners set on them.
   */
  private View hotView;
  private View newView;
  private View essenceView;

  @UiThread
  public PostSortPopup_ViewBinding(PostSortPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout. The typed lookup also checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.layout_post_sort_hot_tv, "field 'mHotTv' and method 'onViewClick'");
    target.mHotTv = Utils.findRequiredViewAsType(view, R.id.layout_post_sort_hot_tv, "field 'mHotTv'", TextView.class);
    hotView = view;
    // DebouncingOnClickListener filters out quick repeated clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_post_sort_new_tv, "field 'mNewTv' and method 'onViewClick'");
    target.mNewTv = Utils.findRequiredViewAsType(view, R.id.layout_post_sort_new_tv, "field 'mNewTv'", TextView.class);
    newView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_post_sort_essence_tv, "field 'mEssenceTv' and method 'onViewClick'");
    target.mEssenceTv = Utils.findRequiredViewAsType(view, R.id.layout_post_sort_essence_tv, "field 'mEssenceTv'", TextView.class);
    essenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mDivider2 = Utils.findRequiredView(source, R.id.layout_post_sort_line_two_view, "field 'mDivider2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PostSortPopup target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching already-cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotTv = null;
    target.mNewTv = null;
    target.mEssenceTv = null;
    target.mDivider2 = null;

    hotView.setOnClickListener(null);
    hotView = null;
    newView.setOnClickListener(null);
    newView = null;
    essenceView.setOnClickListener(null);
    essenceView = null;
  }
}
