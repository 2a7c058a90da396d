/*
 * Binds the title item: the binder's title string is copied into titleText whenever setBinder or
 * invalidateAll has set a dirty bit and executeBindings runs. There are no click listeners, no
 * included layouts and no views found by id, so the two-slot bindings array holds only the root
 * and titleText.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.BR;

public class ItemUgcLinkTitleBindingImpl extends ItemUgcLinkTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 is a binder change and 0x2 a full invalidate; the constructor's invalidateAll
     * replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemUgcLinkTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemUgcLinkTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // initialize fields
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Marks the root so this binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id but BR.binder; a non-null value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.ugc.detail.component.binder.UgcLinkTitleBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the binder before setting bit 0x1, so the next executeBindings reads the new value.
     */
    @Override
    public void setBinder(@Nullable com.kotlin.android.ugc.detail.component.binder.UgcLinkTitleBinder Binder) {
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty bits under the lock before reading mBinder; if either bit was set the title
     * is read again, and a null binder leaves binderTitle null, which is passed to setText as is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String binderTitle = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.ugc.detail.component.binder.UgcLinkTitleBinder binder = mBinder;

        if ((dirtyFlags & 0x3L) != 0) {



                if (binder != null) {
                    // read binder.title
                    binderTitle = binder.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, binderTitle);
        }
    }
}
