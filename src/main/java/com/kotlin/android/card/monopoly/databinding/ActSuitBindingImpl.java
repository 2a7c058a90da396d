/*
 * Concrete act_suit binding. mapBindings fills fifteen slots, the private constructor casts them
 * into the parent's fields, and a dirty-flag word tracks whether a rebind is pending. No variables
 * or observed fields exist, so executeBindings only clears the flag. Unlike the other layouts'
 * bindings, this one keeps no private root field because the parent exposes the root as
 * rootLayout.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.CenterBarView;
import com.kotlin.android.card.monopoly.widget.card.view.SuitsView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActSuitBindingImpl extends ActSuitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1 to 14 in the bindings array; slot 0 is the root view and needs no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.multiStateView, 2);
    sViewsWithIds.put(R.id.firstTipsView, 3);
    sViewsWithIds.put(R.id.secondTipsView, 4);
    sViewsWithIds.put(R.id.thirdTipsView, 5);
    sViewsWithIds.put(R.id.suitDetailView, 6);
    sViewsWithIds.put(R.id.suitLayout, 7);
    sViewsWithIds.put(R.id.centerLayout, 8);
    sViewsWithIds.put(R.id.centerBarView, 9);
    sViewsWithIds.put(R.id.searchInputView, 10);
    sViewsWithIds.put(R.id.searchCancelView, 11);
    sViewsWithIds.put(R.id.suitsLayout, 12);
    sViewsWithIds.put(R.id.refreshLayout, 13);
    sViewsWithIds.put(R.id.suitsView, 14);
  }

  /**
   * -1 marks everything dirty from construction; invalidateAll sets 1 and executeBindings clears
   * to 0, and hasPendingBindings tests for nonzero.
   */
  private long mDirtyFlags = -1;

  public ActSuitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the root in slot 0 plus the fourteen ids above; a new id in the layout needs a new
    // slot and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActSuitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, goes to rootLayout; for example, slot 9 is centerBarView and slot 14 is
    // suitsView.
    super(bindingComponent, root, 0
        , (CenterBarView) bindings[9]
        , (HorizontalScrollView) bindings[8]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[0]
        , (MultiStateView) bindings[2]
        , (SmartRefreshLayout) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[7]
        , (FrameLayout) bindings[12]
        , (SuitsView) bindings[14]
        , (TextView) bindings[5]
        , (TitleBar) bindings[1]
        );
    // Clears the tag that mapBindings read on the root, and setRootTag then ties this binding to
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Asks the base class to schedule a rebind, which later calls executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag, including the initial -1, means a rebind is still pending.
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
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Returns false because no observable field is registered, so field changes never trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view properties are bound in this layout.
      mDirtyFlags = 0;
    }
  }
}
