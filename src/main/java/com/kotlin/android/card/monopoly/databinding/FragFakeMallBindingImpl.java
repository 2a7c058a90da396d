/*
 * Builds the mall binding from a ten-slot view array: slot 0 is the ConstraintLayout root and
 * slots 1 to 9 are views found by id. With no variables and no observed fields, its rebind cycle
 * only sets and clears one dirty bit.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragFakeMallBindingImpl extends FragFakeMallBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot; for example llResult goes to slot 5, which becomes resultLayout.
    sViewsWithIds.put(R.id.llSearch, 1);
    sViewsWithIds.put(R.id.tvSortType, 2);
    sViewsWithIds.put(R.id.searchInputView, 3);
    sViewsWithIds.put(R.id.searchCancelView, 4);
    sViewsWithIds.put(R.id.llResult, 5);
    sViewsWithIds.put(R.id.mMultiStateView, 6);
    sViewsWithIds.put(R.id.mRefreshLayout, 7);
    sViewsWithIds.put(R.id.rvFakeCard, 8);
    sViewsWithIds.put(R.id.tvUpload, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public FragFakeMallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
  private FragFakeMallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are zero local fields, so nothing is observed and onFieldChange has no case to handle.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (com.kotlin.android.widget.multistate.MultiStateView) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root layout's tag is cleared here, and setRootTag then tags the root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x1 is the only flag; setting it makes hasPendingBindings true until
            // executeBindings runs.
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
    // No variables are declared, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so executing only resets the dirty mask to zero.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * The initial value has every bit set until the constructor's invalidateAll sets it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
