/*
 * Writes a UgcSpoilerBinder's spoiler string into the text view. setViewModel and invalidateAll
 * set dirty bits under the instance lock and queue a rebind. Later, executeBindings copies and
 * clears the bits, calls getSpoiler when a view model is present, and passes the result to
 * TextViewBindingAdapter.setText.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.ugc.detail.component.BR;

public class ItemUgcDetailSpoilerBindingImpl extends ItemUgcDetailSpoilerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUgcDetailSpoilerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 is the root ConstraintLayout and slot 1 is the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUgcDetailSpoilerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root has no public field, so it is kept here, which lets its binding tag be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so a first pass runs and writes the text even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the starting all-ones value becomes 0x2, which
                // alone passes the 0x3 check.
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
        // Only BR.viewModel is handled and other ids return false. A value of the wrong type fails
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.kotlin.android.ugc.detail.component.binder.UgcSpoilerBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.android.ugc.detail.component.binder.UgcSpoilerBinder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass read getSpoiler again from the new binder.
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
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock keeps any bit set during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSpoiler = null;
        com.kotlin.android.ugc.detail.component.binder.UgcSpoilerBinder viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves viewModelSpoiler null, so the pass clears the text
                // view's text.
                if (viewModel != null) {
                    // read viewModel.spoiler
                    viewModelSpoiler = viewModel.getSpoiler();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches the current
            // text, so a rebind with the same string does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelSpoiler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
