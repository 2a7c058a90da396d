/*
 * Connects the search history block to a MultiTypeBinder, so that a tap on the view with id
 * mSearchHistoryDelIv is handed to that binder. That view is mapped into a private field, while
 * datas and list stay public on the base class. The constructor's invalidateAll marks bit 0, and
 * executeBindings consumes that bit by installing the listener once.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder;

/**
 * Maps the views of item_search_history_binder; a click on the delete icon goes back to its binder.
 */
public class ItemSearchHistoryBinderBindingImpl extends ItemSearchHistoryBinderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.datas, 1);
        sViewsWithIds.put(R.id.list, 2);
        // Slot 3 is held only by this class, in the delete field, and the base binding does not
        // expose it.
        sViewsWithIds.put(R.id.mSearchHistoryDelIv, 3);
    }
    @Nullable
    private MultiTypeBinder<?> binder;
    @NonNull
    private final View delete;

    public ItemSearchHistoryBinderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated, and the three ids above fill slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // This final field is set before invalidateAll, so it is in place whenever the requested
        // rebind runs executeBindings.
        this.delete = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just the initial-binding bit, which drops the all-ones start
                // value.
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
            // The binder is stored without a rebind, because the listener reads the field at each
            // tap and a later binder still receives the click.
            this.binder = (MultiTypeBinder<?>) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under one lock, so a flag set while binding runs is
            // not lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            delete.setOnClickListener(v -> {
                MultiTypeBinder<?> clicked = this.binder;
                // With no binder set yet, a tap on the delete icon does nothing.
                if (clicked != null) {
                    clicked.dispatchAttach(v);
                }
            });
        }
    }
    // dirty flag: bit 0 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
