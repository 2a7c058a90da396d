/*
 * Binds act_game_record, which has no variables or expressions. mapBindings scans the view tree
 * into six slots: slot 0 is the root LinearLayout and slots 1 to 5 are the views listed in
 * sViewsWithIds. The private constructor casts each slot to its widget type for the parent. A
 * single dirty bit tracks pending work. invalidateAll sets that bit and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.card.monopoly.R;

public class ActGameRecordBindingImpl extends ActGameRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because the root takes slot 0.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.navView, 2);
        sViewsWithIds.put(R.id.mMultiStateView, 3);
        sViewsWithIds.put(R.id.mRefreshLayout, 4);
        sViewsWithIds.put(R.id.rvRecord, 5);
    }

    public ActGameRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActGameRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order, not the slot order, so slot 3 goes first as the
        // MultiStateView and slot 0 goes third as recordLayout.
        super(bindingComponent, root, 0
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.kotlin.android.card.monopoly.widget.nav.NavView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.kotlin.android.widget.titlebar.TitleBar) bindings[1]
            );
        // No separate root field is kept, because recordLayout is slot 0; its tag is cleared
        // before setRootTag records this binding on the root.
        this.recordLayout.setTag(null);
        setRootTag(root);
        // Schedules one initial pass through executeBindings.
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
            // Pending while any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
