/*
 * Concrete binding for the hot-comment layout that only looks up its views. It has no variables
 * and no observed fields, so its dirty-flag cycle just sets and clears one bit.
 */
package com.kotlin.android.community.post.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.community.post.component.R;

public class ViewCommunityPostHotCommentBindingImpl extends ViewCommunityPostHotCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the content, like and dislike texts. Slot 0 is the ConstraintLayout
        // root.
        sViewsWithIds.put(R.id.mCommunityPostCommentContentTv, 1);
        sViewsWithIds.put(R.id.mCommunityPostCommentLikeTv, 2);
        sViewsWithIds.put(R.id.mCommunityPostCommentDislikeTv, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCommunityPostHotCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, matching the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCommunityPostHotCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the root gets its tag cleared. The three texts are found through sViewsWithIds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is enough to make hasPendingBindings report true until the
                // next executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views. Clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
