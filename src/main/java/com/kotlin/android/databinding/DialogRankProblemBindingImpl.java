/*
 * Binds the dialog_rank_problem views, styles the button, and nests a dialog_item_problem binding
 * for the layout included inside the info layout. mapBindings fills an eight-slot array, and slot
 * 3 holds the child binding. The constructor registers that child, so the two bindings share
 * invalidation, pending checks, lifecycle owner and execution. There are no data variables.
 * executeBindings styles the button only after a full invalidation, then runs the child's
 * bindings.
 */
package com.kotlin.android.databinding;

import style.ViewStyler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kotlin.android.R;

public class DialogRankProblemBindingImpl extends DialogRankProblemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1, the info layout, contains one include named dialog_item_problem whose binding goes
    // to slot 3; eight is the total slot count and must match the mapBindings call.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"dialog_item_problem"},
        new int[] {3},
        new int[] {R.layout.dialog_item_problem});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mContentLay, 4);
    sViewsWithIds.put(R.id.FlBg, 5);
    sViewsWithIds.put(R.id.tvRankCorrelator, 6);
    sViewsWithIds.put(R.id.mInfoClose, 7);
  }

  @Nullable
  private final com.kotlin.android.databinding.DialogItemProblemBinding mboundView1;

  private long dirtyFlags = -1;

  public DialogRankProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogRankProblemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot layout: 0 top root, 1 info layout, 2 button, 3 child binding, 4 content layout, 5
    // background frame, 6 correlator text, 7 close icon.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[5], (androidx.appcompat.widget.AppCompatButton) bindings[2], (android.widget.LinearLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.LinearLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (android.widget.TextView) bindings[6]);
    this.rankButton.setTag(null);
    this.infoLayout.setTag(null);
    this.topLayout.setTag(null);
    this.mboundView1 = (com.kotlin.android.databinding.DialogItemProblemBinding) bindings[3];
    // Registering the child routes its rebind requests through this binding.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Invalidating the child as well ensures that executeBindingsOn below also restyles the
    // included divider.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if either this binding or the nested one has dirty flags.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewStyler.applyStyle(this.rankButton, 20);
    }
    executeBindingsOn(mboundView1);
  }
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
