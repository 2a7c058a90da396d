/*
 * Concrete binding for super_live_ta_shuo_featured_card. A static table maps four view IDs to
 * slots 1 through 4 of the array that mapBindings fills, and the private constructor casts those
 * slots into the base class fields. A dirty flag is set on construction and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.kotlin.android.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;

/**
 * Maps the views of super_live_ta_shuo_featured_card; the variables are kept for the code that reads them back.
 */
public class SuperLiveTaShuoFeaturedCardBindingImpl extends SuperLiveTaShuoFeaturedCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view ID with its index in the bindings array; for example, like_iv
        // goes to index 2 and becomes likeIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.like_count_tv, 1);
        sViewsWithIds.put(R.id.like_iv, 2);
        sViewsWithIds.put(R.id.m_community_card_img_fallback_iv, 3);
        sViewsWithIds.put(R.id.m_community_card_img_iv, 4);
    }

    public SuperLiveTaShuoFeaturedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are allocated because the largest index in sViewsWithIds is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SuperLiveTaShuoFeaturedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0, so hasPendingBindings reports
                // true until executeBindings clears it.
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
        // Only BR.binder is recognised; any other ID returns false and nothing is stored.
        if (BR.binder == variableId) {
            setBinder((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinder(@Nullable java.lang.Object Binder) {
        // Neither mDirtyFlags nor requestRebind is touched, so the views are not re-bound; only
        // observers of BR.binder are notified.
        this.mBinder = Binder;
        notifyPropertyChanged(BR.binder);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no expression writes to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
