package com.kotlin.tablet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;
import com.kotlin.tablet.ui.contribute.binder.ContributeParentBinder;

import style.ViewStyler;

public class ItemContributeShortlistedParentBindingImpl extends ItemContributeShortlistedParentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The title layout is included under the root, which is slot 0, and its binding lands in slot
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"item_contribute_shortlisted_title"},
            new int[] {2},
            new int[] {R.layout.item_contribute_shortlisted_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mShortListRv, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  public ItemContributeShortlistedParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemContributeShortlistedParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field: the title binding is observed as field 0, so its property changes reach
    // onFieldChange.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3]
        , (ItemContributeShortlistedTitleBinding) bindings[2]
        );
    // Registers the title as a child binding so that its changes and rebinds are tied to this
    // item.
    setContainedBinding(this.titleBinding);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // A full refresh also resets the title, so both layouts redraw.
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title counts as pending for this item too.
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.binder == variableId) {
      setBinder((ContributeParentBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBinder(@Nullable ContributeParentBinder Binder) {
    this.mBinder = Binder;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.binder);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title shares this item's lifecycle owner.
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ItemContributeShortlistedTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(ItemContributeShortlistedTitleBinding TitleBinding, int fieldId) {
    if (fieldId == BR.title) {
      synchronized(this) {
        // Bit 0x1 is in neither mask that executeBindings tests. A title change only schedules a
        // pass, and the title then rebinds itself.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContributeParentBinder binder = mBinder;

    // Both a binder change (0x2) and a full refresh (0x4) pass the binder down. A null binder is
    // passed on as null.
    if ((dirtyFlags & 0x6L) != 0) {
        // the included title shares this item's binder
        titleBinding.setBinder(binder);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The shadow is applied only on a full refresh, not when the binder changes.
        ViewStyler.applyShadow(this.mboundView1, 8, 8, 0.01f, getColorFromResource(this.mboundView1, R.color.color_ebedf2), getColorFromResource(this.mboundView1, R.color.color_ffffff));
    }
    // This must run after setBinder above, so the title picks up the new binder in the same pass.
    executeBindingsOn(titleBinding);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): binder
      flag 2 (0x4L): null
    flag mapping end*/
}
