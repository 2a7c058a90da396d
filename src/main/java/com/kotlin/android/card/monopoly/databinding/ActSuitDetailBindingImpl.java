/*
 * Fills ActSuitDetailBinding's view fields by walking an inflated act_suit_detail tree, and
 * records whether a rebind is still pending. The constructor maps the tree into an eight-slot
 * array, passes the slots to the parent constructor, and then marks the binding dirty.
 * invalidateAll sets mDirtyFlags and executeBindings clears it, and hasPendingBindings reads it.
 * The layout declares no variables or observable fields, so executeBindings does nothing beyond
 * clearing the flag.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;

public class ActSuitDetailBindingImpl extends ActSuitDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.navView, 2);
    sViewsWithIds.put(R.id.searchInputView, 3);
    sViewsWithIds.put(R.id.searchCancelView, 4);
    sViewsWithIds.put(R.id.mMultiStateView, 5);
    sViewsWithIds.put(R.id.mRefreshLayout, 6);
    sViewsWithIds.put(R.id.rvSuitDetail, 7);
  }

  private long mDirtyFlags = -1L;

  public ActSuitDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 is the root in slot 0 plus the seven ids mapped above, so it must stay one more
    // than the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActSuitDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast by its index. For example, multiStateView comes from slot 5, which is the
    // view with id mMultiStateView, and refreshLayout comes from slot 6 (mRefreshLayout).
    super(bindingComponent, root, 0
        , (com.kotlin.android.widget.multistate.MultiStateView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (com.kotlin.android.card.monopoly.widget.nav.NavView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.kotlin.android.widget.titlebar.TitleBar) bindings[1]
        );
    // Clears the tag on the root that mapBindings relied on. setRootTag then stores this binding
    // on the root view so it can be retrieved from that view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used. Any nonzero value makes hasPendingBindings return true until
        // executeBindings resets the flag to 0.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
