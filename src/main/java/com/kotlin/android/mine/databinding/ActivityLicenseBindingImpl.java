/*
 * Fills the four frame fields of the license binding from one id map and keeps a single dirty bit,
 * since this binding has no expressions to evaluate. Construction maps the views, tags the root
 * and invalidates. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings has
 * nothing to apply, so it only clears the flags and hasPendingBindings then returns false.
 */
package com.kotlin.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

/**
 * Maps the views of activity_license; the variables are kept for the code that reads them back.
 */
public class ActivityLicenseBindingImpl extends ActivityLicenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 4 link each frame id to the array slot the private constructor casts.
        // mapBindings is sized 5 so those indices exist.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_layout, 1);
        sViewsWithIds.put(R.id.icp_layout, 2);
        sViewsWithIds.put(R.id.network_audio_visual_layout, 3);
        sViewsWithIds.put(R.id.program_production_layout, 4);
    }

    public ActivityLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed. A frame missing from the layout
        // arrives as null.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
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
        // Every variable id is rejected.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, as no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
