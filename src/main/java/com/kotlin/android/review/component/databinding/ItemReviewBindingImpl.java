/*
 * Fills the review list item from a ReviewBinder's ReviewItem and routes the item's clicks back to
 * that binder. Setting the binder raises dirty bit 0x1, and invalidateAll raises 0x2.
 * executeBindings takes and clears the flags, and if either bit is set it reads the item, derives
 * drawables, visibilities and HTML text, and writes them to the views. Click listeners and the
 * score badge gradient are applied only on the 0x2 pass. Each listener reads mReviewBinder at
 * click time, so a later binder change needs no rewiring.
 */
package com.kotlin.android.review.component.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.review.component.BR;
import com.kotlin.android.review.component.R;
import com.kotlin.android.review.component.generated.callback.ViewClickCallback;
import com.kotlin.android.review.component.item.adapter.ReviewBinder;
import com.kotlin.android.review.component.item.bean.ReviewItem;

import app.image.ImageBindingAdapter;

import ui.binding.ColorBindingKt;

public class ItemReviewBindingImpl extends ItemReviewBinding implements ViewClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry ids but no expressions and fill slots 14 to 17. The root takes slot 0
        // and the thirteen bound views take slots 1 to 13, which gives the 18 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mReviewItemTopBgView, 14);
        sViewsWithIds.put(R.id.mReviewImgCardView, 15);
        sViewsWithIds.put(R.id.userTagSpace, 16);
        sViewsWithIds.put(R.id.mReviewLine, 17);
    }
    /**
     * The authentication badge image. It is held only here, taken from bindings slot 8, and has no
     * public field.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * There are seven click callbacks, one per clickable view. Each is built with the number that
     * onViewClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The index order in this super call follows the parameter order of ItemReviewBinding's
     * constructor. Slot 0 is userLayout, the layout root.
     */
    private ItemReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Space) bindings[16]
            );
        // Clears the tags left on the bound views during inflation. The root then gets this
        // binding as its tag through setRootTag.
        this.tagTv.setTag(null);
        this.contentTv.setTag(null);
        this.dislikeCountTv.setTag(null);
        this.moviePicIv.setTag(null);
        this.likeCountTv.setTag(null);
        this.likeLayout.setTag(null);
        this.movieNameTv.setTag(null);
        this.scoreLayout.setTag(null);
        this.scoreTv.setTag(null);
        this.userLayout.setTag(null);
        this.titleTv.setTag(null);
        this.userNameTv.setTag(null);
        this.userHeadIv.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Source ids map to views as follows: 1 userLayout, 2 likeLayout, 3 userHeadIv, 4
        // userNameTv, 5 movieNameTv, 6 likeCountTv, 7 dislikeCountTv, as wired in executeBindings.
        mCallback5 = new ViewClickCallback(this, 5);
        mCallback1 = new ViewClickCallback(this, 1);
        mCallback4 = new ViewClickCallback(this, 4);
        mCallback7 = new ViewClickCallback(this, 7);
        mCallback3 = new ViewClickCallback(this, 3);
        mCallback6 = new ViewClickCallback(this, 6);
        mCallback2 = new ViewClickCallback(this, 2);
        // Sets bit 0x2, so the first pass installs the listeners and the gradient as well as the
        // data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. 0x2 alone still passes
                // the 0x3 test, so the data is rebound too.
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
        // Only BR.reviewBinder is accepted. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.reviewBinder == variableId) {
            setReviewBinder((com.kotlin.android.review.component.item.adapter.ReviewBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewBinder(@Nullable com.kotlin.android.review.component.item.adapter.ReviewBinder ReviewBinder) {
        // Marks dirty and rebinds on every call, even when the same binder is passed again.
        // notifyPropertyChanged informs observers of BR.reviewBinder before the rebind is
        // requested.
        this.mReviewBinder = ReviewBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewBinder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock. A setReviewBinder that arrives while the views are
        // being written then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewBinder reviewBinder = mReviewBinder;
        String reviewBinderReviewItemTag = null;
        Drawable dislikeDrawable = null;
        Spanned contentString = null;
        int scoreLayoutVisibility = 0;
        int tagVisibility = 0;
        int movieNameVisibility = 0;
        String reviewBinderReviewItemLikeCountFormat = null;
        String reviewBinderReviewItemTitle = null;
        String reviewBinderReviewItemUserPic = null;
        int authTypeVisibility = 0;
        String reviewBinderReviewItemMovieScore = null;
        Drawable likeDrawable = null;
        String reviewBinderReviewItemDislikeCountFormat = null;
        Drawable authTypeDrawable = null;
        Spanned movieNameString = null;
        String reviewBinderReviewItemUserName = null;
        String reviewBinderReviewItemMoviePic = null;

        // Either bit 0x1 (a new binder) or 0x2 (full invalidation) means the item data must be
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {
                ReviewItem reviewBinderReviewItem = null;
                // With no binder, or a binder whose item is null, the strings stay null and the
                // flags stay false. The tag then turns INVISIBLE, the badge turns GONE, and the
                // like and dislike icons show their unselected forms.
                if (reviewBinder != null) {
                    reviewBinderReviewItem = reviewBinder.getReviewItem();
                }

                String reviewBinderReviewItemMovieName = null;
                String reviewBinderReviewItemContent = null;
                boolean reviewBinderReviewItemIsLike = false;
                String reviewBinderReviewItemUserScore = null;
                boolean reviewBinderReviewItemIsDislike = false;
                boolean reviewBinderReviewItemIsAuthUser = false;
                boolean reviewBinderReviewItemInstitutionAuthUser = false;
                // Each getter runs once per pass, and the view writes below use only these locals.
                if (reviewBinderReviewItem != null) {
                    reviewBinderReviewItemUserName = reviewBinderReviewItem.getUserName();
                    reviewBinderReviewItemMoviePic = reviewBinderReviewItem.getMoviePic();
                    reviewBinderReviewItemInstitutionAuthUser = reviewBinderReviewItem.isInstitutionAuthUser();
                    reviewBinderReviewItemTag = reviewBinderReviewItem.getTag();
                    reviewBinderReviewItemIsAuthUser = reviewBinderReviewItem.isAuthUser();
                    reviewBinderReviewItemMovieName = reviewBinderReviewItem.getMovieName();
                    reviewBinderReviewItemDislikeCountFormat = reviewBinderReviewItem.getDislikeCountFormat();
                    reviewBinderReviewItemLikeCountFormat = reviewBinderReviewItem.getLikeCountFormat();
                    reviewBinderReviewItemTitle = reviewBinderReviewItem.getTitle();
                    reviewBinderReviewItemUserPic = reviewBinderReviewItem.getUserPic();
                    reviewBinderReviewItemIsDislike = reviewBinderReviewItem.isDislike();
                    reviewBinderReviewItemContent = reviewBinderReviewItem.getContent();
                    reviewBinderReviewItemUserScore = reviewBinderReviewItem.getUserScore();
                    reviewBinderReviewItemMovieScore = reviewBinderReviewItem.getMovieScore();
                    reviewBinderReviewItemIsLike = reviewBinderReviewItem.isLike();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewBinderReviewItemInstitutionAuthUser) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewBinderReviewItemIsAuthUser) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewBinderReviewItemIsDislike) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewBinderReviewItemIsLike) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Institution-verified users get ic_jigourenzheng and others get
                // ic_yingrenrenzheng. The badge shows only when isAuthUser is true:
                // isAuthUser=true with isInstitutionAuthUser=false shows ic_yingrenrenzheng, while
                // isAuthUser=false hides the badge whatever the other flag says.
                authTypeDrawable = AppCompatResources.getDrawable(mboundView8.getContext(), reviewBinderReviewItemInstitutionAuthUser ? R.drawable.ic_jigourenzheng : R.drawable.ic_yingrenrenzheng);
                boolean reviewBinderReviewItemTagEmpty = TextUtils.isEmpty(reviewBinderReviewItemTag);
                // Uses GONE, unlike the INVISIBLE used below for the tag, movie name and score, so
                // a missing badge gives up its space.
                authTypeVisibility = reviewBinderReviewItemIsAuthUser ? View.VISIBLE : View.GONE;
                boolean reviewBinderReviewItemMovieNameEmpty = TextUtils.isEmpty(reviewBinderReviewItemMovieName);
                // The selected state picks the other icon: isDislike=true uses ic_dislikey and
                // false uses ic_dislike. The like icon below follows the same rule with ic_likeb
                // and ic_like.
                dislikeDrawable = reviewBinderReviewItemIsDislike ? AppCompatResources.getDrawable(dislikeCountTv.getContext(), R.drawable.ic_dislikey) : AppCompatResources.getDrawable(dislikeCountTv.getContext(), R.drawable.ic_dislike);
                // The content is parsed as HTML, so markup in it becomes styled spans rather than
                // literal tags.
                contentString = Html.fromHtml(reviewBinderReviewItemContent);
                // The format arguments are the movie name and then the user score, in that order.
                // The formatted string is itself parsed as HTML further down.
                String movieNameText = movieNameTv.getResources().getString(R.string.film_review_movie_name, reviewBinderReviewItemMovieName, reviewBinderReviewItemUserScore);
                boolean reviewBinderReviewItemMovieScoreEmpty = TextUtils.isEmpty(reviewBinderReviewItemMovieScore);
                likeDrawable = AppCompatResources.getDrawable(likeCountTv.getContext(), reviewBinderReviewItemIsLike ? R.drawable.ic_likeb : R.drawable.ic_like);
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewBinderReviewItemTagEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewBinderReviewItemMovieNameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewBinderReviewItemMovieScoreEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // INVISIBLE rather than GONE keeps each view's space, so the surrounding layout
                // does not shift. For example, a null or "" tag gives INVISIBLE, and any non-empty
                // tag gives VISIBLE.
                tagVisibility = reviewBinderReviewItemTagEmpty ? View.INVISIBLE : View.VISIBLE;
                movieNameVisibility = reviewBinderReviewItemMovieNameEmpty ? View.INVISIBLE : View.VISIBLE;
                movieNameString = Html.fromHtml(movieNameText);
                // The score badge hides when the movie score is empty, although scoreTv still
                // receives that empty text below.
                scoreLayoutVisibility = reviewBinderReviewItemMovieScoreEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All the data-dependent view writes happen together here, after every value has been
            // derived.
            TextViewBindingAdapter.setText(this.tagTv, reviewBinderReviewItemTag);
            this.tagTv.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.contentTv, contentString);
            TextViewBindingAdapter.setDrawableStart(this.dislikeCountTv, dislikeDrawable);
            TextViewBindingAdapter.setText(this.dislikeCountTv, reviewBinderReviewItemDislikeCountFormat);
            ImageBindingAdapter.loadImage(this.moviePicIv, reviewBinderReviewItemMoviePic, 100, 150, false, null, null);
            TextViewBindingAdapter.setDrawableStart(this.likeCountTv, likeDrawable);
            TextViewBindingAdapter.setText(this.likeCountTv, reviewBinderReviewItemLikeCountFormat);
            this.movieNameTv.setVisibility(movieNameVisibility);
            TextViewBindingAdapter.setText(this.movieNameTv, movieNameString);
            this.scoreLayout.setVisibility(scoreLayoutVisibility);
            TextViewBindingAdapter.setText(this.scoreTv, reviewBinderReviewItemMovieScore);
            TextViewBindingAdapter.setText(this.titleTv, reviewBinderReviewItemTitle);
            TextViewBindingAdapter.setText(this.userNameTv, reviewBinderReviewItemUserName);
            // The avatar loader also receives default_user_head as a drawable argument, resolved
            // from the avatar's context on each pass.
            ImageBindingAdapter.loadImage(this.userHeadIv, reviewBinderReviewItemUserPic, 29, 29, true, AppCompatResources.getDrawable(userHeadIv.getContext(), R.drawable.default_user_head), null);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, authTypeDrawable);
            this.mboundView8.setVisibility(authTypeVisibility);
        }
        // Runs only on full invalidation. The listeners and the gradient do not depend on the
        // item, so a binder change alone skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dislikeCountTv.setOnClickListener(mCallback7);
            this.likeCountTv.setOnClickListener(mCallback6);
            this.likeLayout.setOnClickListener(mCallback2);
            this.movieNameTv.setOnClickListener(mCallback5);
            // Both gradient colors are resolved from color resources against scoreLayout.
            ColorBindingKt.setBgGradientColors(this.scoreLayout, getColorFromResource(scoreLayout, R.color.color_85ffffff), getColorFromResource(scoreLayout, R.color.color_ffffff), 0);
            this.userLayout.setOnClickListener(mCallback1);
            this.userNameTv.setOnClickListener(mCallback4);
            this.userHeadIv.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the binder at click time. A click before any binder is set, or after it has been
        // set to null, does nothing.
        com.kotlin.android.review.component.item.adapter.ReviewBinder reviewBinder = mReviewBinder;

        // Every case forwards the clicked view to dispatchAttach, so the binder tells sources
        // apart by the view rather than by sourceId. The default case covers ids that no callback
        // was built with.
        switch(sourceId) {
            case 1: {
                if (reviewBinder != null) {
                    reviewBinder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (reviewBinder != null) {
                    reviewBinder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (reviewBinder != null) {
                    reviewBinder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (reviewBinder != null) {
                    reviewBinder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (reviewBinder != null) {
                    reviewBinder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (reviewBinder != null) {
                    reviewBinder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (reviewBinder != null) {
                    reviewBinder.dispatchAttach(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // bit 0 (0x1L): reviewBinder changed; bit 1 (0x2L): everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
