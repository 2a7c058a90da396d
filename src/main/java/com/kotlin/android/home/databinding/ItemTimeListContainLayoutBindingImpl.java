/*
 * Fills the section card: setBinder stores the TimeListContainBinder and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings then reads the section title through binder, then
 * TopListInfo, checking each for null, and writes it to titleText. The container's background
 * colours are applied only on a full rebind. The root card comes from bindings[0] and stays
 * private. itemList is only located here; executeBindings never touches it.
 */
package com.kotlin.android.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;

import style.ViewStyler;

public class ItemTimeListContainLayoutBindingImpl extends ItemTimeListContainLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is located by its id into slot 3, which becomes itemList.
    sViewsWithIds.put(R.id.itemRV, 3);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView cardView;
  // bit 0x1: binder changed, bit 0x2: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemTimeListContainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 card, 1 container, 2 title, 3 list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
  }
  private ItemTimeListContainLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.container.setTag(null);
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 discards a pending 0x1, which 0x2 covers in every 0x3 test.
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
    // Any id other than BR.binder is rejected with false.
    if (BR.binder == variableId) {
      setBinder((com.kotlin.android.home.ui.findmovie.adapter.TimeListBinder.TimeListContainBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBinder(
      @Nullable com.kotlin.android.home.ui.findmovie.adapter.TimeListBinder.TimeListContainBinder Binder) {
    this.binder = Binder;
    synchronized(this) {
      // OR preserves a pending full rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.binder);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (field count 0), so no field change causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock lets a setBinder during binding schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.kotlin.android.home.ui.findmovie.adapter.TimeListBinder.TimeListContainBinder binder = this.binder;
    java.lang.String regionListContainTitleString = null;
    com.kotlin.android.app.data.entity.toplist.TopListInfo regionListContain = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if(binder != null) {
            // read binder.bindingRegionListContain
            regionListContain = binder.getRegionListContain();
        }


        // Title stays null if binder or its section info is null, and setText then receives null.
        if(regionListContain != null) {
            // read binder.bindingRegionListContain.title
            regionListContainTitleString = regionListContain.getTitle();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Depends on no variable, so it runs only on the first bind or invalidateAll.
        ViewStyler.apply(this.container, getColorFromResource(this.container, R.color.color_f0fbff), getColorFromResource(this.container, R.color.color_ffffff), null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs on a binder change or a full rebind.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, regionListContainTitleString);
    }
  }
}
