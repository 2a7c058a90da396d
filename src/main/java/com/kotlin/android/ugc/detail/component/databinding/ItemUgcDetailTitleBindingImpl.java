/*
 * Concrete binding for item_ugc_detail_title that finds the titleView text view and holds a
 * UgcTitleBinder in its viewModel field. It keeps two dirty bits: invalidateAll sets bit 1 for the
 * first pass, and setViewModel sets bit 0 each time the model changes. setVariable routes
 * BR.viewModel to setViewModel and rejects every other id. executeBindings resets both bits to
 * zero, so the flags drive hasPendingBindings and the rebind schedule.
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
 * Maps the title view of item_ugc_detail_title. The layout binds no expression: UgcTitleBinder
 * writes the text in onBind, so a pass here only keeps the viewModel for the code that reads it.
 */
public class ItemUgcDetailTitleBindingImpl extends ItemUgcDetailTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleView gets slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.titleView, 1);
    }

    public ItemUgcDetailTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUgcDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleView is cast to AppCompatTextView, so the layout must use that class or a subclass
        // of it at that id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: a fresh binding holds 0x2 after this call. A later setViewModel ORs in
                // 0x1, giving 0x3 until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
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
        // Starts true and flips to false only when the id is not BR.viewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.kotlin.android.ugc.detail.component.binder.UgcTitleBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.android.ugc.detail.component.binder.UgcTitleBinder ViewModel) {
        // Null is accepted and stored like any other value.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that viewModel changed before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled, not run at once, so several changes before the next frame share
        // one pass.
        super.requestRebind();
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
    // dirty flag: bit 0 viewModel, bit 1 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
