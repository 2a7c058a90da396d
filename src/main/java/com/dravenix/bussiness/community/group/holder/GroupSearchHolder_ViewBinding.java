/*
 * Connects GroupSearchHolder to its inflated view tree. The constructor looks up three required
 * views into the holder's fields and gives the cancel and empty-hint buttons debounced listeners
 * that forward to onViewClick. unbind undoes all of this by clearing the fields and both
 * listeners, and it may be called only once.
 */
package com.dravenix.bussiness.community.group.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.widget.SearchBarView;

public class GroupSearchHolder_ViewBinding implements Unbinder {
  private GroupSearchHolder target;

  /**
   * Kept so unbind can remove the listener set in the constructor.
   */
  private View cancelButton;

  private View emptyHintButton;

  @UiThread
  public GroupSearchHolder_ViewBinding(final GroupSearchHolder target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the id is missing from the layout or the view has
    // a different type.
    target.mSearchBarView = Utils.findRequiredViewAsType(source, R.id.activity_group_search_search_bar, "field 'mSearchBarView'", SearchBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_group_search_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyHintLayout = Utils.findRequiredViewAsType(source, R.id.activity_group_search_empty_hint_layout, "field 'mEmptyHintLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.activity_group_search_cancel, "method 'onViewClick'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_group_empty_hint_btn_tv, "method 'onViewClick'");
    emptyHintButton = view;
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
    GroupSearchHolder target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBarView = null;
    target.mRecyclerView = null;
    target.mEmptyHintLayout = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
    emptyHintButton.setOnClickListener(null);
    emptyHintButton = null;
  }
}
