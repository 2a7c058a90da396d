/*
 * Fills the act_family_class_list binding and paints one background. mapBindings walks the view
 * tree into six slots: the root MultiStateView in slot 0, a view not listed by id in slot 1 (kept
 * privately as mboundView1), and the four ids of sViewsWithIds in slots 2 to 5. While the dirty
 * bit 0x1 is set, executeBindings applies a gradient of two resource colors to mboundView1. Later
 * passes do nothing until invalidateAll raises that bit again.
 */
package com.kotlin.android.community.family.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.binding.ColorBindingKt;

import com.kotlin.android.community.family.component.R;

public class ActFamilyClassListBindingImpl extends ActFamilyClassListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry here, because it holds the view the constructor keeps as
        // mboundView1.
        sViewsWithIds.put(R.id.mFamilyClassRv, 2);
        sViewsWithIds.put(R.id.mListMultiStateView, 3);
        sViewsWithIds.put(R.id.mRefreshLayout, 4);
        sViewsWithIds.put(R.id.mFamilyRv, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;

    public ActFamilyClassListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActFamilyClassListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[3]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.multiStateView.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        // Clears the marker tag on this view, as is done for the root, after mapBindings has
        // already read it.
        this.mboundView1.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flag under the same lock means an invalidateAll from
            // another thread cannot be lost between the two steps. The local copy then drives the
            // check below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit invalidateAll raises, so each full invalidation reapplies the
        // gradient. The initial all-ones value also has this bit set.
        if ((dirtyFlags & 0x1L) != 0) {
            // background gradient between the two resource colors
            ColorBindingKt.setBgGradientColors(this.mboundView1, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.color_f2f3f6), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.color_ffffff), 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
