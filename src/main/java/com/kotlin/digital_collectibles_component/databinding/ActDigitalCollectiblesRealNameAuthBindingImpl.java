/*
 * Concrete binding for the act_digital_collectibles_real_name_auth layout. mapBindings fills a
 * 12-slot array, and the constructor passes the views to the superclass and keeps the root
 * ConstraintLayout. The constructor's invalidateAll call sets the only dirty bit, 0x1. In the pass
 * that follows, executeBindings applies a fixed colour style to tvSubmit, and no variables or
 * observed fields add any other work.
 */
package com.kotlin.digital_collectibles_component.databinding;

import style.ViewStyler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.digital_collectibles_component.R;

public class ActDigitalCollectiblesRealNameAuthBindingImpl extends ActDigitalCollectiblesRealNameAuthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the include table is null.
        sIncludes = null;
        // Slots 2 to 11 are views with ids but no binding expressions. Slot 0 is the root and slot
        // 1 is tvSubmit, both cleared of their tags below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tips, 2);
        sViewsWithIds.put(R.id.cl_name, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.view_split_1, 6);
        sViewsWithIds.put(R.id.tv_id_number, 7);
        sViewsWithIds.put(R.id.et_id_number, 8);
        sViewsWithIds.put(R.id.view_split_2, 9);
        sViewsWithIds.put(R.id.tv_phone_number, 10);
        sViewsWithIds.put(R.id.et_phone_number, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActDigitalCollectiblesRealNameAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the slot count, matching the indices 0 to 11 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActDigitalCollectiblesRealNameAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing is registered for change notices.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // The root is held only here, because it is not among the superclass fields.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x1, the single bit that executeBindings tests.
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

    /**
     * With no observed fields, every notice returns false and no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidateAll arriving during the
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after each invalidateAll, including the one in the constructor.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewStyler.applyStyle(this.tvSubmit, ViewDataBinding.getColorFromResource(tvSubmit, R.color.color_20a0da), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 20, 0, null);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that value with 0x1
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
