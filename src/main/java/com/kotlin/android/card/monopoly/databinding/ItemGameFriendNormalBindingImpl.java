/*
 * Concrete binding for item_game_friend_normal. It locates the layout's views, hands them to the
 * parent's final fields, and tracks pending work in a dirty-flag word. No view value is computed
 * from the binder, so a binding pass only clears the flags and setBinder only stores the
 * reference. The constructor ends with invalidateAll, which schedules the first pass.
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

public class ItemGameFriendNormalBindingImpl extends ItemGameFriendNormalBinding {

  /**
   * Null because the views are mapped without any included sub-layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.civAvatar, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.rlClose, 3);
    sViewsWithIds.put(R.id.tvTime, 4);
    sViewsWithIds.put(R.id.tvMessage, 5);
    sViewsWithIds.put(R.id.llIconMessage, 6);
    sViewsWithIds.put(R.id.tvIconMessage, 7);
    sViewsWithIds.put(R.id.cardImageView, 8);
  }

  public ItemGameFriendNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 covers slot 0 plus the eight ids above. For example, tvIconMessage maps to 7, so
    // it lands in bindings[7] and becomes iconMessageText. A new id with a higher slot needs this
    // count raised, or it falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemGameFriendNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched, which matches onFieldChange returning false.
    // The casts follow the parent constructor's parameter order: bindings[8] goes to cardImageView
    // and bindings[0] to rootLayout. Swapping two lines would assign the wrong view or fail the
    // cast.
    super(bindingComponent, root, 0
        , (com.kotlin.android.card.monopoly.widget.card.image.CardImageView) bindings[8]
        , (com.kotlin.android.card.monopoly.widget.CircleImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's plain tag, then setRootTag records this binding on the root so
    // DataBindingUtil can look it up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the field's initial all-ones value with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set. hasPendingBindings tests only for nonzero, so any bit counts as
        // pending work.
        mDirtyFlags = 0x2L;
    }
    // Called after the lock is released. The pass is scheduled here, not run here.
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
      setBinder((com.kotlin.android.card.monopoly.adapter.deal.FriendNormalBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBinder(@Nullable com.kotlin.android.card.monopoly.adapter.deal.FriendNormalBinder Binder) {
    // Only stores the reference. It sets no dirty bit and requests no rebind, since
    // executeBindings writes nothing from the binder to the views.
    this.mBinder = Binder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change reported here ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Uses the same lock as invalidateAll and hasPendingBindings. Clearing the flags is the whole
    // pass because the layout has no bound expressions.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // pending-rebind flags; -1 marks everything dirty until the first binding pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
