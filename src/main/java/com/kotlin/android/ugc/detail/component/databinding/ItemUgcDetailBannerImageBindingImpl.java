/*
 * Binds a UgcBannerImageBinder to the banner view. setViewModel and invalidateAll set bits in
 * mDirtyFlags under the instance lock and queue a rebind. Later, executeBindings copies and clears
 * those bits, reads the binder's list and title, and passes both to
 * UgcBindingAdapters.setUgcBannerData.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.ugc.detail.component.BR;

import app.binding.UgcBindingAdapters;

public class ItemUgcDetailBannerImageBindingImpl extends ItemUgcDetailBannerImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemUgcDetailBannerImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and slot 0 is the root view, which is the
        // UgcBannerView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemUgcDetailBannerImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kotlin.android.ugc.detail.component.ui.widget.UgcBannerView) bindings[0]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find the view, so
        // the tag is free for other code.
        this.banner.setTag(null);
        setRootTag(root);
        // The first binding pass runs even before any view model is set, because this sets flag
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the starting all-ones value becomes 0x2, which
                // still passes the 0x3 mask in executeBindings.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the
        // variable belongs to another layout. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.kotlin.android.ugc.detail.component.binder.UgcBannerImageBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.android.ugc.detail.component.binder.UgcBannerImageBinder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is enough to make the next pass reread the binder's list and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a bit set while this pass runs is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.kotlin.android.ugc.detail.component.bean.UgcImageViewBean> viewModelImages = null;
        com.kotlin.android.ugc.detail.component.binder.UgcBannerImageBinder viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both locals stay null and setUgcBannerData is still
                // called, with a null list and a null title.
                if (viewModel != null) {
                    // read viewModel.images
                    viewModelImages = viewModel.getList();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            UgcBindingAdapters.setUgcBannerData(this.banner, viewModelImages, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
