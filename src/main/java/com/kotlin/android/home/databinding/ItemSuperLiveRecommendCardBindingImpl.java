/*
 * Concrete binding for the recommend card frame that keeps only a dirty flag. Construction marks
 * the binding dirty and requests a rebind, and the binding pass just clears the flag again.
 */
package com.kotlin.android.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the recommend card frame. It declares no variables, so a binding pass has nothing
 * to do except clear the pending flag.
 */
public class ItemSuperLiveRecommendCardBindingImpl extends ItemSuperLiveRecommendCardBinding {

    public ItemSuperLiveRecommendCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // Sets mDirtyFlags to 1, replacing the all-ones initial value, so hasPendingBindings stays
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable ID without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
