/*
 * Wires the item_community_family_class_list layout so that a tap on moreText reaches the current
 * FamilyClassListBinder's dispatchAttach. The tap travels through a ViewClickCallback with source
 * id 1. mapBindings finds moreText and the root by their binding slots, and the titles and
 * RecyclerView by id. The only bound state is mDirtyFlags under synchronized(this): setAdapter
 * sets 0x1 and invalidateAll sets 0x2. executeBindings acts only on 0x2, where it attaches the
 * listener.
 */
package com.kotlin.android.community.family.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.family.component.BR;
import com.kotlin.android.community.family.component.R;

public class ItemCommunityFamilyClassListBindingImpl extends ItemCommunityFamilyClassListBinding implements com.kotlin.android.community.family.component.generated.callback.ViewClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 are filled by id; slot 1 holds moreText and slot 0 the root.
    sViewsWithIds.put(R.id.mFamilyClassListTitleTv, 2);
    sViewsWithIds.put(R.id.mFamilyClassListRv, 3);
    sViewsWithIds.put(R.id.mFamilyClassListHotFamilyTitleTv, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback11;

  public ItemCommunityFamilyClassListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots in total, indices 0 to 4, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemCommunityFamilyClassListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.moreText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new com.kotlin.android.community.family.component.generated.callback.ViewClickCallback(this, 1);
    // Sets bit 0x2 so the first pass attaches the listener.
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
      setAdapter((com.kotlin.android.community.family.component.ui.home.adapter.FamilyClassListBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(
      @Nullable com.kotlin.android.community.family.component.ui.home.adapter.FamilyClassListBinder Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
      // Bit 0x1 changes nothing in executeBindings, which tests only 0x2; the new adapter is
      // picked up when onViewClicked reads this.adapter.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // For example, after construction the flags are 0x2, so 0x2 & 0x2 != 0 and the listener is
    // set. After setAdapter alone the flags are 0x1, and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

        this.moreText.setOnClickListener(mCallback11);
    }
  }
  // callback impls
  @Override
  public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // Adapter
    com.kotlin.android.community.family.component.ui.home.adapter.FamilyClassListBinder adapter = this.adapter;
    // Adapter != null
    boolean AdapterJavaLangObjectNull = false;



    AdapterJavaLangObjectNull = (adapter) != (null);
    if (AdapterJavaLangObjectNull) {




        // Forwards the tapped moreText view; with no adapter set, the tap does nothing.
        adapter.dispatchAttach(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): null
    flag mapping end*/
}
