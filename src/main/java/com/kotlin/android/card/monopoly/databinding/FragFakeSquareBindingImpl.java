/*
 * Builds the square binding from a two-slot view array: slot 0 is the root MultiStateView and slot
 * 1 the RecyclerView found by id. No variables or observed fields exist, so rebinding only sets
 * and clears one bit.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;

public class FragFakeSquareBindingImpl extends FragFakeSquareBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvFakeSquare, 1);
  }

  public FragFakeSquareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // There are two slots: the root plus the one id-mapped view.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
  private FragFakeSquareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // The root's tag is cleared, and setRootTag then tags it with this binding.
    this.multiStateView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x1 is the sole flag; hasPendingBindings reports true until executeBindings clears
            // it.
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
    boolean variableSet = true;
    // There are no variables, so every id is reported as set and nothing is stored.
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
    // There is nothing to evaluate, so only the mask is reset.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * All bits start set until the constructor's invalidateAll narrows the mask to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
