/*
 * Implements the item_store_box binding. A table of view ids to slot numbers lets mapBindings fill
 * an 11-slot array, whose entries are cast and handed to the base constructor. A dirty-flag long
 * records pending work: bit 0x1 means the item binder was replaced and bit 0x2 means a full
 * invalidation. setItemBinder and invalidateAll set a bit and request a rebind. executeBindings
 * then takes and clears the flags under the lock. It reads the Box from itemBinder.getData() and
 * writes only its description into descriptionText.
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
import com.kotlin.android.card.monopoly.adapter.StoreBoxItemBinder;

public class ItemStoreBoxBindingImpl extends ItemStoreBoxBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is an index into the bindings array. Slots 0 and 1 are absent here because those
    // views are found by tag instead of id.
    sViewsWithIds.put(R.id.ctlHeader, 2);
    sViewsWithIds.put(R.id.countdown, 3);
    sViewsWithIds.put(R.id.boxContentArea, 4);
    sViewsWithIds.put(R.id.boxImageView, 5);
    sViewsWithIds.put(R.id.tvName, 6);
    sViewsWithIds.put(R.id.tvPrice, 7);
    sViewsWithIds.put(R.id.tvInfo, 8);
    sViewsWithIds.put(R.id.tvBuy, 9);
    sViewsWithIds.put(R.id.bottomLine, 10);
  }

  public ItemStoreBoxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the array length, one more than the highest slot, 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemStoreBoxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base constructor's parameter order; for example, slot 0 becomes
    // contentLayout and slot 1 becomes descriptionText. The 0 local-field count matches
    // onFieldChange, which watches nothing.
    super(bindingComponent, root, 0
        , (View) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.kotlin.android.card.monopoly.widget.card.image.BoxImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tags on the two views that mapBindings located by tag.
    this.contentLayout.setTag(null);
    this.descriptionText.setTag(null);
    // Attaches this binding to the root view, so a later bind on that root can find it.
    setRootTag(root);
    // Forces a first binding pass, so descriptionText is filled even if setItemBinder is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. The 0x3 mask in executeBindings treats 0x2 and 0x1 the same, so
      // nothing is lost.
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
    // Only the itemBinder id is accepted; any other id returns false, so the caller can tell that
    // this layout has no such variable.
    if (BR.itemBinder == variableId) {
      setItemBinder((com.kotlin.android.card.monopoly.adapter.StoreBoxItemBinder) variable);
    }
    else {
      variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItemBinder(@Nullable StoreBoxItemBinder ItemBinder) {
    // The field is written before the flag is raised, so the scheduled executeBindings reads the
    // new binder.
    this.mItemBinder = ItemBinder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the itemBinder property, then schedules executeBindings through
    // requestRebind.
    notifyPropertyChanged(BR.itemBinder);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever triggers a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed together under the lock. A setItemBinder that runs during
      // binding raises a fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.kotlin.android.app.data.entity.monopoly.Box itemBinderBox = null;
    java.lang.String itemBinderBoxDescription = null;
    com.kotlin.android.card.monopoly.adapter.StoreBoxItemBinder itemBinder = mItemBinder;

    // For example, after setItemBinder the flags are 0x1, and 0x1 & 0x3 = 0x1, so the box is read
    // again. Flags of 0 skip all work.
    if ((dirtyFlags & 0x3L) != 0) {


      // A null binder leaves itemBinderBox null, which leads to a null description.
      if (itemBinder != null) {
        // read itemBinder.box
        itemBinderBox = itemBinder.getData();
      }


      // A null box also leaves the description null, which clears the text below.
      if (itemBinderBox != null) {
        // read itemBinder.box.description
        itemBinderBoxDescription = itemBinderBox.getDescription();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs under the same condition as the read above, so a null description blanks
      // descriptionText instead of leaving stale text from a recycled row.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemBinderBoxDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemBinder
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
