/*
 * Implements the item_store_prop binding. mapBindings fills a 7-slot array from an id-to-slot
 * table. The root LinearLayout is kept privately in mboundView0, and the other views go to the
 * base constructor. A dirty-flag long tracks pending work: 0x1 means the binder changed and 0x2
 * means a full invalidation. setItemBinder and invalidateAll set a bit and request a rebind.
 * executeBindings then clears the flags under the lock, reads the PropCard from
 * itemBinder.getData(), and writes its description and tool name into the two text views.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.BR;
import com.kotlin.android.card.monopoly.adapter.StorePropItemBinder;

public class ItemStorePropBindingImpl extends ItemStorePropBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The numbers are array slots. Slots 0–2 (the root, toolNameText and descriptionText) are
    // found by tag, not by id.
    sViewsWithIds.put(R.id.cardImageView, 3);
    sViewsWithIds.put(R.id.tvCount, 4);
    sViewsWithIds.put(R.id.tvPrice, 5);
    sViewsWithIds.put(R.id.tvBuy, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemStorePropBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is one more than the highest slot, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemStorePropBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the base constructor's order; for example, slot 2 becomes
    // descriptionText and slot 1 becomes toolNameText.
    super(bindingComponent, root, 0
        , (com.kotlin.android.card.monopoly.widget.card.image.CardImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // The root gets no public field, so this private reference is the only typed handle to it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags on the three views that mapBindings located by tag.
    this.mboundView0.setTag(null);
    this.descriptionText.setTag(null);
    this.toolNameText.setTag(null);
    // Attaches this binding to the root, so a later bind on the same root finds it.
    setRootTag(root);
    // Guarantees one binding pass even if no binder is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing them. Either bit passes the 0x3 mask, so the result
      // is the same.
      mDirtyFlags = 0x2L;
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
    // Returns false for any id other than itemBinder, which tells the caller that the variable
    // does not belong to this layout.
    if (BR.itemBinder == variableId) {
      setItemBinder((com.kotlin.android.card.monopoly.adapter.StorePropItemBinder) variable);
    }
    else {
      variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItemBinder(@Nullable StorePropItemBinder ItemBinder) {
    // Stored before the flag is raised, so the later binding pass sees the new value.
    this.mItemBinder = ItemBinder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies itemBinder observers, then schedules executeBindings.
    notifyPropertyChanged(BR.itemBinder);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset as one step under the lock. A change made during binding sets
      // a new bit and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.kotlin.android.app.data.entity.monopoly.PropCard itemBinderPropCard = null;
    java.lang.String itemBinderPropCardDescription = null;
    java.lang.String itemBinderPropCardToolName = null;
    com.kotlin.android.card.monopoly.adapter.StorePropItemBinder itemBinder = mItemBinder;

    // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the card is
    // read. A value of 0 skips everything.
    if ((dirtyFlags & 0x3L) != 0) {


      if (itemBinder != null) {
        // read itemBinder.propCard
        itemBinderPropCard = itemBinder.getData();
      }


      // When either the binder or its card is null, both strings stay null.
      if (itemBinderPropCard != null) {
        // read itemBinder.propCard.description
        itemBinderPropCardDescription = itemBinderPropCard.getDescription();
        // read itemBinder.propCard.toolName
        itemBinderPropCardToolName = itemBinderPropCard.getToolName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both views are set in every pass, so null values clear the text left from earlier data.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemBinderPropCardDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolNameText, itemBinderPropCardToolName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemBinder
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
