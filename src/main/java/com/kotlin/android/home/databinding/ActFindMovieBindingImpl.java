/*
 * Fills the nine view fields of the find-movie binding by mapping the inflated hierarchy into an
 * array and casting each slot to its field type. No variables or observed fields are handled, so
 * the dirty flag is the only state. The constructor marks it dirty and requests a rebind, and
 * executeBindings only clears it.
 */
package com.kotlin.android.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;

public class ActFindMovieBindingImpl extends ActFindMovieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is left for the root,
        // which becomes rootMultiStateView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRefreshLayout, 1);
        sViewsWithIds.put(R.id.person_app_bar_layout, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
        sViewsWithIds.put(R.id.filterConditionLayout, 4);
        sViewsWithIds.put(R.id.dropDownMenu, 5);
        sViewsWithIds.put(R.id.mResultMultiStateView, 6);
        sViewsWithIds.put(R.id.filterResultRV, 7);
        sViewsWithIds.put(R.id.frameLayoutContainerView, 8);
    }

    public ActFindMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActFindMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: bindings[1] (mRefreshLayout) becomes
        // refreshLayout and bindings[7] (filterResultRV) becomes filterResultRecyclerView. A local
        // field count of zero means nothing is observed.
        super(bindingComponent, root, 0
            , (com.kotlin.android.widget.filter.DropDownMenu) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            );
        this.rootMultiStateView.setTag(null);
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
        // Accepts any id and reports success without storing the value.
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
