/*
 * Fills the seven fields of ActPersonTagBinding from the inflated tree: the root becomes the state
 * view and six children are found by id. It has no variables or observed fields, so its dirty flag
 * only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.kotlin.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.community.R;
import com.kotlin.android.widget.multistate.MultiStateView;

public class ActPersonTagBindingImpl extends ActPersonTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 map ids to indexes of the bindings array, with slot 0 left for the root.
        // For example, mFinishTv at slot 5 becomes bindings[5], which the constructor passes as
        // finishTv.
        sViewsWithIds.put(R.id.mTipTv, 1);
        sViewsWithIds.put(R.id.mTagListRv, 2);
        sViewsWithIds.put(R.id.mGradientBottomBgView, 3);
        sViewsWithIds.put(R.id.mBottomBgView, 4);
        sViewsWithIds.put(R.id.mFinishTv, 5);
        sViewsWithIds.put(R.id.mBottomGroup, 6);
    }

    private long mDirtyFlags = -1L;

    public ActPersonTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the six ids above plus the root; this count must stay above the largest
        // slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActPersonTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must agree with the slot table. Two entries are cast to plain View, so a
        // mismatch there would not fail the cast but would put the wrong view in the field.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (Group) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (MultiStateView) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.multiStateView.setTag(null);
        setRootTag(root);
        // Setting the flag to 1 and requesting a rebind schedules the first executeBindings.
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
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, and the method always returns true.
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
            // With nothing to bind, clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
