/*
 * Concrete binding for item_game_trans. It gathers the layout's views into an array, passes them
 * in order to the parent's final fields, and tracks pending rebinds in a flag word. No view is
 * computed from the binder, so setBinder only stores it and a binding pass only clears the flags.
 * invalidateAll at the end of the constructor schedules the first pass.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.BR;

public class ItemGameTransBindingImpl extends ItemGameTransBinding {

  /**
   * Null since the mapping has no included sub-layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.civAvatar, 1);
    sViewsWithIds.put(R.id.tvMsg, 2);
    sViewsWithIds.put(R.id.rlClose, 3);
    sViewsWithIds.put(R.id.tvTime, 4);
    sViewsWithIds.put(R.id.tvMessage, 5);
    sViewsWithIds.put(R.id.llIconMessage, 6);
    sViewsWithIds.put(R.id.tvIconMessage, 7);
    sViewsWithIds.put(R.id.dealCardView, 8);
    sViewsWithIds.put(R.id.cslBtnContainer, 9);
    sViewsWithIds.put(R.id.tvAgree, 10);
    sViewsWithIds.put(R.id.tvAddPrice, 11);
    sViewsWithIds.put(R.id.tvRefuse, 12);
  }

  public ItemGameTransBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 13 is slot 0 plus twelve ids. For example, tvRefuse has slot 12, the last valid
    // index, so one more id needs this count raised to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemGameTransBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched, matching onFieldChange. Casts follow the
    // parent constructor's order. For example, bindings[9], from cslBtnContainer, becomes
    // buttonContainer. bindings[2], from tvMsg, becomes msgText, while bindings[5], from
    // tvMessage, becomes messageText.
    super(bindingComponent, root, 0
        , (com.kotlin.android.card.monopoly.widget.CircleImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.kotlin.android.card.monopoly.widget.dialog.view.DealCardView) bindings[8]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        );
    // Removes the root's plain tag, then setRootTag records this binding there for lookup by
    // DataBindingUtil.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Turns the initial all-ones flags into 0x2 and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because hasPendingBindings only tests for nonzero.
        mDirtyFlags = 0x2L;
    }
    // The pass is requested after the lock is released and is not run inline.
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
    if (BR.binder == variableId) {
      setBinder((com.kotlin.android.card.monopoly.adapter.deal.TransBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBinder(@Nullable com.kotlin.android.card.monopoly.adapter.deal.TransBinder Binder) {
    // Stores the binder only. No flag is set and no rebind is requested, since no view reads from
    // it.
    this.mBinder = Binder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, nothing here ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Uses the lock shared with invalidateAll and hasPendingBindings. Clearing the flags completes
    // the pass because there are no bound expressions.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // pending-rebind flags; -1 marks everything dirty until the first binding pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
