/*
 * Fills the item_community_family_class layout from a FamilyClassItemBinder. On each rebind it
 * reads binder.getItem() and sends its pic to the image view and its name to the text view.
 * mDirtyFlags tracks pending work under synchronized(this), with 0x1 set by setBinder and 0x2 by
 * invalidateAll. executeBindings swaps the flags to zero and refreshes both views when either bit
 * is set. There is no click handling and no observable field is watched, so changes inside the
 * binder show only after setBinder or invalidateAll.
 */
package com.kotlin.android.community.family.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.ImageBindingAdapter;

import com.kotlin.android.community.family.component.BR;

public class ItemCommunityFamilyClassBindingImpl extends ItemCommunityFamilyClassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id alone; all three views come from their binding slots.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemCommunityFamilyClassBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 the image view and 2 the name text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCommunityFamilyClassBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Starts with only the full-refresh bit, which is enough because mask 0x3 covers it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    // Only BR.data is accepted. Other ids return false.
    if (BR.data == variableId) {
      setBinder((com.kotlin.android.community.family.component.ui.home.adapter.FamilyClassItemBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBinder(
      @Nullable com.kotlin.android.community.family.component.ui.home.adapter.FamilyClassItemBinder Binder) {
    this.binder = Binder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable objects are registered (local field count 0), so nothing inside
    // the binder triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.kotlin.android.community.family.component.ui.home.adapter.FamilyClassItemBinder binder = this.binder;
    java.lang.String binderItemGetName = null;
    com.kotlin.android.community.family.component.ui.clazz.bean.FamilyClassItem binderItem = null;
    java.lang.String binderItemGetCover = null;

    // For example, after setBinder the flags are 0x1, and 0x1 & 0x3 = 1, so the binder is read. A
    // null binder or null item leaves cover and name null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (binder != null) {
          // read binder.getItem()
          binderItem = binder.getItem();
        }


        if (binderItem != null) {
          // read binder.getItem().getPic()
          binderItemGetCover = binderItem.getPic();
          // read binder.getItem().getName()
          binderItemGetName = binderItem.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The pic string goes to the image view and the name to mboundView2; either may be null at
        // this point.
        ImageBindingAdapter.loadImage(this.imageView, binderItemGetCover, 30, 30, true, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, binderItemGetName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): binder
      flag 1 (0x2L): null
    flag mapping end*/
}
