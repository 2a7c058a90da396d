/*
 * Implements the debug binding. A LinearLayout root and one button are found without an id table.
 * The button gets a click callback that calls startReviewDetail on whichever provider is set at
 * click time. invalidateAll sets bit 0x2, which makes executeBindings attach the listener.
 * setViewModel ORs in bit 0x1, notifies BR.routeProvider and requests a rebind, but no view
 * depends on that bit.
 */
package com.kotlin.android.review.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.review.component.BR;

import review.ReviewRouteProvider;

public class ActivityReviewDebugBindingImpl extends ActivityReviewDebugBinding implements com.kotlin.android.review.component.generated.callback.ViewClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mButtonClickCallback;

    public ActivityReviewDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two slots: 0 for the root and 1 for the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityReviewDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mButtonClickCallback = new com.kotlin.android.review.component.generated.callback.ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings tests before attaching the click listener.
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
        // The accepted variable id is routeProvider even though the setter is named setViewModel;
        // any other id returns false.
        if (BR.routeProvider == variableId) {
            setViewModel((ReviewRouteProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReviewRouteProvider ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2: a provider set before the first pass yields 0x3, and that
            // pass still attaches the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.routeProvider);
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
        // A pass holding only 0x1, from setViewModel alone, changes no view; the listener reads
        // the provider when clicked, so it needs no rebinding.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mButtonClickCallback);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, View callbackArg) {
        // The local copy lets the null check and the call use the same reference; with no provider
        // set, a click does nothing.
        ReviewRouteProvider viewModel = mViewModel;
        if (viewModel != null) {
            // The argument values are fixed; their meaning lies with startReviewDetail.
            viewModel.startReviewDetail(111L, 111L, 0L, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
