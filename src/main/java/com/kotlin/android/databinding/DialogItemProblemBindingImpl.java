/*
 * Binds the dialog_item_problem views and styles the divider, with no data variables. The
 * constructor gathers the views into a four-slot array, hands the typed slots to the parent
 * constructor, then marks everything dirty. executeBindings later applies the style only when that
 * full-invalidation bit is set, so the divider is restyled once per invalidateAll.
 */
package com.kotlin.android.databinding;

import style.ViewStyler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.R;

public class DialogItemProblemBindingImpl extends DialogItemProblemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rankTitle, 2);
    sViewsWithIds.put(R.id.rankContent, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 sets every bit, so hasPendingBindings reports true from construction until the first
   * executeBindings clears the flags.
   */
  private long dirtyFlags = -1;

  public DialogItemProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogItemProblemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is 3 content, 2 title, 1 divider, matching the parent constructor's parameter
    // list; a mismatch would put the wrong view into a same-typed field.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (android.view.View) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rankDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the same lock invalidateAll uses, so an invalidation that
        // arrives during binding sets the bit again and is not lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewStyler.applyStyle(this.rankDivider, 6);
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
