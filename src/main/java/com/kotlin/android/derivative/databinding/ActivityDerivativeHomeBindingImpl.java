/*
 * Implements the home activity binding. The constructor locates the layout's views into a six-slot
 * array, hands the four typed ones to the superclass, and keeps the root and an id-less child
 * itself. A single dirty bit drives rebinding: invalidateAll sets it and asks for a rebind.
 * executeBindings clears it and, when it was set, styles the id-less child with two colour
 * resources through ViewStyler. The layout has no variables or observed fields, so the style is
 * applied again only after another invalidateAll.
 */
package com.kotlin.android.derivative.databinding;

import style.ViewStyler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.derivative.R;

public class ActivityDerivativeHomeBindingImpl extends ActivityDerivativeHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the
        // styled child, are not listed because they have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.mRefreshLayout, 3);
        sViewsWithIds.put(R.id.mMultiStateView, 4);
        sViewsWithIds.put(R.id.mRecyclerView, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDerivativeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root at 0, the styled child at 1, and the four id-keyed views
        // at 2 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDerivativeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.kotlin.android.widget.titlebar.TitleBar) bindings[2]
            );
        this.mboundView0 =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find this view while mapping, so the tag is free again for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 =  (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // Marks the layout dirty and schedules the first executeBindings, which applies the style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; with no variables, it covers the whole layout.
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
        // The layout declares no variables, so nothing is stored whatever variableId is passed,
        // and the method returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so an invalidateAll that arrives
            // while styling sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both colours are resolved against mboundView1 on every pass, and every other styling
            // argument is left null or 0.
            ViewStyler.applyStyle(this.mboundView1, ViewDataBinding.getColorFromResource(mboundView1, R.color.color_ffffff), ViewDataBinding.getColorFromResource(mboundView1, R.color.color_F6F8F8), null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
