/*
 * Concrete binding for the video detail layout. Its constructor collects the root and six views
 * with ids in one pass through mapBindings and hands them to the base class in fixed slots. It
 * then marks the binding dirty and requests a rebind. The binding declares no variables or
 * observed fields, so executeBindings only clears the dirty flag under the instance lock.
 */
package com.kotlin.android.video.component.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.comment.component.widget.CommentImageLayout;
import com.kotlin.android.comment.component.widget.PublishCommentView;
import com.kotlin.android.video.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.recycler.ScrollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding {

    private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array; slot 0 belongs to the root, so the ids
     * take slots 1 to 6.
     */
    private static final @Nullable SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateView, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.commentRv, 3);
        sViewsWithIds.put(R.id.publishCommentView, 4);
        sViewsWithIds.put(R.id.commentImgLayout, 5);
        sViewsWithIds.put(R.id.playerContainer, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot put in sViewsWithIds. For example, commentImgLayout was
        // put at 5, so bindings[5] is cast to CommentImageLayout; a mismatch would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.kotlin.android.comment.component.widget.CommentImageLayout) bindings[5]
            , (com.kotlin.android.widget.recycler.ScrollRecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.kotlin.android.comment.component.widget.PublishCommentView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is bindings[0]; its layout tag is cleared once mapBindings has matched it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set; any nonzero value makes hasPendingBindings return
                // true.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only resets the flags, under the same lock that
            // invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }

    /**
     * The field initializer sets every bit; the constructor's invalidateAll then narrows this to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
