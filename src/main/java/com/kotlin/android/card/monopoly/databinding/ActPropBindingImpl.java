/*
 * Finds the six views of the act_prop layout, mostly by id, and hands them to ActPropBinding in
 * constructor order. There are no expressions, so a binding pass only clears the dirty flag that
 * construction and invalidateAll set.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.card.monopoly.R;

public class ActPropBindingImpl extends ActPropBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root contentLayout and the five ids fill slots 1 to 5, giving
        // mapBindings a size of 6; R.id.mMultiStateView fills slot 2, which becomes the
        // multiStateView field.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.mMultiStateView, 2);
        sViewsWithIds.put(R.id.userView, 3);
        sViewsWithIds.put(R.id.llContainer, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public ActPropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActPropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.kotlin.android.widget.titlebar.TitleBar) bindings[1]
            , (com.kotlin.android.card.monopoly.widget.UserView) bindings[3]
            );
        // Clears the tag the root was found by and registers this binding on it; invalidateAll
        // then replaces the all-ones initial flags with 0x1 and requests a pass.
        this.contentLayout.setTag(null);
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

    /**
     * Reports true until a pass has run after construction or after the last invalidateAll.
     */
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a pass just zeroes the flags under the lock that invalidateAll also
     * uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
