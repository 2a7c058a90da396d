/*
 * Fills ActSuitRankBinding's twenty view fields from an inflated act_suit_rank tree and records
 * whether a rebind is pending. Construction walks the tree once through mapBindings into a
 * twenty-slot array, passes the casts of those slots to the parent constructor, tags the root and
 * calls invalidateAll. mDirtyFlags is the only mutable state, and every method that touches it
 * locks on this binding. The layout declares no variables or watched fields, so executeBindings
 * only clears the flag.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;

public class ActSuitRankBindingImpl extends ActSuitRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.mMultiStateView, 2);
    sViewsWithIds.put(R.id.scrollContainer, 3);
    sViewsWithIds.put(R.id.suitImageView, 4);
    sViewsWithIds.put(R.id.tvName, 5);
    sViewsWithIds.put(R.id.tvDesption, 6);
    sViewsWithIds.put(R.id.enterInfoLayout, 7);
    sViewsWithIds.put(R.id.enterImg, 8);
    sViewsWithIds.put(R.id.enterName, 9);
    sViewsWithIds.put(R.id.enterTime, 10);
    sViewsWithIds.put(R.id.topOne, 11);
    sViewsWithIds.put(R.id.civTopOneAvatar, 12);
    sViewsWithIds.put(R.id.tvTopOneName, 13);
    sViewsWithIds.put(R.id.tvTopOneCount, 14);
    sViewsWithIds.put(R.id.topTwo, 15);
    sViewsWithIds.put(R.id.civTopTwoAvatar, 16);
    sViewsWithIds.put(R.id.tvTopTwoName, 17);
    sViewsWithIds.put(R.id.tvTowOneCount, 18);
    sViewsWithIds.put(R.id.rvRank, 19);
  }

  /**
   * Starts with every bit set, so the binding counts as pending from the moment it is created.
   * invalidateAll narrows the flag to 0x1 at the end of construction.
   */
  private long mDirtyFlags = -1L;

  public ActSuitRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 20 is slot 0 for the root plus the nineteen mapped ids. Any id added to
    // sViewsWithIds needs this count raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActSuitRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields are registered. The slots are consumed in parameter order, not slot
    // order. For example, the first argument, civTopOneAvatar, comes from slot 12, and the last,
    // tvTowOneCount, comes from slot 18.
    super(bindingComponent, root, 0
        , (com.kotlin.android.card.monopoly.widget.CircleImageView) bindings[12]
        , (com.kotlin.android.card.monopoly.widget.CircleImageView) bindings[16]
        , (com.kotlin.android.card.monopoly.widget.CircleImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.kotlin.android.widget.multistate.MultiStateView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (com.kotlin.android.card.monopoly.widget.card.image.SuitImageView) bindings[4]
        , (com.kotlin.android.widget.titlebar.TitleBar) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    // Removes the tag that mapBindings used to identify the root. setRootTag then stores this
    // binding on the root view so it can be found from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind. Until executeBindings runs,
    // hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the lock, so a concurrent hasPendingBindings call sees either
        // the old value or the new one and nothing in between.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered, so no field change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, the only work a pending rebind does is to reset the flag
      // to 0.
      mDirtyFlags = 0;
    }
  }
}
