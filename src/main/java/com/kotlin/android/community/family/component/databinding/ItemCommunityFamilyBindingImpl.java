/*
 * Connects an ItemCommunityFamilyBinding to its views. It maps the layout's views into an array
 * and copies the Html-parsed intro, the name and the picture from the item's getResultData() into
 * them. Taps on the root and button layouts are routed back to the item. State lives in
 * mDirtyFlags, a bit set guarded by synchronized(this): setItem sets 0x1, invalidateAll sets 0x2,
 * and executeBindings takes and clears the whole set before pushing values. Click handling reads
 * the item only when a tap arrives, so replacing the item needs no new listeners.
 */
package com.kotlin.android.community.family.component.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.ImageBindingAdapter;

import com.kotlin.android.community.family.component.BR;
import com.kotlin.android.community.family.component.R;

public class ItemCommunityFamilyBindingImpl extends ItemCommunityFamilyBinding implements com.kotlin.android.community.family.component.generated.callback.ViewClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression are mapped by id to slots 5 to 8 of the
    // bindings array; the bound views fill slots 0 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mCommunityFamilyTopLineView, 5);
    sViewsWithIds.put(R.id.mCommunityFamilyImgCardView, 6);
    sViewsWithIds.put(R.id.mCommunityFamilyBtnTv, 7);
    sViewsWithIds.put(R.id.mCommunityFamilyNumberTv, 8);
  }

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback35;
  @Nullable
  private final android.view.View.OnClickListener mCallback34;

  public ItemCommunityFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 9 views, one per slot index cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemCommunityFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[5]
        );
    // The tags of the bound views are cleared once mapBindings has located them, and the root is
    // then tagged through setRootTag.
    this.btnLayout.setTag(null);
    this.picImage.setTag(null);
    this.introText.setTag(null);
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback35 = new com.kotlin.android.community.family.component.generated.callback.ViewClickCallback(this, 2);
    mCallback34 = new com.kotlin.android.community.family.component.generated.callback.ViewClickCallback(this, 1);
    // Sets the dirty state to the full-refresh bit, so the first executeBindings also attaches the
    // click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, since bit 0x2 already forces every binding, including the
        // item-driven ones under mask 0x3.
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
    // Only BR.data is accepted. Other ids return false. A value of the wrong type throws
    // ClassCastException on the cast.
    if (BR.data == variableId) {
      setItem((com.kotlin.android.community.family.component.ui.clazz.adapter.FamilyClassAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.kotlin.android.community.family.component.ui.clazz.adapter.FamilyClassAdapter Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 0x1 alone refreshes text and image but not the listeners. For example, flags 0x1 give
      // 0x1 & 0x3 = 1, so the views refresh, and 0x1 & 0x2 = 0, so the listeners are kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setItem arriving during this pass sets its bit
      // again for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.kotlin.android.community.family.component.ui.clazz.adapter.FamilyClassAdapter item = this.item;
    android.text.Spanned itemIntroFrom = null;
    com.kotlin.android.community.family.component.ui.clazz.bean.FamilyItem itemGetResultData = null;
    java.lang.String itemIntro = null;
    java.lang.String itemGetResultDataName = null;
    java.lang.String itemGetResultDataPic = null;

    // Either bit triggers the reads. A null item or a null getResultData() leaves pic, name and
    // intro null, and those nulls are still passed to the views below.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read Item.getResultData()
          itemGetResultData = item.getResultData();
        }


        if (itemGetResultData != null) {
          // read Item.getResultData().getPic()
          itemGetResultDataPic = itemGetResultData.getPic();
          // read Item.getResultData().getName()
          itemGetResultDataName = itemGetResultData.getName();
          // read Item.getResultData().getIntro()
          itemIntro = itemGetResultData.getIntro();
        }


        // read Html.fromHtml(Item.getResultData().getIntro())
        itemIntroFrom = Html.fromHtml(itemIntro);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ImageBindingAdapter.loadImage(this.picImage, itemGetResultDataPic, 80, 80, false, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, itemIntroFrom);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemGetResultDataName);
    }
    // Listeners are attached only on a full refresh, because they read this.item at tap time, not
    // at bind time.
    if ((dirtyFlags & 0x2L) != 0) {

        this.btnLayout.setOnClickListener(mCallback35);
        this.rootLayout.setOnClickListener(mCallback34);
    }
  }
  // callback impls
  @Override
  public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
    // Both ids forward the tapped view to item.onClick; with no item set, the tap does nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // Item
        com.kotlin.android.community.family.component.ui.clazz.adapter.FamilyClassAdapter item = this.item;
        // Item != null
        boolean ItemJavaLangObjectNull = false;



        ItemJavaLangObjectNull = (item) != (null);
        if (ItemJavaLangObjectNull) {




            item.onClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // Item
        com.kotlin.android.community.family.component.ui.clazz.adapter.FamilyClassAdapter item = this.item;
        // Item != null
        boolean ItemJavaLangObjectNull = false;



        ItemJavaLangObjectNull = (item) != (null);
        if (ItemJavaLangObjectNull) {




            item.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Item
      flag 1 (0x2L): null
    flag mapping end*/
}
