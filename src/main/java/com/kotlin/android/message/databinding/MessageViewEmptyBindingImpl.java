/*
 * Binds the empty-state layout. The constructor maps two slots, wraps slot 1 in a
 * LayoutStateEmptyBinding when that view exists, clears the root's tag and calls invalidateAll.
 * There are no expressions to evaluate, so executeBindings only clears mDirtyFlags, and the flag
 * just tells hasPendingBindings whether a pass is outstanding.
 */
package com.kotlin.android.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.widget.databinding.LayoutStateEmptyBinding;

public class MessageViewEmptyBindingImpl extends MessageViewEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    @Nullable
    private final LayoutStateEmptyBinding includedEmptyState;
    @NonNull
    private final FrameLayout rootLayout;

    public MessageViewEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the FrameLayout root and slot 1 the included empty-state view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MessageViewEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        Object includedEmptyStateView = bindings[1];
        // If slot 1 is empty, the field stays null instead of failing.
        this.includedEmptyState = includedEmptyStateView != null ? LayoutStateEmptyBinding.bind((View) includedEmptyStateView) : null;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }
}
