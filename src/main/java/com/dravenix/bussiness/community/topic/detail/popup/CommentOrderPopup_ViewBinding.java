/*
 * Binds CommentOrderPopup's two order text views from a source view and routes clicks on either
 * one to its onViewClick. It keeps references to both clicked views so that unbind can detach
 * their listeners and clear the popup's fields.
 */
package com.dravenix.bussiness.community.topic.detail.popup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class CommentOrderPopup_ViewBinding implements Unbinder {
  private CommentOrderPopup target;

  private View latestOrderView;

  private View popularOrderView;

  @UiThread
  public CommentOrderPopup_ViewBinding(final CommentOrderPopup target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the source view, the binding fails with a message naming this
    // field and method.
    view = Utils.findRequiredView(source, R.id.comment_latest_order_tv, "field 'mLatestTv' and method 'onViewClick'");
    target.mLatestTv = Utils.findRequiredViewAsType(view, R.id.comment_latest_order_tv, "field 'mLatestTv'", TextView.class);
    latestOrderView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one has
    // been handled, so onViewClick, and the dismiss in it, run once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_popular_order_tv, "field 'mPopularTv' and method 'onViewClick'");
    target.mPopularTv = Utils.findRequiredViewAsType(view, R.id.comment_popular_order_tv, "field 'mPopularTv'", TextView.class);
    popularOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentOrderPopup target = this.target;
    // Each binding can be released only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLatestTv = null;
    target.mPopularTv = null;

    // Removing the click listeners stops any later taps from reaching the released popup.
    latestOrderView.setOnClickListener(null);
    latestOrderView = null;
    popularOrderView.setOnClickListener(null);
    popularOrderView = null;
  }
}
