/*
 * Concrete binding for item_coupon that copies a CouponItemBinder's bean name, description and
 * validity into three TextViews found by id. A binder reaches it through setBinder or setVariable
 * with BR.binder, which stores it, ORs bit 0 into the dirty word and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and, if bit 0 was set, reads the
 * bean and writes all three texts, using null for each when no binder is set.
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
 * Maps the views of item_coupon; the variables are kept for the code that reads them back.
 */
public class ItemCouponBindingImpl extends ItemCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.couponNameTv, 1);
        sViewsWithIds.put(R.id.couponDescTv, 2);
        sViewsWithIds.put(R.id.couponValidityTv, 3);
    }

    public ItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: couponNameTv, couponDescTv and couponValidityTv sit in slots 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.mine.binder.CouponItemBinder) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.mine.binder.CouponItemBinder Binder) {
        this.mBinder = Binder;
        synchronized(this) {
            // ORed so flags already pending are kept; with a single bit the result is always 0x1.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying then zeroing under the lock means a setBinder that runs after this point
            // sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.mine.binder.CouponItemBinder binder = mBinder;
        if ((dirtyFlags & 0x1L) != 0) {
            java.lang.CharSequence name = null;
            java.lang.CharSequence desc = null;
            java.lang.CharSequence validity = null;
            // With a null binder all three values stay null, so the TextViews are cleared rather
            // than keeping old text.
            if (binder != null) {
                name = binder.getBean().getName();
                desc = binder.getBean().getDesc();
                validity = binder.getBean().getValidity();
            }
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponNameTv, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponDescTv, desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponValidityTv, validity);
        }
    }
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
