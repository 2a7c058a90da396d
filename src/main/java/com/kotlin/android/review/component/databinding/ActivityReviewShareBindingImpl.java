/*
 * Binds the review share screen's views to a ReviewShareViewModel. It reads the bean held in the
 * model's shareViewBean LiveData, writes the bean's strings into text views and turns its two show
 * flags into view visibility. Views are located once at construction through mapBindings. After
 * that, setViewModel, LiveData changes and invalidateAll each set a bit in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock, registers the
 * LiveData again and rewrites every bound view in one pass. All reads and writes of mDirtyFlags go
 * through synchronized(this), because changes may be recorded while a rebind is pending.
 */
package com.kotlin.android.review.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageBindingAdapter;

import com.kotlin.android.review.component.BR;
import com.kotlin.android.review.component.R;

/**
 * Concrete binding for the share layout: it keeps five tagged views of its own as private fields
 * and does all the work of turning bean values into view state.
 */
public class ActivityReviewShareBindingImpl extends ActivityReviewShareBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 15 to 36 of the bindings array for views that are found by id.
     * Slots 0 to 14 are the tagged views, with slot 0 holding rootLayout4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateView, 15);
        sViewsWithIds.put(R.id.shareRv, 16);
        sViewsWithIds.put(R.id.contentSv, 17);
        sViewsWithIds.put(R.id.movieInfoCL, 18);
        sViewsWithIds.put(R.id.spline, 19);
        sViewsWithIds.put(R.id.ratingLayout, 20);
        sViewsWithIds.put(R.id.userRatingView, 21);
        sViewsWithIds.put(R.id.subRatingRv, 22);
        sViewsWithIds.put(R.id.dotIv, 23);
        sViewsWithIds.put(R.id.userInfoCL, 24);
        sViewsWithIds.put(R.id.userHeadCL, 25);
        sViewsWithIds.put(R.id.qrLayout, 26);
        sViewsWithIds.put(R.id.qrIv, 27);
        sViewsWithIds.put(R.id.logoIv, 28);
        sViewsWithIds.put(R.id.selectPicIv, 29);
        sViewsWithIds.put(R.id.selectPicTv, 30);
        sViewsWithIds.put(R.id.changePicCL, 31);
        sViewsWithIds.put(R.id.confirmBtn, 32);
        sViewsWithIds.put(R.id.picRv, 33);
        sViewsWithIds.put(R.id.titleView, 34);
        sViewsWithIds.put(R.id.closeIv, 35);
        sViewsWithIds.put(R.id.editTv, 36);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    @NonNull
    private final com.kotlin.android.widget.textview.SpacingTextView primaryScoreView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView showTimeView;
    @NonNull
    private final com.kotlin.android.widget.textview.SpacingTextView secondaryScoreView;
    @NonNull
    private final android.widget.TextView ratingHintView;

    /**
     * Entry used on inflation: mapBindings walks the root and fills a 37-slot array, one slot for
     * each index 0 to 36, which the private constructor then casts into fields.
     */
    public ActivityReviewShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityReviewShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; that single field is the shareViewBean
        // LiveData registered as id 0 in executeBindings. Each argument's array index must agree
        // with sViewsWithIds and with the layout's tags, or a cast fails or the wrong view gets
        // bound.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[4]
            , (com.kotlin.android.widget.image.RoundImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.kotlin.android.widget.views.LineDoteView) bindings[19]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.kotlin.android.widget.image.RoundImageView) bindings[9]
            , (com.kotlin.android.widget.rating.RatingView) bindings[21]
            );
        // setTag(null) clears the binding tags that mapBindings used to find these views, so the
        // tags do not stay on the views.
        this.subtitleText.setTag(null);
        this.scoreText.setTag(null);
        // These five tagged views are held only in this class; each is taken from its fixed slot
        // and has its tag cleared like the others.
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.primaryScoreView = (com.kotlin.android.widget.textview.SpacingTextView) bindings[12];
        this.primaryScoreView.setTag(null);
        this.showTimeView = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.showTimeView.setTag(null);
        this.secondaryScoreView = (com.kotlin.android.widget.textview.SpacingTextView) bindings[6];
        this.secondaryScoreView.setTag(null);
        this.ratingHintView = (android.widget.TextView) bindings[7];
        this.ratingHintView.setTag(null);
        this.nameText.setTag(null);
        this.labelOneText.setTag(null);
        this.labelTwoText.setTag(null);
        this.dateText.setTag(null);
        this.footerText.setTag(null);
        this.contentText.setTag(null);
        this.footerTitleText.setTag(null);
        this.avatarImageTwo.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then forces a first
        // full bind. By this point the field initializer's all-ones value has already run and is
        // replaced by 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag with 0x4, the bit the flag map gives no source. It lies
                // inside the 0x7 mask, so the next executeBindings rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a recorded change and the executeBindings
     * call that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false, and its value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a ReviewShareViewModel throws ClassCastException here.
            setViewModel((com.kotlin.android.review.component.item.ui.share.ReviewShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.android.review.component.item.ui.share.ReviewShareViewModel ViewModel) {
        // Null is allowed. executeBindings then reads no LiveData, sets every bound text to null
        // and hides all six views whose visibility is bound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that viewModel changed before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the shareViewBean LiveData, is the only observed field. Any other id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareViewBean((androidx.lifecycle.LiveData<com.kotlin.android.review.component.item.bean.ReviewShareViewBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareViewBean(androidx.lifecycle.LiveData<com.kotlin.android.review.component.item.bean.ReviewShareViewBean> ViewModelShareViewBean, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true so that the base
        // schedules a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change recorded while views are being
        // written then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. If the view model, the LiveData or its value is
        // null, the texts below are set to null and both visibility values become GONE.
        java.lang.String viewModelShareViewBeanGenerType = null;
        androidx.lifecycle.LiveData<com.kotlin.android.review.component.item.bean.ReviewShareViewBean> viewModelShareViewBean = null;
        com.kotlin.android.review.component.item.bean.ReviewShareViewBean viewModelShareViewBeanValue = null;
        java.lang.String viewModelShareViewBeanScore = null;
        java.lang.String viewModelShareViewBeanMovieNameCn = null;
        java.lang.String viewModelShareViewBeanRatingHintText = null;
        java.lang.String viewModelShareViewBeanContent = null;
        java.lang.String viewModelShareViewBeanMovieNameEn = null;
        java.lang.String viewModelShareViewBeanUserPic = null;
        java.lang.String viewModelShareViewBeanUserName = null;
        int ratingRatingIntScoreAnonymousClass1android0ViewGONE = 0;
        com.kotlin.android.review.component.item.ui.share.ReviewShareViewModel viewModel = mViewModel;
        boolean viewModelShareViewBeanIsShowMtimeScore = false;
        int ratingRatingIntScoreAnonymousClass2android0ViewGONE = 0;
        boolean viewModelShareViewBeanIsShowUserScore = false;
        java.lang.String viewModelShareViewBeanUserScore = null;
        java.lang.String viewModelShareViewBeanJoinDaysAndMovieNum = null;
        java.lang.String viewModelShareViewBeanShowTime = null;

        // Bits 0x1, 0x2 and 0x4 are the only inputs. A LiveData change, a new view model or
        // invalidateAll all lead to the same full re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getShareViewBean()
                    viewModelShareViewBean = viewModel.getShareViewBean();
                }
            // Registers the LiveData as local field 0 on each pass, so a replaced LiveData
            // instance is observed in place of the old one. A null argument drops the
            // registration.
            updateLiveDataRegistration(0, viewModelShareViewBean);


            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelShareViewBean != null) {
                    // read viewModel.shareViewBean.value
                    viewModelShareViewBeanValue = viewModelShareViewBean.getValue();
                }
            }


            // A null value leaves every string null and both show flags false.
            if (viewModelShareViewBeanValue != null) {
                // read ShareViewBean.generType
                viewModelShareViewBeanGenerType = viewModelShareViewBeanValue.getGenerType();
                // read ShareViewBean.isShowUserScore()
                viewModelShareViewBeanIsShowUserScore = viewModelShareViewBeanValue.isShowUserScore();
                // read ShareViewBean.isShowMtimeScore()
                viewModelShareViewBeanIsShowMtimeScore = viewModelShareViewBeanValue.isShowMtimeScore();
                // read ShareViewBean.score
                viewModelShareViewBeanScore = viewModelShareViewBeanValue.getScore();
                // read ShareViewBean.movieNameCn
                viewModelShareViewBeanMovieNameCn = viewModelShareViewBeanValue.getMovieNameCn();
                // read ShareViewBean.ratingHintText
                viewModelShareViewBeanRatingHintText = viewModelShareViewBeanValue.getRatingHintText();
                // read ShareViewBean.content
                viewModelShareViewBeanContent = viewModelShareViewBeanValue.getContent();
                // read ShareViewBean.userScore
                viewModelShareViewBeanUserScore = viewModelShareViewBeanValue.getUserScore();
                // read ShareViewBean.movieNameEn
                viewModelShareViewBeanMovieNameEn = viewModelShareViewBeanValue.getMovieNameEn();
                // read ShareViewBean.showTime
                viewModelShareViewBeanShowTime = viewModelShareViewBeanValue.getShowTime();
                // read ShareViewBean.joinDaysAndMovieNum
                viewModelShareViewBeanJoinDaysAndMovieNum = viewModelShareViewBeanValue.getJoinDaysAndMovieNum();
                // read ShareViewBean.userPic
                viewModelShareViewBeanUserPic = viewModelShareViewBeanValue.getUserPic();
                // read ShareViewBean.userName
                viewModelShareViewBeanUserName = viewModelShareViewBeanValue.getUserName();
            }
            // Bits 0x40 and 0x20 record which branch isShowUserScore took, and bits 0x10 and 0x8
            // do the same for isShowMtimeScore. They are set only in this local copy and are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShareViewBeanIsShowUserScore) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShareViewBeanIsShowMtimeScore) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // isShowUserScore drives one visibility value shared by primaryScoreView,
                // secondaryScoreView, ratingHintView and dateText. isShowMtimeScore drives
                // footerText and contentText. Example: user score shown and isShowMtimeScore false
                // gives the first four views VISIBLE and the last two GONE.
                if (viewModelShareViewBeanIsShowUserScore) {
                    ratingRatingIntScoreAnonymousClass1android0ViewGONE = android.view.View.VISIBLE;
                } else {
                    ratingRatingIntScoreAnonymousClass1android0ViewGONE = android.view.View.GONE;
                }
                if (viewModelShareViewBeanIsShowMtimeScore) {
                    ratingRatingIntScoreAnonymousClass2android0ViewGONE = android.view.View.VISIBLE;
                } else {
                    ratingRatingIntScoreAnonymousClass2android0ViewGONE = android.view.View.GONE;
                }
        }
        // All views are written together under the same mask, so any one dirty bit rewrites every
        // text, every visibility and the avatar image.
        if ((dirtyFlags & 0x7L) != 0) {

            // Field names differ from the bean values they show. subtitleText gets content,
            // scoreText gets joinDaysAndMovieNum, nameText gets movieNameEn, and labelOneText gets
            // movieNameCn.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelShareViewBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, viewModelShareViewBeanJoinDaysAndMovieNum);
            // primaryScoreView and secondaryScoreView both show the bean's userScore string, while
            // contentText shows score.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryScoreView, viewModelShareViewBeanUserScore);
            this.primaryScoreView.setVisibility(ratingRatingIntScoreAnonymousClass1android0ViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTimeView, viewModelShareViewBeanShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryScoreView, viewModelShareViewBeanUserScore);
            this.secondaryScoreView.setVisibility(ratingRatingIntScoreAnonymousClass1android0ViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingHintView, viewModelShareViewBeanRatingHintText);
            this.ratingHintView.setVisibility(ratingRatingIntScoreAnonymousClass1android0ViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelShareViewBeanMovieNameEn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOneText, viewModelShareViewBeanMovieNameCn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwoText, viewModelShareViewBeanGenerType);
            this.dateText.setVisibility(ratingRatingIntScoreAnonymousClass1android0ViewGONE);
            this.footerText.setVisibility(ratingRatingIntScoreAnonymousClass2android0ViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelShareViewBeanScore);
            this.contentText.setVisibility(ratingRatingIntScoreAnonymousClass2android0ViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerTitleText, viewModelShareViewBeanUserName);
            // The avatar goes through ImageBindingAdapter with userPic, even when userPic is null,
            // plus a default_user_head drawable. That drawable is resolved from the view's own
            // context on every pass.
            ImageBindingAdapter.loadImage(this.avatarImageTwo, viewModelShareViewBeanUserPic, 24, 24, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImageTwo.getContext(), R.drawable.default_user_head), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shareViewBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.shareViewBean.isShowMtimeScore ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.shareViewBean.isShowMtimeScore ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.shareViewBean.isShowUserScore ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.shareViewBean.isShowUserScore ? View.VISIBLE : View.GONE
    flag mapping end*/
}
