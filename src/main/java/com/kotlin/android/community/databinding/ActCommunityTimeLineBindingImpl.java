/*
 * Fills the time line binding's three fields from the inflated tree: the root becomes the state
 * view and two children are found by id. A single dirty-flag word records whether a rebind is
 * pending. The layout has no variables or observed fields, so executing bindings only clears that
 * flag.
 */
package com.kotlin.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.community.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActCommunityTimeLineBindingImpl extends ActCommunityTimeLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the refresh layout goes to slot 1 and the
        // list to slot 2, while slot 0 holds the root, which the constructor reads as the
        // MultiStateView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRefreshLayout, 1);
        sViewsWithIds.put(R.id.mRecyclerView, 2);
    }

    /**
     * A nonzero value means a rebind is pending; it starts with every bit set until the
     * constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActCommunityTimeLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, one for each id entry above plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActCommunityTimeLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MultiStateView) bindings[0]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.multiStateView.setTag(null);
        setRootTag(root);
        // Marking the binding dirty and requesting a rebind schedules the first executeBindings.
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
            // There is nothing to bind, so only the flag is cleared; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
