/*
 * Concrete binding for act_movie_review_list, which has no variables or expressions. It locates
 * the root and the two views that carry ids, hands them to the parent constructor, and keeps a
 * dirty-flag word so that the rebind cycle still runs. invalidateAll sets the flag and schedules a
 * rebind, and executeBindings only clears it.
 */
package com.kotlin.android.review.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.review.component.R;

public class ActMovieReviewListBindingImpl extends ActMovieReviewListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The two views with ids get slots 1 and 2 in the bindings array; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mRefreshLayout, 1);
    sViewsWithIds.put(R.id.mMovieReviewListRv, 2);
  }

  public ActMovieReviewListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActMovieReviewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 is the MultiStateView, so the array order 2, 0, 1 matches the parent's
    // parameter order of list, state view and refresh layout.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    // Clears the layout tag once matching is done; setRootTag then records this binding on the
    // root.
    this.multiStateView.setTag(null);
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object _v) {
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
