/*
 * Concrete binding for item_game_props. It collects the layout's views into an array, passes them
 * to the parent's final fields, and keeps a dirty-flag word for pending rebinds. The binder never
 * feeds any view, so setBinder only stores it and executeBindings only clears the flags. The
 * constructor finishes with invalidateAll to schedule the first pass.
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

public class ItemGamePropsBindingImpl extends ItemGamePropsBinding {

  /**
   * Null because this layout is mapped with no included sub-layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.civAvatar, 1);
    sViewsWithIds.put(R.id.tvMsg, 2);
    sViewsWithIds.put(R.id.rlClose, 3);
    sViewsWithIds.put(R.id.tvPlaceHolder, 4);
    sViewsWithIds.put(R.id.tvTime, 5);
    sViewsWithIds.put(R.id.llInfoContainer, 6);
    sViewsWithIds.put(R.id.dealCardView, 7);
    sViewsWithIds.put(R.id.tvHandle, 8);
  }

  public ItemGamePropsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 is slot 0 plus the eight listed ids. For example, tvPlaceHolder has slot 4, so
    // bindings[4] becomes placeholderText. Any new id with a larger slot requires raising this
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemGamePropsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, consistent with onFieldChange returning false.
    // Cast order matches the parent's parameter order. For example, bindings[2], from tvMsg, is
    // passed as messageText, and bindings[8], from tvHandle, is passed as handleText.
    super(bindingComponent, root, 0
        , (com.kotlin.android.card.monopoly.widget.CircleImageView) bindings[1]
        , (com.kotlin.android.card.monopoly.widget.dialog.view.DealCardView) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Drops the root's plain tag, then setRootTag stores this binding on it so DataBindingUtil can
    // find it from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Overwrites the initial all-ones flags with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, and 0x2 is the only bit used.
        mDirtyFlags = 0x2L;
    }
    // Asks for a pass after leaving the lock rather than running it now.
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
      setBinder((com.kotlin.android.card.monopoly.adapter.deal.PropsBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBinder(@Nullable com.kotlin.android.card.monopoly.adapter.deal.PropsBinder Binder) {
    // Just keeps the reference. Nothing is marked dirty because no view depends on the binder.
    this.mBinder = Binder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered, so this never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Shares the lock with invalidateAll and hasPendingBindings. Resetting the flags is all a pass
    // does, since no expressions are bound.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // pending-rebind flags; -1 marks everything dirty until the first binding pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
