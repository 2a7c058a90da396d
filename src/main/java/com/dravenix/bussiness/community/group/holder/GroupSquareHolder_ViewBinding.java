/*
 * Binds GroupSquareHolder's grid RecyclerView and routes the back and create title buttons to
 * onViewClick through debounced listeners. unbind clears the field and both listeners, and throws
 * if it is called a second time.
 */
package com.dravenix.bussiness.community.group.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class GroupSquareHolder_ViewBinding implements Unbinder {
  private GroupSquareHolder target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View backButton;

  private View createButton;

  @UiThread
  public GroupSquareHolder_ViewBinding(final GroupSquareHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_group_square_rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_group_square_title_back_tv, "method 'onViewClick'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_group_square_title_create_tv, "method 'onViewClick'");
    createButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSquareHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.mRecyclerView = null;

    backButton.setOnClickListener(null);
    backButton = null;
    createButton.setOnClickListener(null);
    createButton = null;
  }
}
