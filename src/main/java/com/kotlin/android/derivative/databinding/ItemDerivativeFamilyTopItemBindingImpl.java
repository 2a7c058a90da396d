/*
 * Connects the views of item_derivative_family_top_item to the parent class fields and keeps a
 * dirty flag for rebind requests. mapBindings fills a three-slot array. Slot 0 holds the root,
 * which is cast to the LinearLayout, and slots 1 and 2 hold the icon and the name, found by id.
 * The constructor then tags the root and calls invalidateAll. executeBindings only clears the
 * flag, because no variables or observed fields are bound.
 */
package com.kotlin.android.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.derivative.BR;
import com.kotlin.android.derivative.R;

/**
 * Maps the views of item_derivative_family_top_item; the variables are kept for the code that reads them back.
 */
public class ItemDerivativeFamilyTopItemBindingImpl extends ItemDerivativeFamilyTopItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        // Ids map to slots 1 and 2; together with the root in slot 0 this gives the size 3 used
        // below.
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public ItemDerivativeFamilyTopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDerivativeFamilyTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (icon, group, name), not the slot
        // order (1, 0, 2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[2]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the initial binding as pending; requestRebind then schedules
                // executeBindings.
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
        boolean variableSet = true;
        // Every id is rejected because this layout has no variables to accept.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that hasPendingBindings uses means it reads false once this
        // returns.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
