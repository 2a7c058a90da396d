/*
 * Concrete binding for the add-admin screen. It has no expressions of its own and mainly keeps the
 * included search-bar binding in step with its own. The constructor maps nine view slots, with the
 * include placed in slot 2, and registers the child as local field 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child. A
 * whole-object change in the child sets dirty bit 0 through onFieldChange.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.kotlin.android.community.BR;

public class ActFamilyAddAdminBindingImpl extends ActFamilyAddAdminBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view array has 9 slots; slot 1, the ConstraintLayout, holds one include whose
        // binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_family_search"},
            new int[] {2},
            new int[] { com.kotlin.android.community.family.component.R.layout.layout_family_search});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 3 to 8 in the order listed here, and the constructor casts
        // them by these slot numbers.
        sViewsWithIds.put(com.kotlin.android.community.family.component.R.id.mActFamilyAddAdminEmptyTv, 3);
        sViewsWithIds.put(com.kotlin.android.community.family.component.R.id.mRefreshLayout, 4);
        sViewsWithIds.put(com.kotlin.android.community.family.component.R.id.mActFamilyAddAdminRv, 5);
        sViewsWithIds.put(com.kotlin.android.community.family.component.R.id.mActFamilyAddAdminSearchRv, 6);
        sViewsWithIds.put(com.kotlin.android.community.family.component.R.id.mActFamilyAddAdminBottomShadowView, 7);
        sViewsWithIds.put(com.kotlin.android.community.family.component.R.id.mActFamilyAddAdminBottomBtn, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActFamilyAddAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActFamilyAddAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included search binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.kotlin.android.community.family.component.databinding.LayoutFamilySearchBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Registering the child ties it to this binding, so changes in it arrive through
        // onFieldChange as local field 0.
        setContainedBinding(this.familySearch);
        this.multiStateView.setTag(null);
        // The ConstraintLayout has no public field; it is held here so that its tag can be cleared
        // like the other tagged views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its bindings rerun on the same cycle instead of
        // staying stale.
        familySearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so any caller that waits on
        // this binding also waits on the search bar.
        if (familySearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down, so the included layout observes with the same
        // owner as this binding.
        familySearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFamilySearchChange((com.kotlin.android.community.family.component.databinding.LayoutFamilySearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFamilySearchChange(com.kotlin.android.community.family.component.databinding.LayoutFamilySearchBinding FamilySearch, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true; every other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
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
            // With no expressions of its own, the pass clears the flags and then runs any pending
            // bindings of the child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(familySearch);
    }
    // bit 0: familySearch changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
