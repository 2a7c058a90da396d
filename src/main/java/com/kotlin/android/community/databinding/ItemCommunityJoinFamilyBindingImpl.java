/*
 * Implements the join-family binding: it puts a single click listener on the root FrameLayout and,
 * on a click, asks the current view model's provider to leave the family page. State lives in
 * mDirtyFlags, where bit 0x1 marks a new item and bit 0x2 marks a full invalidation;
 * executeBindings takes and clears these bits under the object lock. The listener is installed
 * only when bit 0x2 is present, so a later setItem alone does not touch the view, and the click
 * handler reads the item afresh when the click happens.
 */
package com.kotlin.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider;
import com.kotlin.android.community.BR;

import app.community.binder.JoinFamilyViewModel;

public class ItemCommunityJoinFamilyBindingImpl extends ItemCommunityJoinFamilyBinding implements com.kotlin.android.community.generated.callback.ViewClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemCommunityJoinFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up one view, the root at index 0, because there are no included layouts and no
        // views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCommunityJoinFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clearing the tag that was used to find this view during mapping leaves the view's tag
        // free.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Callback id 1 is the only source id, so onViewClicked ignores sourceId.
        mCallback = new com.kotlin.android.community.generated.callback.ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops the initial -1 so that only the listener
                // bit is pending.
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
        if (BR.item == variableId) {
            setItem((JoinFamilyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable JoinFamilyViewModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            this.frameLayout.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        JoinFamilyViewModel item = this.item;
        // item.getProvider() != null
        boolean providerJavaLangObjectNull = false;
        // item.getProvider()
        ICommunityFamilyProvider provider = null;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // Because of both null checks, a click with no item, or with an item that has no provider,
        // does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            provider = item.getProvider();

            providerJavaLangObjectNull = (provider) != (null);
            if (providerJavaLangObjectNull) {

                provider.exitFamilyPage();
            }
        }
    }
}
