/*
 * Concrete binding for the comment detail layout. The constructor collects the layout's ID'd views
 * into an array, passes them to the parent's fields and schedules a first bind. The layout has no
 * variables or observable fields, so setVariable, onFieldChange and executeBindings only deal with
 * the dirty flag.
 */
package com.kotlin.android.comment.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.comment.component.R;
import com.kotlin.android.comment.component.widget.CommentImageLayout;
import com.kotlin.android.comment.component.widget.PublishCommentView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityCommentDetailBindingImpl extends ActivityCommentDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.barButton, 1);
    sViewsWithIds.put(R.id.stateView, 2);
    sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    sViewsWithIds.put(R.id.commentDetailRv, 4);
    sViewsWithIds.put(R.id.commentImgLayout, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover the root plus the five IDs in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array indexes must match sViewsWithIds. For example, stateView is put at 2 and read from
    // bindings[2] as a MultiStateView.
    super(bindingComponent, root, 0
        , (PublishCommentView) bindings[1]
        , (RecyclerView) bindings[4]
        , (CommentImageLayout) bindings[5]
        , (SmartRefreshLayout) bindings[3]
        , (MultiStateView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tag and then calling setRootTag replaces the layout tag with this binding, so
    // the view can be mapped back to it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for any variable ID, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flag, since there are no expressions to evaluate. After this,
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
