/*
 * Concrete binding for the region selection dialog: it resolves the four views with ids plus the
 * root FrameLayout and inner ConstraintLayout from the inflated tree, then styles the inner layout
 * when bindings run. The public constructor maps views into a six-slot array using sViewsWithIds,
 * passes four of them up to the abstract parent and calls invalidateAll. That sets the single
 * dirty bit and requests a rebind, after which executeBindings applies the white background style
 * and clears the flags. No variables or observable fields are bound, so further styling passes
 * happen only through invalidateAll.
 */
package com.kotlin.android.mine.databinding;

import style.ViewStyler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.mine.R;

public class DialogShippingAddressSelectRegionBindingImpl extends DialogShippingAddressSelectRegionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are left to the root
        // FrameLayout and inner ConstraintLayout, which are kept in their own fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.closeIv, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DialogShippingAddressSelectRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the two layouts without ids plus the four views
        // with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogShippingAddressSelectRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields; each cast reads the slot set in
        // sViewsWithIds, for example closeIv at slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the background style is applied on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also reads and clears under the same
        // lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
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
        // With no observable fields, every change notification is ignored and reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means an invalidateAll arriving afterwards
        // sets the flag again for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1 is the only flag used; it is set by invalidateAll and is also contained in the
        // initial all-ones value.
        if ((dirtyFlags & 0x1L) != 0) {
            // Styles the inner layout with the white color resource.
            androidx.constraintlayout.widget.ConstraintLayout boundView1 = this.mboundView1;
            Integer backgroundColor = getColorFromResource(boundView1, R.color.color_ffffff);
            ViewStyler.applyStyle(boundView1, backgroundColor, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0,
                    0, 10, 3, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
