/*
 * Concrete binding for item_ugc_detail_album that finds the bean and recyclerView views by id and
 * sends taps on the loadMoreTv view to the current row binder. setVariable only stores the binder
 * for BR.binder and does not mark the binding dirty or request a rebind, because executeBindings
 * writes no view. The click listener reads mBinder at tap time. A binder set after construction
 * still gets clicks, and taps before any binder is set are dropped.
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
 * Maps the views of item_ugc_detail_album; the variables are kept for the code that reads them back.
 */
public class ItemUgcDetailAlbumBindingImpl extends ItemUgcDetailAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slot indexes: bean to 1 and recyclerView to 2; slot 0 is the root.
        sViewsWithIds.put(R.id.bean, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ItemUgcDetailAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUgcDetailAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setRootTag(root);
        // The layout must contain loadMoreTv. Otherwise findViewById returns null and
        // setOnClickListener throws during construction.
        root.findViewById(R.id.loadMoreTv).setOnClickListener(v -> { if (mBinder != null) mBinder.onClick(v); });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so assignment replaces any earlier state.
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
        // Other ids return false and leave mBinder as it was; a value of the wrong type for
        // BR.binder throws ClassCastException at the cast.
        if (BR.binder != variableId) return false;
        mBinder = (com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder<?>) variable;
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /** the row's binder; a tap on load-more goes to its onClick */
    @Nullable
    private com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder<?> mBinder;
}
