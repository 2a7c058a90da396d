/*
 * Data-binding implementation that finds three views by id and passes them to the generated base
 * class; since it holds no variables, a binding pass only clears the dirty flag. The static id
 * table tells mapBindings which slot of the bindings array each view lands in, and the private
 * constructor casts those slots in the same order. Construction tags the root and marks the
 * binding dirty, so one rebind is scheduled.
 */
package com.kotlin.android.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;

/**
 * Maps the views of super_live_ta_shuo_rcmd_follow; it declares no variables.
 */
public class SuperLiveTaShuoRcmdFollowBindingImpl extends SuperLiveTaShuoRcmdFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings is asked for 4 slots, and these ids take slots 1 to 3, matching the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.userFollowFl, 1);
        sViewsWithIds.put(R.id.user_follow_tv, 2);
        sViewsWithIds.put(R.id.user_item_layout, 3);
    }

    public SuperLiveTaShuoRcmdFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SuperLiveTaShuoRcmdFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.FrameLayout) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.FrameLayout) bindings[3]);
        // setRootTag stores this binding on the root view so that a later bind or getBinding on
        // that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is used here; any nonzero value makes hasPendingBindings report true
            // until executeBindings clears it.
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
        // Every id is reported as accepted and nothing is stored, because there are no variables
        // to set.
        return true;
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

    /**
     * The initializer runs before the constructor body, where invalidateAll narrows the value to
     * 1; executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
