/*
 * Fills ItemFilmLabelLayoutBinding from one id-mapped view and forwards clicks on the root to the
 * current CategoryLabelBinder. setBinder sets bit 0x1 and invalidateAll sets bit 0x2, and each is
 * followed by a rebind request. executeBindings only clears those bits, so the binder takes effect
 * through the click listener and not through any bound value. hasPendingBindings reports whether a
 * bit is set.
 */
package com.kotlin.tablet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;

/**
 * Maps the views of item_film_label_layout; the variables are kept for the code that reads them back.
 */
public class ItemFilmLabelLayoutBindingImpl extends ItemFilmLabelLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvLabel goes to slot 1, which is the index the private constructor reads.
        sViewsWithIds.put(R.id.tvLabel, 1);
    }

    public ItemFilmLabelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilmLabelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        setRootTag(root);
        // mBinder is read at click time, so a binder set later still receives clicks and a null
        // binder drops them; this lambda is the only listener set here.
        root.setOnClickListener(v -> { if (mBinder != null) mBinder.onClick(v); });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-bind bit, while 0x1 belongs to setBinder.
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
        // Any other id returns false, and a value for BR.binder that is not a CategoryLabelBinder
        // fails in the cast.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.tablet.adapter.CategoryLabelBinder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.tablet.adapter.CategoryLabelBinder binder) {
        // The field is set before the lock, so the click listener sees the new binder even before
        // the rebind.
        this.mBinder = binder;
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

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pending state, and no view is touched here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
