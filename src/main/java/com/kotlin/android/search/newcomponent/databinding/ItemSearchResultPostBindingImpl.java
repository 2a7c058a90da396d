/*
 * Binds one post search result row. Each rebind reads the PostItem from the PostItemBinder view
 * model, formats the comment and like counts with KtxMtimeKt.format, and picks ic_likeb when the
 * post is liked and ic_like otherwise. The title and line views are only mapped by id and never
 * written. setViewModel sets bit 0x1 and requests a rebind, executeBindings snapshots and clears
 * the bits under the lock, and a ClickCallback on the root leads to onItemClick, which opens the
 * post through the IUgcProvider.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.app.router.provider.ugc.IUgcProvider;
import com.kotlin.android.mtime.ktx.KtxMtimeKt;
import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.ui.result.adapter.PostItemBinder;
import com.kotlin.android.search.newcomponent.ui.result.bean.PostItem;

public class ItemSearchResultPostBindingImpl extends ItemSearchResultPostBinding implements com.kotlin.android.search.newcomponent.generated.callback.ClickCallback.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title and line views are found by id, in slots 3 and 4; slots 1 and 2 hold the like
     * and comment views that receive values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mItemSearchResultPostTitleTv, 3);
        sViewsWithIds.put(R.id.mItemSearchResultPostLineView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemSearchResultPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots; slot 0 is the root layout, stored as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.commentTv.setTag(null);
        this.likeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.kotlin.android.search.newcomponent.generated.callback.ClickCallback(this, 1);
        // This runs after mCallback is set, so the first full pass can attach it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable PostItemBinder VM) {
        // With null, both counts are formatted from 0 and the ic_like icon is shown.
        this.viewModel = VM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PostItemBinder) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset happen under the lock, so changes made during binding cause another
            // pass.
            mDirtyFlags = 0;
        }
        PostItemBinder VM = viewModel;
        String likeTvLikeUp = null;
        String commentTvString = null;
        // These defaults hold when the view model or post is null: not liked and both counts 0.
        boolean ViewLikeUp = false;
        PostItem post = null;
        long likeUp = 0;
        Drawable likeTvDrawable = null;
        long commentCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (VM != null) {
                    post = VM.getPost();
                }

                if (post != null) {
                    ViewLikeUp = post.isLikeUp();
                    commentCount = post.getCommentCount();
                    likeUp = post.getLikeUp();
                }
            // Bits 0x4 and 0x8 record the like branch in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewLikeUp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The icon is resolved from likeTv's context on every data rebind.
                likeTvDrawable = AppCompatResources.getDrawable(likeTv.getContext(), ViewLikeUp ? R.drawable.ic_likeb : R.drawable.ic_like);
                // Both counts go through the same formatter with false as the second argument, so
                // they display alike.
                commentTvString = KtxMtimeKt.format(commentCount, false);
                likeTvLikeUp = KtxMtimeKt.format(likeUp, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.commentTv, commentTvString);
            // The icon is set as a left drawable, separately from the count text set next, so both
            // must be written on each pass for a recycled row.
            TextViewBindingAdapter.setDrawableLeft(this.likeTv, likeTvDrawable);
            TextViewBindingAdapter.setText(this.likeTv, likeTvLikeUp);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on a full rebind, because the same object serves every
            // view model.
            this.mboundView0.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int positionOffset, android.view.View callbackArg_0) {
        // localize variables for thread safety
        PostItemBinder viewModel = this.viewModel;
        // Any null along the chain of view model, provider and post makes the click a no-op.
        if (viewModel != null) {
            IUgcProvider ugcProvider = viewModel.getUgcProvider();
            if (ugcProvider != null) {
                PostItem viewModelPost = viewModel.getPost();
                if (viewModelPost != null) {
                    // Passes the post's id and type, with fixed 0L and false as the last two
                    // arguments.
                    ugcProvider.launchDetail(viewModelPost.getObjId(), viewModelPost.getObjType(), 0L, false);
                }
            }
        }
    }
    // dirty flags: 0x1L viewModel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
