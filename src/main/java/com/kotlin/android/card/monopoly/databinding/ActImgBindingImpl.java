/*
 * Binds a layout of three views, a root LinearLayout, a TitleBar and a PreViewPager, into the
 * ActImgBinding fields, with no variables or expressions to evaluate. Construction and
 * invalidateAll set a dirty flag and request a pass, and executeBindings only clears that flag.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.card.monopoly.R;

public class ActImgBindingImpl extends ActImgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array that mapBindings fills; slot 0 is left for the root, so
        // R.id.mTitle lands in bindings[1] and is cast to TitleBar in the constructor.
        sViewsWithIds.put(R.id.mTitle, 1);
        sViewsWithIds.put(R.id.mViewPager, 2);
    }

    public ActImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kotlin.android.widget.titlebar.TitleBar) bindings[1]
            , (com.kotlin.android.card.monopoly.widget.PreViewPager) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the root, and setRootTag then stores this
        // binding on the root view so it can be looked up from it.
        this.rootLayout.setTag(null);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions, so a pass only resets the dirty flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
