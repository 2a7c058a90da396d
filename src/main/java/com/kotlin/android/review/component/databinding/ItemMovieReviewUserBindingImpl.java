/*
 * Fills the user-header views from a MovieReviewAdapter: its review's nickname, its formatted
 * comment time, and its user image loaded with a default head placeholder. setAdapter or
 * invalidateAll sets a bit and requests a rebind, and executeBindings consumes those bits to
 * refresh the texts and image and, on a full invalidate, to attach the one click listener. A click
 * on the text-content view goes through onViewClick to the adapter's onItemClick.
 */
package com.kotlin.android.review.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.review.component.BR;

public class ItemMovieReviewUserBindingImpl extends ItemMovieReviewUserBinding implements com.kotlin.android.review.component.generated.callback.ViewClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The header includes no other layouts. Slots 0 to 4 are found through view tags, and the
        // five id-only views below take slots 5 to 9.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kotlin.android.review.component.R.id.mItemMovieReviewUserHeadCardView, 5);
        sViewsWithIds.put(com.kotlin.android.review.component.R.id.mItemMovieReviewUserAuthTypeIv, 6);
        sViewsWithIds.put(com.kotlin.android.review.component.R.id.mItemMovieReviewUserTicketTv, 7);
        sViewsWithIds.put(com.kotlin.android.review.component.R.id.mItemMovieReviewUseRelationTv, 8);
        sViewsWithIds.put(com.kotlin.android.review.component.R.id.mItemMovieReviewUserLevelIv, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Bit 0x1 means a new adapter was set and 0x2 means a full invalidate. The constructor's
     * invalidateAll replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMovieReviewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMovieReviewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, once the views are held in
        // fields.
        this.mItemMovieReviewUserBus.setTag(null);
        this.mItemMovieReviewUserDateTv.setTag(null);
        this.mItemMovieReviewUserHeadIv.setTag(null);
        this.mItemMovieReviewUserNicknameTv.setTag(null);
        this.mItemMovieReviewUserTextContentTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.kotlin.android.review.component.generated.callback.ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. Since 0x2 falls inside the 0x3 mask, both the data
                // and the listener are bound.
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
        // The variable id is BR.adapter, and the value is stored as the adapter. Any other id
        // returns false.
        if (BR.adapter == variableId) {
            setAdapter((com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // When the parent item calls setAdapter, only the data group is rebound. The listener
            // reads mAdapter at click time, so it stays attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock, so a change during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long AdapterReviewCommentTime = null;
        com.kotlin.android.app.data.entity.review.MovieReview AdapterReview = null;
        java.lang.String AdapterReviewUserImage = null;
        java.lang.String AdapterReviewNickname = null;
        java.lang.String KtxMtimeKtKtxLong = null;
        com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter Adapter = mAdapter;

        // 0x3 covers a new adapter or a full invalidate. A null adapter or a null review leaves
        // the nickname, the time and the image url null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Adapter != null) {
                    // read Adapter.review
                    AdapterReview = Adapter.getReview();
                }


                if (AdapterReview != null) {
                    // read Adapter.review.nickname
                    AdapterReviewNickname = AdapterReview.getNickname();
                    // read Adapter.review.commentTime
                    AdapterReviewCommentTime = AdapterReview.getCommentTime();
                    // read Adapter.review.userImage
                    AdapterReviewUserImage = AdapterReview.getUserImage();
                }


                // read KtxMtimeKt.formatTime(Adapter.review.commentTime)
                KtxMtimeKtKtxLong = com.kotlin.android.mtime.ktx.KtxMtimeKt.formatTime(AdapterReviewCommentTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mItemMovieReviewUserDateTv, KtxMtimeKtKtxLong);
            // Loads the user image into the head view with the fixed arguments shown and the
            // default_user_head drawable as its placeholder.
            app.image.ImageBindingAdapter.loadImage(this.mItemMovieReviewUserHeadIv, AdapterReviewUserImage, 29, 29, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(mItemMovieReviewUserHeadIv.getContext(), com.kotlin.android.review.component.R.drawable.default_user_head), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mItemMovieReviewUserNicknameTv, AdapterReviewNickname);
        }
        // The listener goes on only on a full invalidate, which happens once after construction
        // unless invalidateAll is called again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mItemMovieReviewUserTextContentTv.setOnClickListener(mCallback29);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
         // Adapter
        com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter Adapter = mAdapter;
        // Adapter != null
        boolean AdapterJavaLangObjectNull = false;



        AdapterJavaLangObjectNull = (Adapter) != (null);
        if (AdapterJavaLangObjectNull) {


            Adapter.onItemClick(callbackArg_0);
        }
    }
}
