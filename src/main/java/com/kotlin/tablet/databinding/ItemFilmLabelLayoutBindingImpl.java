package com.kotlin.tablet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder;
import com.kotlin.tablet.BR;

/**
 * Binds a FilmLabel to a single clickable TextView. The label text itself is not set by these
 * bindings.
 */
public class ItemFilmLabelLayoutBindingImpl extends ItemFilmLabelLayoutBinding implements com.kotlin.tablet.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is tagged, so the two slots are the root LinearLayout and labelText.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback28;

    public ItemFilmLabelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilmLabelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        mCallback28 = new com.kotlin.tablet.generated.callback.ClickCallback(this, 1);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The label is registered under BR.binder, so callers must pass that id. setLabel fires
        // the same id.
        if (BR.binder == variableId) {
            setLabel((com.kotlin.tablet.adapter.FilmLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable com.kotlin.tablet.adapter.FilmLabel Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0 starts a pass that changes no view, since the click handler reads mLabel at
            // click time.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is set only on a full invalidation, and the same callback then serves
            // every later label.
            this.labelText.setOnClickListener(mCallback28);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // FilmLabel is treated here as a MultiTypeBinder, whose onClick receives the clicked view.
        MultiTypeBinder label = mLabel;
        boolean labelJavaLangObjectNull = false;

        labelJavaLangObjectNull = (label) != (null);
        // Clicks that arrive while no label is set are ignored.
        if (labelJavaLangObjectNull) {
            label.onClick(callbackArg_0);
        }
    }
    // dirty flag: bit 0 label, bit 1 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
