/*
 * Supplies the concrete binding for the media detail layout. A static table maps eleven view ids
 * to slots 1 through 11, and mapBindings walks the inflated tree once to fill a twelve-slot array
 * whose slot 0 is the RelativeLayout root. The private constructor casts each slot into the
 * matching base-class field. Since the layout declares no variables, the dirty flag only marks a
 * pending rebind: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.R;

public class ActivityUgcMediaDetailBindingImpl extends ActivityUgcMediaDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the constructor reads. For example, the
        // ScrollRecyclerView is stored at 7 and read from bindings[7], so shifting one entry would
        // cast the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateView, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapTL, 3);
        sViewsWithIds.put(R.id.videoFl, 4);
        sViewsWithIds.put(R.id.audioView, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.articleRv, 7);
        sViewsWithIds.put(R.id.barButton, 8);
        sViewsWithIds.put(R.id.commentImgLayout, 9);
        sViewsWithIds.put(R.id.albumTitleView, 10);
        sViewsWithIds.put(R.id.linkView, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUgcMediaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is the eleven id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUgcMediaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.kotlin.android.widget.recycler.ScrollRecyclerView) bindings[7]
            , (com.kotlin.android.ugc.detail.component.ui.widget.AudioView) bindings[5]
            , (com.kotlin.android.comment.component.widget.PublishCommentView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.kotlin.android.comment.component.widget.CommentImageLayout) bindings[9]
            , (com.kotlin.android.ugc.detail.component.ui.widget.UgcLinkView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough because no variables or observable fields need separate
                // bits. hasPendingBindings reports true until executeBindings resets the flag to
                // zero.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
