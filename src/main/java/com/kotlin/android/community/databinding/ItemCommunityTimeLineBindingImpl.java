/*
 * Fills one time-line row from the item bean of a CommunityTimeLineBinder and routes four
 * clickable areas back to that binder. setTimeLineBinder or invalidateAll sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then copies the bits, reads every bean property once,
 * derives texts and View visibilities from the bean's flags and strings, and writes them to the
 * views. Backgrounds, the follow button shape and the four click listeners are applied only on a
 * full rebind (bit 0x2); a new binder (bit 0x1) refreshes only the data. All four click callbacks
 * end in the same binder onClick call, which receives the clicked view.
 */
package com.kotlin.android.community.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.app.data.entity.community.person.WantSeeInfo;
import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;
import com.kotlin.android.community.generated.callback.ClickCallback;
import com.kotlin.android.community.ui.person.bean.WantSeeViewBean;
import com.kotlin.android.community.ui.person.binder.CommunityTimeLineBinder;

import ui.binding.ColorBindingKt;
import image.ImageLoader;
import app.binding.view.ViewBindingAdaptersKt;

/**
 * Implements ClickCallback.ClickListener so each of the four callbacks built in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class ItemCommunityTimeLineBindingImpl extends ItemCommunityTimeLineBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry only an id go into slots 19 to 25 of the bindings array. Slots 0 to 18 hold
     * the views looked up for values, listeners or backgrounds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dividerLineDown, 19);
        sViewsWithIds.put(R.id.moviePicCV, 20);
        sViewsWithIds.put(R.id.directorTv, 21);
        sViewsWithIds.put(R.id.movieComment, 22);
        sViewsWithIds.put(R.id.des, 23);
        sViewsWithIds.put(R.id.tv_score_comment, 24);
        sViewsWithIds.put(R.id.divider, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView17;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ItemCommunityTimeLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 26-slot array, one slot for each view used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemCommunityTimeLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, so slot numbers jump: actorsTv
        // is slot 14, desTv slot 23, and the last two are contentLayout (slot 6) and dateTv (slot
        // 10). desTv, directorTv, dividerView, dividerLineDownView, commentCard, moviePicCard and
        // scoreCommentTv come from id-only slots and get no values here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Every view found by tag (slots 0 to 18) has its tag cleared after lookup. setRootTag
        // then records this binding on the root.
        this.actorsTv.setTag(null);
        this.topDividerView.setTag(null);
        this.midDividerView.setTag(null);
        this.bottomDividerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        // mboundView17 takes slot 7. Slot 17 is the mixWordTv passed to the super constructor.
        this.mboundView17 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView17.setTag(null);
        this.movieNameTv.setTag(null);
        this.movieNameEnTv.setTag(null);
        this.releaseContentTv.setTag(null);
        this.scoreTv.setTag(null);
        this.followTv.setTag(null);
        this.dayTimeTv.setTag(null);
        this.longCommentTv.setTag(null);
        this.mixWordTv.setTag(null);
        this.yearMonthTv.setTag(null);
        this.posterIv.setTag(null);
        this.contentLayout.setTag(null);
        this.dateTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.kotlin.android.community.generated.callback.ClickCallback(this, 1);
        mCallback25 = new com.kotlin.android.community.generated.callback.ClickCallback(this, 2);
        mCallback27 = new com.kotlin.android.community.generated.callback.ClickCallback(this, 4);
        mCallback26 = new com.kotlin.android.community.generated.callback.ClickCallback(this, 3);
        // Leaves only the full-rebind bit set, so the first pass sets data, backgrounds and
        // listeners together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which passes both the 0x3 data test and the 0x2
                // test for backgrounds and listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The accepted id is BR.binder, even though it routes to setTimeLineBinder. Any other id
        // returns false and nothing is stored.
        if (BR.binder == variableId) {
            setTimeLineBinder((com.kotlin.android.community.ui.person.binder.CommunityTimeLineBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeLineBinder(@Nullable com.kotlin.android.community.ui.person.binder.CommunityTimeLineBinder TimeLineBinder) {
        this.timeLineBinder = TimeLineBinder;
        synchronized(this) {
            // Sets only bit 0x1. A new binder therefore refreshes the texts, the image and the
            // visibilities but does not reapply backgrounds or listeners. The listeners need no
            // update because they read this.timeLineBinder at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        // Schedules executeBindings rather than running it immediately. notifyPropertyChanged
        // first tells observers of BR.binder.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setter and invalidateAll trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the setters' lock. A binder set during this pass
        // marks fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The binder is read once so all values in this pass come from the same binder.
        CommunityTimeLineBinder timeLineBinder = this.timeLineBinder;
        java.lang.String timeLineBinderMovieName = null;
        java.lang.String timeLineBinderLongComment = null;
        int timeLineBinderDateVisibility = 0;
        java.lang.String timeLineBinderMoviePic = null;
        boolean timeLineBinderMovieNameEmpty = false;
        java.lang.String timeLineBinderYearMonth = null;
        int timeLineBinderTopDividerViewVisibility = 0;
        int timeLineBinderMidDividerViewVisibility = 0;
        java.lang.String timeLineBinderMixWord = null;
        java.lang.String timeLineBinderReleaseContent = null;
        java.lang.String timeLineBinderDate = null;
        java.lang.String timeLineBinderMovieNameEn = null;
        java.lang.String timeLineBinderRating = null;
        java.lang.String timeLineBinderDayTime = null;
        int timeLineBinderBottomDividerViewVisibility = 0;
        int timeLineBinderTvScoreVisibility = 0;
        int timeLineBinderPlayVisibility = 0;
        java.lang.String timeLineBinderActors = null;

        if ((dirtyFlags & 0x3L) != 0) {
                WantSeeViewBean timeLineBinderItem = null;
                WantSeeInfo.Content timeLineBinderLongInteractiveObj = null;
                boolean timeLineBinderItemShowDate = false;
                boolean timeLineBinderItemCanPlay = false;
                java.lang.String timeLineBinderItemRating = null;
                boolean timeLineBinderItemShowScore = false;
                boolean timeLineBinderItemFirstItem = false;
                WantSeeInfo.Content timeLineBinderShortInteractiveObj = null;
                java.lang.String timeLineBinderYear = null;

                // A null binder leaves the item null, and a null item leaves every bean value at
                // its default, so the derivations below still run. With no item, the mid divider
                // is 4 (invisible) and the bottom divider 0 (visible). The poster and score are 8
                // (gone), the top divider is 0, and dateTv is gone.
                if (timeLineBinder != null) {
                    // read timeLineBinder.item
                    timeLineBinderItem = timeLineBinder.getItem();
                }

                if (timeLineBinderItem != null) {
                    timeLineBinderLongInteractiveObj = timeLineBinderItem.getLongInteractiveObj();
                    timeLineBinderItemShowDate = timeLineBinderItem.getShowDate();
                    timeLineBinderItemCanPlay = timeLineBinderItem.getCanPlay();
                    timeLineBinderDayTime = timeLineBinderItem.getDayTime();
                    timeLineBinderMovieNameEn = timeLineBinderItem.getMovieNameEn();
                    timeLineBinderYear = timeLineBinderItem.getYear();
                    timeLineBinderItemRating = timeLineBinderItem.getRating();
                    timeLineBinderActors = timeLineBinderItem.getActors();
                    timeLineBinderMoviePic = timeLineBinderItem.getMoviePic();
                    timeLineBinderItemShowScore = timeLineBinderItem.isShowScore();
                    timeLineBinderReleaseContent = timeLineBinderItem.getReleaseContent();
                    timeLineBinderYearMonth = timeLineBinderItem.getYearMonth();
                    timeLineBinderMovieName = timeLineBinderItem.getMovieName();
                    timeLineBinderItemFirstItem = timeLineBinderItem.isFirstItem();
                    timeLineBinderShortInteractiveObj = timeLineBinderItem.getShortInteractiveObj();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= timeLineBinderItemShowDate ? 0x8008L : 0x4004L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= timeLineBinderItemCanPlay ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= timeLineBinderItemShowScore ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= timeLineBinderItemFirstItem ? 0x80L : 0x40L;
                }

                // read timeLineBinder.item.longInteractiveObj.title
                java.lang.String timeLineBinderLongInteractiveTitle = timeLineBinderLongInteractiveObj != null ? timeLineBinderLongInteractiveObj.getTitle() : null;
                // Values are View constants: 0 visible, 4 invisible, 8 gone. When showDate is
                // true, the mid divider shows and the bottom divider is invisible; when it is
                // false, the reverse. yearMonthTv later reuses the mid divider value, so the month
                // label appears only together with the date.
                timeLineBinderMidDividerViewVisibility = timeLineBinderItemShowDate ? 0 : 4;
                timeLineBinderBottomDividerViewVisibility = timeLineBinderItemShowDate ? 4 : 0;
                // posterIv is gone unless the item can play, and scoreTv is gone unless showScore
                // is true. The top divider is gone only for the first item.
                timeLineBinderPlayVisibility = timeLineBinderItemCanPlay ? 0 : 8;
                // The date label wraps the year in parentheses, so year "12" gives "(12)". A null
                // year would give "(null)", but TextUtils.isEmpty treats both null and "" as
                // empty, so dateTv is gone (8) in either case.
                java.lang.String timeLineBinderYearPrefix = "(" + timeLineBinderYear;
                boolean timeLineBinderYearEmpty = TextUtils.isEmpty(timeLineBinderYear);
                // String.valueOf turns a null rating into the text "null". scoreTv's visibility is
                // decided separately, by showScore.
                timeLineBinderRating = java.lang.String.valueOf(timeLineBinderItemRating);
                timeLineBinderTvScoreVisibility = timeLineBinderItemShowScore ? 0 : 8;
                timeLineBinderMovieNameEmpty = TextUtils.isEmpty(timeLineBinderMovieName);
                timeLineBinderTopDividerViewVisibility = timeLineBinderItemFirstItem ? 8 : 0;
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= timeLineBinderYearEmpty ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= timeLineBinderMovieNameEmpty ? 0x2000L : 0x1000L;
                }
                // read timeLineBinder.item.shortInteractiveObj.mixWord
                timeLineBinderMixWord = timeLineBinderShortInteractiveObj != null ? timeLineBinderShortInteractiveObj.getMixWord() : null;
                // The long-comment label is the community_long_comment string formatted with the
                // long interactive object's title, using longCommentTv's resources. The title is
                // null when that object is absent.
                timeLineBinderLongComment = this.longCommentTv.getResources().getString(R.string.community_long_comment, timeLineBinderLongInteractiveTitle);
                timeLineBinderDate = timeLineBinderYearPrefix + ")";
                timeLineBinderDateVisibility = timeLineBinderYearEmpty ? 8 : 0;
        }
        // falls back to the English name when the movie name is empty
        java.lang.String timeLineBinderShownName = (dirtyFlags & 0x3L) != 0
                ? (timeLineBinderMovieNameEmpty ? timeLineBinderMovieNameEn : timeLineBinderMovieName)
                : null;
        // Every data view is written whenever either bit is set, including texts that have not
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actorsTv, timeLineBinderActors);
            this.topDividerView.setVisibility(timeLineBinderTopDividerViewVisibility);
            this.midDividerView.setVisibility(timeLineBinderMidDividerViewVisibility);
            this.bottomDividerView.setVisibility(timeLineBinderBottomDividerViewVisibility);
            // The cover image goes to mboundView17 (slot 7). posterIv only has its visibility set.
            ImageLoader.loadImage(this.mboundView17, timeLineBinderMoviePic, 60, 80, false, null, null, false);
            // For example, with movieName "" and movieNameEn "Abc", both the title and
            // movieNameEnTv read "Abc".
            TextViewBindingAdapter.setText(this.movieNameTv, timeLineBinderShownName);
            TextViewBindingAdapter.setText(this.movieNameEnTv, timeLineBinderMovieNameEn);
            TextViewBindingAdapter.setText(this.releaseContentTv, timeLineBinderReleaseContent);
            TextViewBindingAdapter.setText(this.scoreTv, timeLineBinderRating);
            this.scoreTv.setVisibility(timeLineBinderTvScoreVisibility);
            TextViewBindingAdapter.setText(this.dayTimeTv, timeLineBinderDayTime);
            TextViewBindingAdapter.setText(this.longCommentTv, timeLineBinderLongComment);
            TextViewBindingAdapter.setText(this.mixWordTv, timeLineBinderMixWord);
            TextViewBindingAdapter.setText(this.yearMonthTv, timeLineBinderYearMonth);
            this.yearMonthTv.setVisibility(timeLineBinderMidDividerViewVisibility);
            this.posterIv.setVisibility(timeLineBinderPlayVisibility);
            TextViewBindingAdapter.setText(this.dateTv, timeLineBinderDate);
            this.dateTv.setVisibility(timeLineBinderDateVisibility);
        }
        // Backgrounds, the follow button's shape color and the four click listeners depend on no
        // bean value, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // Both dividers and mboundView16 get a gradient background whose color is resolved
            // from a resource through the view itself. The other arguments are fixed, so every
            // full rebind gives the same result.
            ViewBindingAdaptersKt.setGradientBackground(this.midDividerView, ViewDataBinding.getColorFromResource(this.midDividerView, R.color.color_1cacde), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                    0, 0, 8, 0, null);
            ViewBindingAdaptersKt.setGradientBackground(this.bottomDividerView, ViewDataBinding.getColorFromResource(this.bottomDividerView, R.color.color_1cacde), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                    0, 0, 4, 0, null);
            ViewBindingAdaptersKt.setGradientBackground(this.mboundView16, ViewDataBinding.getColorFromResource(this.mboundView16, R.color.color_f2f3f6), null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, 0, 0, 0, 9, 0, null);
            this.followTv.setOnClickListener(mCallback25);
            ColorBindingKt.setBgShapeColor(this.followTv, ViewDataBinding.getColorFromResource(this.followTv, R.color.color_20a0da), 13);
            this.longCommentTv.setOnClickListener(mCallback27);
            this.mixWordTv.setOnClickListener(mCallback26);
            this.contentLayout.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four source ids make the same binder onClick call. Only the clicked view passed in
        // tells the four areas apart, and a click while no binder is set does nothing.
        switch (sourceId) {
            case 1: {
                CommunityTimeLineBinder timeLineBinder = this.timeLineBinder;
                if (timeLineBinder != null) {
                    timeLineBinder.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                CommunityTimeLineBinder timeLineBinder = this.timeLineBinder;
                if (timeLineBinder != null) {
                    timeLineBinder.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                CommunityTimeLineBinder timeLineBinder = this.timeLineBinder;
                if (timeLineBinder != null) {
                    timeLineBinder.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                CommunityTimeLineBinder timeLineBinder = this.timeLineBinder;
                if (timeLineBinder != null) {
                    timeLineBinder.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeLineBinder
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
