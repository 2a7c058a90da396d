/*
 * Concrete binding for the photo-create entry. The constructor maps the layout's single id'd view
 * into the superclass field and schedules a first binding pass, which attaches that view's click
 * listener. setVariable only records the binder, and the listener reads it at tap time, so
 * changing the binder needs no new pass.
 */
package com.kotlin.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;

/**
 * Maps the views of item_community_person_photo_create; a tap on the entry goes to the bound binder's onClick.
 */
public class ItemCommunityPersonPhotoCreateBindingImpl extends ItemCommunityPersonPhotoCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This view fills slot 1 of the bindings array. Slot 0 is the root, hence the 2 slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.photo_create_root_view, 1);
    }

    @Nullable
    private com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder<?> mBinder;

    public ItemCommunityPersonPhotoCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommunityPersonPhotoCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped view is handed to the superclass, which keeps it as photoCreateRootView for
        // executeBindings to reach.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the initial-binding bit set, so hasPendingBindings stays true until
                // executeBindings resets the flags to 0.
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
        if (BR.binder == variableId) {
            // An object of another type under BR.binder fails this cast with ClassCastException.
            // Any other id returns false and leaves mBinder unchanged.
            mBinder = (com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder<?>) variable;
        }
        else {
            variableSet = false;
        }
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
        this.photoCreateRootView.setOnClickListener(view -> {
            if (mBinder != null) mBinder.onClick(view);
        });
    }
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
