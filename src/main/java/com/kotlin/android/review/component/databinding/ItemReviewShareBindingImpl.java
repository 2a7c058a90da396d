/*
 * Binds one share-platform item view: the shareItem of a ReviewShareBinder supplies the top
 * drawable and the text of shareTv. Clicks on shareTv go through a ViewClickCallback back into
 * onViewClick, which hands the view to the binder's dispatchAttach. Setters and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and pushes values to the view. Bit 0x1 marks a new binder and 0x2 a full rebind, and only a full
 * rebind installs the click listener.
 */
package com.kotlin.android.review.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.review.component.BR;

public class ItemReviewShareBindingImpl extends ItemReviewShareBinding implements com.kotlin.android.review.component.generated.callback.ViewClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // 0x1L: shareBinder changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public ItemReviewShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated root: slot 0 is the root
        // ConstraintLayout and slot 1 is the text view handed to the superclass as shareTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReviewShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareTv.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onViewClick, which ignores it because shareTv is the only view
        // with a click callback.
        mCallback1 = new com.kotlin.android.review.component.generated.callback.ViewClickCallback(this, 1);
        // Starts with the full-rebind bit, so the first executeBindings sets the text, the
        // drawable and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already covers every binding; it
                // replaces the initial -1 and any pending 0x1.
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
        // Any other id returns false, so the caller can tell the variable was not taken.
        if (BR.shareBinder == variableId) {
            setShareBinder((com.kotlin.android.review.component.item.adapter.ReviewShareBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareBinder(@Nullable com.kotlin.android.review.component.item.adapter.ReviewShareBinder ShareBinder) {
        this.mShareBinder = ShareBinder;
        synchronized(this) {
            // Only 0x1 is added, so the next pass refreshes the text and drawable but leaves the
            // click listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareBinder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter running during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // shareBinder
        com.kotlin.android.review.component.item.adapter.ReviewShareBinder shareBinder = mShareBinder;
        // shareBinder.shareItem
        com.kotlin.android.review.component.item.bean.ReviewShareItemViewBean shareBinderShareItem = null;
        // shareBinder != null
        boolean shareBinderJavaLangObjectNull = false;
        // shareBinder.shareItem.platformDrawable
        android.graphics.drawable.Drawable shareBinderShareItemPlatformDrawable = null;
        // shareBinder.shareItem.platformName
        java.lang.String shareBinderShareItemPlatformName = null;
        // shareBinder.shareItem != null
        boolean shareBinderShareItemJavaLangObjectNull = false;

        // Example: after setShareBinder alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // binder is read again.
        if ((dirtyFlags & 0x3L) != 0) {

            shareBinderJavaLangObjectNull = (shareBinder) != (null);
            // A null binder or a null shareItem leaves the name and drawable null, and those nulls
            // are still passed to shareTv below.
            if (shareBinderJavaLangObjectNull) {


                shareBinderShareItem = shareBinder.getShareItem();

                shareBinderShareItemJavaLangObjectNull = (shareBinderShareItem) != (null);
                if (shareBinderShareItemJavaLangObjectNull) {


                    shareBinderShareItemPlatformName = shareBinderShareItem.getPlatformName();
                    shareBinderShareItemPlatformDrawable = shareBinderShareItem.getPlatformDrawable();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.shareTv, shareBinderShareItemPlatformDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareTv, shareBinderShareItemPlatformName);
        }
        // Runs only when 0x2 is set; mCallback1 never changes, so setting it once per full rebind
        // is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.shareTv.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // shareBinder
        com.kotlin.android.review.component.item.adapter.ReviewShareBinder shareBinder = mShareBinder;
        // shareBinder != null
        boolean shareBinderJavaLangObjectNull = false;



        // The binder is read into a local once; a click that arrives before any binder is set does
        // nothing.
        shareBinderJavaLangObjectNull = (shareBinder) != (null);
        if (shareBinderJavaLangObjectNull) {

            shareBinder.dispatchAttach(callbackArg_0);
        }
    }
}
