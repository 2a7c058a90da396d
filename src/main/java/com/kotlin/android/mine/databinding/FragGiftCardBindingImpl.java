/*
 * Concrete binding for frag_gift_card that finds four views by id and passes them to the parent
 * constructor. The id table maps add_card_tv, multiStateView, recyclerView and refreshLayout to
 * slots 1 to 4, and mapBindings returns a five-slot array that the private constructor casts in
 * that order. The rest is dirty-flag bookkeeping: construction and invalidateAll set bit 0 and
 * request a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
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
 * Maps the views of frag_gift_card; the variables are kept for the code that reads them back.
 */
public class FragGiftCardBindingImpl extends FragGiftCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_card_tv, 1);
        sViewsWithIds.put(R.id.multiStateView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        // Adding a view here means raising the slot count passed to mapBindings and adding a
        // matching cast in the private constructor.
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }

    public FragGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Tags the root so the binding can later be looked up from the view; this is done before
        // invalidateAll schedules the first pass.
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
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change notification leads to a rebind.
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
