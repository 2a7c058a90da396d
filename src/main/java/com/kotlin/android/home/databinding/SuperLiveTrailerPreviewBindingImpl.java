/*
 * Concrete binding that maps the three trailer views and holds one variable, the binder.
 * setVariable sends the BR.binder id to setBinder, which stores the value, sets dirty bit 1,
 * notifies observers and requests a rebind. executeBindings then clears the flags and sets the
 * volume button's click listener from the stored value. Only the volume button gets behaviour from
 * the binder; the other two views are exposed as they are.
 */
package com.kotlin.android.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder;

/**
 * Maps the views of super_live_trailer_preview; a tap on the volume button goes to the binder's
 * onClick.
 */
public class SuperLiveTrailerPreviewBindingImpl extends SuperLiveTrailerPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 3 of the 4-slot array requested in the public constructor, in
        // the order the private constructor casts them.
        sViewsWithIds.put(R.id.super_live_trailer_more, 1);
        sViewsWithIds.put(R.id.super_live_trailer_video_view, 2);
        sViewsWithIds.put(R.id.superLiveTrailerVideoVolume, 3);
    }

    @Nullable
    private Object mBinder;

    public SuperLiveTrailerPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SuperLiveTrailerPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.view.View) bindings[1],
            (com.kk.taurus.playerbase.widget.BaseVideoView) bindings[2],
            (android.widget.ImageView) bindings[3]);
        setRootTag(root);
        // The first pass runs with a null binder, so the volume button starts without a listener
        // from this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false, which tells the caller this layout has no such variable.
        if (BR.binder == variableId) {
            setBinder(variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBinder(@Nullable Object binder) {
        this.mBinder = binder;
        synchronized(this) {
            // OR keeps any bits already set; with a single variable, only bit 1 is ever used.
            mDirtyFlags |= 1;
        }
        // Observers of BR.binder on this binding are told of the change before the rebind runs.
        notifyPropertyChanged(BR.binder);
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
        // The value is copied into a final local, so the lambda captures the binder of this pass;
        // a later setBinder schedules a new pass instead of changing this listener.
        final Object binder = mBinder;
        // A null or non-MultiTypeBinder value sets a null listener, which removes any earlier one.
        // For example, calling setBinder(null) after a real binder leaves the button with no
        // listener once the next pass runs.
        superLiveTrailerVideoVolume.setOnClickListener(binder instanceof MultiTypeBinder
            ? v -> ((MultiTypeBinder<?>) binder).onClick(v) : null);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 1;
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
