/*
 * Builds the bindings for frag_family_member_manage by mapping the layout's views into an 11-slot
 * array. It keeps the included search layout's binding as a tracked child and drives rebinds
 * through one dirty-flag word. The constructor hands the slots to the parent, links the child,
 * clears the marker tags, registers on the root and calls invalidateAll. invalidateAll and
 * onSearchBindingChanged set bits, hasPendingBindings reads them along with the child's state, and
 * executeBindings clears them and then runs the child. No expression writes into this layout's own
 * views, so a rebind only passes work down to the search layout.
 */
package com.kotlin.android.community.family.component.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.community.family.component.BR;
import com.kotlin.android.community.family.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragFamilyMemberManageBindingImpl extends FragFamilyMemberManageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots, one per bound object. The include entry says that the layout_family_search
    // element inside slot 1, the ConstraintLayout, is stored as a binding in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
        new String[] {"layout_family_search"},
        new int[] {2},
        new int[] {R.layout.layout_family_search});
    // Slots 3 to 10 are found by view id. The root MultiStateView takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mFragFamilyMemberManageEmptyTv, 3);
    sViewsWithIds.put(R.id.mFragFamilyMemberManageSearchRv, 4);
    sViewsWithIds.put(R.id.mRefreshLayout, 5);
    sViewsWithIds.put(R.id.mFragFamilyMemberManageRv, 6);
    sViewsWithIds.put(R.id.mFragFamilyMemberManageShadowView, 7);
    sViewsWithIds.put(R.id.mFragFamilyMemberManagePassTv, 8);
    sViewsWithIds.put(R.id.mFragFamilyMemberManageRefuseTv, 9);
    sViewsWithIds.put(R.id.mFragFamilyMemberManageRemoveTv, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public FragFamilyMemberManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills the 11 slots from sIncludes and sViewsWithIds
    // before the private constructor casts each one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragFamilyMemberManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: field 0 is the included search binding, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (RecyclerView) bindings[6]
        , (com.kotlin.android.community.family.component.databinding.LayoutFamilySearchBinding) bindings[2]
        , (RecyclerView) bindings[4]
        , (View) bindings[7]
        , (MultiStateView) bindings[0]
        , (SmartRefreshLayout) bindings[5]
        );
    // Registers the search binding as a child of this one, so it takes part in this binding's
    // rebind cycle.
    setContainedBinding(this.searchLayout);
    // Clears the tag that marked the view for binding.
    this.multiStateView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so later lookups on that view return this same
    // instance.
    setRootTag(root);
    // Sets bit 1 so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending search-layout bit is folded into the
        // full-rebind state.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, because hasPendingBindings and executeBindings both consult
    // it.
    searchLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included layout counts as pending here even when mDirtyFlags is 0.
    if (searchLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout observes with the same lifecycle as this one.
    searchLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any variableId and stores nothing.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSearchBindingChanged((LayoutFamilySearchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onSearchBindingChanged(LayoutFamilySearchBinding SearchBinding, int fieldId) {
    // Only a BR.searchLayout change sets bit 0. Any other field id is reported as
    // unhandled.
    if (fieldId == BR.searchLayout) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the child runs. A change that arrives during
      // executeBindingsOn therefore sets a bit anew and causes another pass.
      mDirtyFlags = 0;
    }
    // Runs the included layout's pending bindings; this layout applies none of its own.
    executeBindingsOn(searchLayout);
  }
  // dirty flags: bit 0 = included search layout changed, bit 1 = full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
