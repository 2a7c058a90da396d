/*
 * Fills the comment list title row from a CommentListTitleBinder. The title bean supplies the
 * count text and an isNew flag that swaps the text colours of titleTv and sortTv. Binder changes
 * set dirty bit 0x1 and request a rebind, and executeBindings copies and clears the bits under the
 * lock before writing the views. Clicks on sortTv, arrowIv and titleTv share one handler, which
 * passes the clicked view to the binder current at that moment.
 */
package com.kotlin.android.comment.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.comment.component.BR;
import com.kotlin.android.comment.component.R;

public class ItemCommentListTitleBindingImpl extends ItemCommentListTitleBinding implements com.kotlin.android.comment.component.generated.callback.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only allCommentTv has no binding expression, so it is found by id and placed at slot 5
        // of the six-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allCommentTv, 5);
    }
    /**
     * The root ConstraintLayout at slot 0 has no field in the base class, so it is kept here so
     * that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The field suffixes differ from the source ids passed below: suffix 7 is id 2, suffix 8 is id
     * 3 and suffix 6 is id 1. The click handler only ever sees the ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemCommentListTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommentListTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters: allCommentTv from slot 5,
        // countTv from 1, sortTv from 4, arrowIv from 2 and titleTv from 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.countTv.setTag(null);
        this.sortTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.arrowIv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        mCallback7 = new com.kotlin.android.comment.component.generated.callback.ClickCallbackListener(this, 2);
        mCallback8 = new com.kotlin.android.comment.component.generated.callback.ClickCallbackListener(this, 3);
        mCallback6 = new com.kotlin.android.comment.component.generated.callback.ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks a full rebind, since it passes both the 0x3 value test and the
                // 0x2 listener test.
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
        // Any other variable id is rejected with false and changes nothing.
        if (BR.variableId == variableId) {
            setCommentListTitleBinder((com.kotlin.android.comment.component.binder.CommentListTitleBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentListTitleBinder(@Nullable com.kotlin.android.comment.component.binder.CommentListTitleBinder CommentListTitleBinder) {
        this.mCommentListTitleBinder = CommentListTitleBinder;
        // The bit is set under the lock that executeBindings uses to read and clear the bits, so
        // the change cannot be lost between passes.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.variableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step; setter calls made later start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalCountStr = null;
        // With a null binder or bean, isIsNew stays false and totalCountStr stays null, which
        // gives the not-new colours and an empty count text.
        boolean isIsNew = false;
        int sortTvTextColor = 0;
        com.kotlin.android.comment.component.bean.CommentTitleViewBean titleBean = null;
        int titleTvTextColor = 0;

        com.kotlin.android.comment.component.binder.CommentListTitleBinder commentListTitleBinder = mCommentListTitleBinder;


        // Values are derived only when the binder changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {


                if (commentListTitleBinder != null) {
                    // read commentListTitleBinder.titleBean
                    titleBean = commentListTitleBinder.getTitleBean();
                }


                if (titleBean != null) {
                    // read titleBean.totalCountStr
                    totalCountStr = titleBean.getTotalCountStr();
                    // read titleBean.isNew
                    isIsNew = titleBean.isNew();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isIsNew) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isNew ? R.color.color_505e74 : R.color.color_8798af
                titleTvTextColor = getColorFromResource(this.titleTv, isIsNew ? R.color.color_505e74 : R.color.color_8798af);
                // read isNew ? R.color.color_8798af : R.color.color_505e74
                sortTvTextColor = getColorFromResource(this.sortTv, isIsNew ? R.color.color_8798af : R.color.color_505e74);
        }
        // Example: isNew true gives titleTv color_505e74 and sortTv color_8798af; isNew false
        // swaps the two, so each colour is always on exactly one of the views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTv, totalCountStr);
            this.sortTv.setTextColor(sortTvTextColor);
            this.titleTv.setTextColor(titleTvTextColor);
        }
        // Listeners go on only during a full rebind, because the handler looks the binder up at
        // click time rather than at attach time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.sortTv.setOnClickListener(mCallback8);
            this.arrowIv.setOnClickListener(mCallback6);
            this.titleTv.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 3 share one path; the binder learns which view was tapped only from the view
        // argument.
        switch(sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                com.kotlin.android.comment.component.binder.CommentListTitleBinder commentListTitleBinder = mCommentListTitleBinder;
                boolean commentListTitleBinderJavaLangObjectNull = false;

                // Without a binder the click is ignored.
                commentListTitleBinderJavaLangObjectNull = (commentListTitleBinder) != (null);
                if (commentListTitleBinderJavaLangObjectNull) {

                    commentListTitleBinder.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentListTitleBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
