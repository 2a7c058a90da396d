/*
 * Implements the review detail binding. Six ids map to slots 1 to 6, slot 0 holds the root
 * ConstraintLayout, and the constructor passes the slots to the superclass in its parameter order.
 * setVariable routes BR.viewModel to setViewModel, which only stores the reference.
 * executeBindings writes nothing to any view and just clears mDirtyFlags, so hasPendingBindings
 * turns false after each pass.
 */
package com.kotlin.android.review.component.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.review.component.BR;
import com.kotlin.android.review.component.R;

public class ActivityReviewComponentDetailBindingImpl extends ActivityReviewComponentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id names differ from the fields they feed: stateView goes to multiStateView, reviewRV to
        // recyclerView, and commentImgLayout to commentImageLayout.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.barButton, 2);
        sViewsWithIds.put(R.id.stateView, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.reviewRV, 5);
        sViewsWithIds.put(R.id.commentImgLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReviewComponentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots hold the root at 0 and the six mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReviewComponentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example, slot 2 comes
        // first because barButton is the first parameter.
        super(bindingComponent, root, 0
            , (com.kotlin.android.comment.component.widget.PublishCommentView) bindings[2]
            , (com.kotlin.android.comment.component.widget.CommentImageLayout) bindings[6]
            , (com.kotlin.android.widget.recycler.ScrollRecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[3]
            , (com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2 rather than OR-ing it in.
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.kotlin.android.review.component.item.ui.detail.ReviewDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.android.review.component.item.ui.detail.ReviewDetailViewModel ViewModel) {
        // Unlike invalidateAll, this sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, since no bit selects any work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
