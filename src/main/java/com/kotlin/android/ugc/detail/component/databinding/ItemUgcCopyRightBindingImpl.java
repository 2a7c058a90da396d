/*
 * Concrete binding for item_ugc_copy_right that shows one text taken from a UgcCopyRightBinder.
 * setVariable accepts only BR.binder: it stores the binder, sets the dirty bit and asks for a
 * rebind. The library then runs executeBindings, which clears the flags and writes getCopyRight()
 * into the TextView. The dirty flags are read and written under the object's lock, so
 * hasPendingBindings sees a consistent value.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.BR;
import com.kotlin.android.ugc.detail.component.R;

/**
 * Maps the views of item_ugc_copy_right; the variables are kept for the code that reads them back.
 */
public class ItemUgcCopyRightBindingImpl extends ItemUgcCopyRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries an id here, so the id map stays empty and the text view is reached only
        // through its binding slot.
        sViewsWithIds = new SparseIntArray();
    }

    public ItemUgcCopyRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root and index 1 is the text view that mboundView1 is taken
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUgcCopyRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is tracked; this is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Queues the first pass, so the text is written even if no binder ever arrives; in that
        // case it is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0 is the only flag this binding has.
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
        // Any other variable id is rejected with false and leaves mBinder unchanged; a value of
        // the wrong type for BR.binder throws ClassCastException at the cast.
        if (com.kotlin.android.ugc.detail.component.BR.binder != variableId) return false;
        this.mBinder = (com.kotlin.android.ugc.detail.component.binder.UgcCopyRightBinder) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the view is written, so a setVariable that lands during the
            // write marks the binding dirty again and queues another pass.
            mDirtyFlags = 0;
        }
        // Each pass rewrites the text whatever bit was set; with mBinder null the TextView
        // receives null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mBinder != null ? mBinder.getCopyRight() : null);
    }
    private final android.widget.TextView mboundView1;
    /**
     * Last value passed for BR.binder; executeBindings reads it outside the lock.
     */
    private com.kotlin.android.ugc.detail.component.binder.UgcCopyRightBinder mBinder;
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
