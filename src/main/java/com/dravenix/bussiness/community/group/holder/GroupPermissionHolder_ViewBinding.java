/*
 * Connects a GroupPermissionHolder to its layout. The constructor finds the save, free and review
 * texts by id, stores them in the holder, and routes debounced clicks on them and on the back
 * image to the holder's one onClick, which tells them apart by id. unbind nulls the three fields,
 * removes all four listeners, and throws IllegalStateException if called a second time.
 */
package com.dravenix.bussiness.community.group.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class GroupPermissionHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. unbind copies it into a local before
   * clearing it, so the holder's fields can still be nulled.
   */
  private GroupPermissionHolder target;

  /**
   * These four references let unbind reach each clicked view again, including back, which has no
   * field on the holder.
   */
  private View freeView;

  private View saveView;

  private View reviewView;

  private View backView;

  @UiThread
  public GroupPermissionHolder_ViewBinding(final GroupPermissionHolder target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, then cast into its field and given a listener;
    // castView fails with the given description if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.activity_group_permisson_save_tv, "field 'mSaveTv' and method 'onClick'");
    target.mSaveTv = Utils.castView(view, R.id.activity_group_permisson_save_tv, "field 'mSaveTv'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_group_permisson_free_tv, "field 'mFreeTv' and method 'onClick'");
    target.mFreeTv = Utils.castView(view, R.id.activity_group_permisson_free_tv, "field 'mFreeTv'", TextView.class);
    freeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_group_permisson_review_tv, "field 'mReviewTv' and method 'onClick'");
    target.mReviewTv = Utils.castView(view, R.id.activity_group_permisson_review_tv, "field 'mReviewTv'", TextView.class);
    reviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_group_permisson_back_iv, "method 'onClick'");
    backView = view;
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
    GroupPermissionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveTv = null;
    target.mFreeTv = null;
    target.mReviewTv = null;

    // Detaching the listeners drops their references to the holder, so the views no longer reach
    // it after unbinding.
    saveView.setOnClickListener(null);
    saveView = null;
    freeView.setOnClickListener(null);
    freeView = null;
    reviewView.setOnClickListener(null);
    reviewView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
