/*
 * Concrete act_suit_comment binding that maps six id-bearing views plus the root into slots, casts
 * them into the parent's fields, and keeps the root as a private LinearLayout. A dirty-flag word
 * follows the base class's rebind cycle: it is set at construction and on invalidateAll, and
 * cleared in executeBindings. The layout has no variables or observed fields, so nothing else
 * changes on a rebind.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.comment.component.widget.CommentImageLayout;
import com.kotlin.android.comment.component.widget.PublishCommentView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.recycler.ScrollRecyclerView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActSuitCommentBindingImpl extends ActSuitCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 6 are keyed by layout id; slot 0 is reserved for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitle, 1);
    sViewsWithIds.put(R.id.stateView, 2);
    sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    sViewsWithIds.put(R.id.articleRv, 4);
    sViewsWithIds.put(R.id.barButton, 5);
    sViewsWithIds.put(R.id.commentImgLayout, 6);
  }

  /**
   * Starts at -1 so the binding reports pending bindings before its first executeBindings.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final LinearLayout mboundView0;

  public ActSuitCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots are the root plus the six ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActSuitCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slots set above. For example, mTitle in slot 1 becomes titleBar and
    // barButton in slot 5.
    super(bindingComponent, root, 0
        , (ScrollRecyclerView) bindings[4]
        , (PublishCommentView) bindings[5]
        , (CommentImageLayout) bindings[6]
        , (TitleBar) bindings[1]
        , (SmartRefreshLayout) bindings[3]
        , (MultiStateView) bindings[2]
        );
    // The root is kept here rather than in a public field, because the parent exposes only the six
    // id-bearing views.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used on the root, and setRootTag then ties this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only dirty bit this layout uses; requestRebind then schedules executeBindings.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does here, so hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
