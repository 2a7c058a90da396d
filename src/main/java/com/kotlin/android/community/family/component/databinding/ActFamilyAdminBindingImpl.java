/*
 * Binds the act_family_admin layout's views to typed fields and tracks whether a rebind is
 * pending. The public constructor has mapBindings walk the view tree into a five-slot array. The
 * root MultiStateView goes in slot 0 and the four views of sViewsWithIds in slots 1 to 4. The
 * private constructor casts each slot and hands the views to the superclass in its parameter
 * order. invalidateAll raises a dirty flag and schedules a rebind, and executeBindings only clears
 * that flag, because it sets no view property.
 */
package com.kotlin.android.community.family.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.family.component.R;

public class ActFamilyAdminBindingImpl extends ActFamilyAdminBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot. For example, mActFamilyAdminBottomBtn lands in slot 4, which
        // the private constructor casts to TextView and passes first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActFamilyAdminTopTipTv, 1);
        sViewsWithIds.put(R.id.mActFamilyAdminRv, 2);
        sViewsWithIds.put(R.id.mActFamilyAdminBottomShadowView, 3);
        sViewsWithIds.put(R.id.mActFamilyAdminBottomBtn, 4);
    }

    public ActFamilyAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must be one more than the highest slot, 4, so that every listed view has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActFamilyAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
            );
        this.multiStateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and true is returned for every id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
