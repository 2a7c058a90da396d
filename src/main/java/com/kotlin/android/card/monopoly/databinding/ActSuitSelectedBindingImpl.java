/*
 * Populates ActSuitSelectedBinding's ten view fields from an inflated act_suit_selected tree and
 * tracks whether a rebind is pending. The constructor maps the tree into a ten-slot array, passes
 * the cast slots to the parent constructor, tags the root and marks the binding dirty.
 * mDirtyFlags, guarded by this binding's lock, is the only state, and it is shared by
 * invalidateAll, hasPendingBindings and executeBindings. There are no variables or observed
 * fields, so a rebind only clears the flag.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;

public class ActSuitSelectedBindingImpl extends ActSuitSelectedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.multiStateView, 2);
    sViewsWithIds.put(R.id.suitLayout, 3);
    sViewsWithIds.put(R.id.cardNavView, 4);
    sViewsWithIds.put(R.id.searchInputView, 5);
    sViewsWithIds.put(R.id.searchCancelView, 6);
    sViewsWithIds.put(R.id.suitsLayout, 7);
    sViewsWithIds.put(R.id.refreshLayout, 8);
    sViewsWithIds.put(R.id.suitsView, 9);
  }

  private long mDirtyFlags = -1L;

  public ActSuitSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 10 is the root plus the nine mapped ids, and it must stay one more than the highest
    // slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActSuitSelectedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow parameter order. For example, cardNavView, the first view argument, is slot
    // 4, and rootLayout is slot 0, the root itself.
    super(bindingComponent, root, 0
        , (com.kotlin.android.card.monopoly.widget.nav.NavView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.kotlin.android.widget.multistate.MultiStateView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[7]
        , (com.kotlin.android.card.monopoly.widget.card.view.SuitsView) bindings[9]
        , (com.kotlin.android.widget.titlebar.TitleBar) bindings[1]
        );
    // Clears the tag that mapBindings used on the root. setRootTag then stores this binding on the
    // root view for later lookup.
    this.rootLayout.setTag(null);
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
    // The flag is read under the same lock that invalidateAll and executeBindings use to write it.
    // Any nonzero value, including the initial -1, counts as pending.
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
      // With nothing to bind, running the pending rebind just resets the flag, so
      // hasPendingBindings becomes false.
      mDirtyFlags = 0;
    }
  }
}
