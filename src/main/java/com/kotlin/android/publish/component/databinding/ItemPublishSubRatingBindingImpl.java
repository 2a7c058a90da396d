/*
 * Concrete binding for item_publish_sub_rating that maps three view ids to fixed slots and binds
 * no data. setVariable stores nothing and returns false, onFieldChange observes nothing, and
 * executeBindings only clears the dirty flags.
 */
package com.kotlin.android.publish.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.publish.component.BR;
import com.kotlin.android.publish.component.R;

/**
 * Maps the views of item_publish_sub_rating; the variables are kept for the code that reads them back.
 */
public class ItemPublishSubRatingBindingImpl extends ItemPublishSubRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The constructor reads slots 1 to 3,
        // so slot 0 of the four-slot array is not read here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.numView, 2);
        sViewsWithIds.put(R.id.progressView, 3);
    }

    public ItemPublishSubRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array from the root. sIncludes is null, so no included
        // layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPublishSubRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (com.kotlin.android.widget.rating.RatingView) bindings[3]
            );
        setRootTag(root);
        // Field initializers set mDirtyFlags to all ones after super returns, then invalidateAll
        // lowers it to 0x1. It stays nonzero, and hasPendingBindings stays true, until
        // executeBindings sets it to 0.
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
        variableSet = false;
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
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
