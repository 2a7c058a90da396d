/*
 * Binds one want-see list item: a CommunityWantSeeBinder supplies a WantSeeViewBean whose fields
 * fill the texts, poster image and visibilities of the item's views, and its onClick receives
 * clicks from four views. Setting the binder or invalidating raises bits in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots those bits, clears them and pushes values to
 * the views. Bit 0x1 means the binder changed and bit 0x2 means a full refresh; either one
 * recomputes every bean-derived value, but only 0x2 also applies the fixed backgrounds and click
 * listeners.
 */
package com.kotlin.android.community.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.view.ViewBindingAdaptersKt;
import ui.binding.ColorBindingKt;
import app.image.ImageBindingAdapter;

import com.kotlin.android.app.data.entity.community.person.WantSeeInfo;
import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.bean.WantSeeViewBean;
import com.kotlin.android.community.ui.person.binder.CommunityWantSeeBinder;

/**
 * Implements ClickHandler so that the ViewClickCallback objects built in the constructor can call
 * back into onViewClicked with their own id.
 */
public class ItemCommunityWantseeBindingImpl extends ItemCommunityWantseeBinding implements com.kotlin.android.community.generated.callback.ViewClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing extra to resolve.
        sIncludes = null;
        // These three views are found by resource id rather than by binding tag, at slots 18 to
        // 20; they are passed to the base class but receive no bound values in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moviePicCV, 18);
        sViewsWithIds.put(R.id.enLayout, 19);
        sViewsWithIds.put(R.id.des, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommunityWantseeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 21 slots, indexes 0 to 20, from the tagged views and the
        // id table; each cast below reads one of those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemCommunityWantseeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags are cleared once mapBindings has located these views, so they are no longer read as
        // binding markers.
        this.actorsView.setTag(null);
        this.directorView.setTag(null);
        this.labelsTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.myScoreHint.setTag(null);
        this.nameTv.setTag(null);
        this.nameTvEn.setTag(null);
        this.releaseDateTv.setTag(null);
        this.scoreTv.setTag(null);
        this.stateOk.setTag(null);
        this.stv.setTag(null);
        this.stv2.setTag(null);
        this.stv3.setTag(null);
        this.stv4.setTag(null);
        this.wantSeeCv.setTag(null);
        this.yearTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.kotlin.android.community.generated.callback.ViewClickCallback(this, 4);
        mCallback42 = new com.kotlin.android.community.generated.callback.ViewClickCallback(this, 2);
        mCallback43 = new com.kotlin.android.community.generated.callback.ViewClickCallback(this, 3);
        mCallback45 = new com.kotlin.android.community.generated.callback.ViewClickCallback(this, 1);
        // Schedules the first pass, so that listeners and backgrounds are attached even if
        // setBinder is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full pass, because every 0x3 test in executeBindings
                // also matches it and the 0x2 test covers the fixed setup.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell that this layout has no such
        // variable; only BR.binder is accepted.
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.community.ui.person.binder.CommunityWantSeeBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.community.ui.person.binder.CommunityWantSeeBinder Binder) {
        // The field is stored before the flag is raised, so the pass that follows reads the new
        // binder.
        this.mBinder = Binder;
        synchronized(this) {
            // Bit 0x1 recomputes the bean-derived values but leaves listeners and backgrounds as
            // set by the last full pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that the binder property changed, separately
        // from the rebind request.
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a setBinder that runs during this pass sets its bit
        // again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value below comes from the same binder even if mBinder
        // is replaced meanwhile.
        CommunityWantSeeBinder binder = mBinder;
        java.lang.String binderMovieName = null;
        int binderHasScoredViewVISIBLEViewGONE = 0;
        java.lang.String binderMixWord = null;
        int binderEarliestReleaseDateViewGONEViewVISIBLE = 0;
        int stvAndroidStringCommunityLongCommentInteractiveObjTitleViewGONEViewVISIBLE = 0;
        int binderYearViewGONEViewVISIBLE = 0;
        java.lang.String binderRatingText = null;
        boolean binderMovieNameEmpty = false;
        int binderIsShowScoreViewVISIBLEViewGONE = 0;
        java.lang.String binderMoviePic = null;
        java.lang.String binderReleaseContent = null;
        java.lang.String stvAndroidStringCommunityLongCommentInteractiveObjTitle = null;
        int binderCanPlayViewVISIBLEViewGONE = 0;
        java.lang.String binderMovieNameEn = null;
        int labelsTvVisibility = 0;
        java.lang.String binderDirector = null;
        java.lang.String binderYearText = null;
        java.lang.String stvBinderRatingFinalBinderRatingHintText = null;
        java.lang.String binderActors = null;
        int stvMixWordViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            WantSeeViewBean binderWantSeeBean = null;
            java.lang.String binderEarliestReleaseDate = null;
            java.lang.String binderRatingHintText = null;
            WantSeeInfo.Content binderLongInteractiveObj = null;
            boolean binderCanPlay = false;
            java.lang.String binderRating = null;
            boolean binderHasScored = false;
            boolean binderShowScore = false;
            WantSeeInfo.Content binderShortInteractiveObj = null;
            java.lang.String binderYear = null;
            java.lang.String binderRatingFinal = null;
            java.lang.String binderLongInteractiveObjTitle = null;

            // With a null binder or a null bean, every string stays null and every boolean false,
            // which hides each view whose visibility depends on them.
            if (binder != null) {
                binderWantSeeBean = binder.getBean();
            }
            if (binderWantSeeBean != null) {
                binderEarliestReleaseDate = binderWantSeeBean.getEarliestReleaseDate();
                binderRatingHintText = binderWantSeeBean.getRatingHintText();
                binderLongInteractiveObj = binderWantSeeBean.getLongInteractiveObj();
                binderCanPlay = binderWantSeeBean.getCanPlay();
                binderMovieNameEn = binderWantSeeBean.getMovieNameEn();
                binderYear = binderWantSeeBean.getYear();
                binderRating = binderWantSeeBean.getRating();
                binderDirector = binderWantSeeBean.getDirector();
                binderActors = binderWantSeeBean.getActors();
                binderHasScored = binderWantSeeBean.hasScored();
                binderMoviePic = binderWantSeeBean.getMoviePic();
                binderRatingFinal = binderWantSeeBean.getRatingFinal();
                binderShowScore = binderWantSeeBean.isShowScore();
                binderReleaseContent = binderWantSeeBean.getReleaseContent();
                binderMovieName = binderWantSeeBean.getMovieName();
                binderShortInteractiveObj = binderWantSeeBean.getShortInteractiveObj();
            }
            // These bits only record which side of each condition was taken; the visibility values
            // themselves are computed from the booleans below.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= binderCanPlay ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= binderHasScored ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= binderShowScore ? 0x800L : 0x400L;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing date and a blank date both
            // hide releaseDateTv.
            boolean binderEarliestReleaseDateEmpty = TextUtils.isEmpty(binderEarliestReleaseDate);
            binderCanPlayViewVISIBLEViewGONE = binderCanPlay ? View.VISIBLE : View.GONE;
            // With year "2019" the text becomes "(2019)" at the later concatenation; with a null
            // year it becomes "(null)", but yearTv is then GONE because binderYear is empty.
            java.lang.String binderYearOpen = "(" + binderYear;
            boolean binderYearEmpty = TextUtils.isEmpty(binderYear);
            // String.valueOf turns a null rating into the text "null"; whether scoreTv shows is
            // decided by isShowScore, not by the rating.
            binderRatingText = String.valueOf(binderRating);
            binderHasScoredViewVISIBLEViewGONE = binderHasScored ? View.VISIBLE : View.GONE;
            // For ratingFinal "8.5" and hint text H, stv3 gets "8.5 H"; the hint is appended after
            // the space further down.
            java.lang.String binderRatingFinalSpace = binderRatingFinal + " ";
            binderIsShowScoreViewVISIBLEViewGONE = binderShowScore ? View.VISIBLE : View.GONE;
            binderMovieNameEmpty = TextUtils.isEmpty(binderMovieName);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= binderEarliestReleaseDateEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= binderYearEmpty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= binderMovieNameEmpty ? 0x20000L : 0x10000L;
            }
            // The title and mixWord are read only when their content objects exist; otherwise they
            // stay null and count as empty.
            if (binderLongInteractiveObj != null) {
                binderLongInteractiveObjTitle = binderLongInteractiveObj.getTitle();
            }
            if (binderShortInteractiveObj != null) {
                binderMixWord = binderShortInteractiveObj.getMixWord();
            }
            binderEarliestReleaseDateViewGONEViewVISIBLE = binderEarliestReleaseDateEmpty ? View.GONE : View.VISIBLE;
            binderYearText = binderYearOpen + ")";
            binderYearViewGONEViewVISIBLE = binderYearEmpty ? View.GONE : View.VISIBLE;
            stvBinderRatingFinalBinderRatingHintText = binderRatingFinalSpace + binderRatingHintText;
            boolean binderLongInteractiveObjTitleEmpty = TextUtils.isEmpty(binderLongInteractiveObjTitle);
            // The title is passed as a format argument to the community_long_comment string, so
            // the shown text is that resource with the title inserted.
            stvAndroidStringCommunityLongCommentInteractiveObjTitle = this.stv.getResources().getString(R.string.community_long_comment, binderLongInteractiveObjTitle);
            boolean binderMixWordEmpty = TextUtils.isEmpty(binderMixWord);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= binderLongInteractiveObjTitleEmpty ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= binderMixWordEmpty ? 0x20L : 0x10L;
            }
            stvAndroidStringCommunityLongCommentInteractiveObjTitleViewGONEViewVISIBLE = binderLongInteractiveObjTitleEmpty ? View.GONE : View.VISIBLE;
            stvMixWordViewGONEViewVISIBLE = binderMixWordEmpty ? View.GONE : View.VISIBLE;
            // labels are hidden when either interactive text is missing
            boolean interactiveTextEmpty = binderLongInteractiveObjTitleEmpty | binderMixWordEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= interactiveTextEmpty ? 0x2000L : 0x1000L;
            }
            labelsTvVisibility = interactiveTextEmpty ? View.GONE : View.VISIBLE;
        }
        // falls back to the English name when the movie name is empty
        java.lang.String binderDisplayName = ((dirtyFlags & 0x3L) != 0) ? (binderMovieNameEmpty ? binderMovieNameEn : binderMovieName) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on both 0x1 and 0x2, so every bean-driven view is refreshed whenever either the
            // binder changes or all is invalidated.
            TextViewBindingAdapter.setText(this.actorsView, binderActors);
            TextViewBindingAdapter.setText(this.directorView, binderDirector);
            this.labelsTv.setVisibility(labelsTvVisibility);
            // The poster is loaded into mboundView2 with fixed arguments on every data pass, so a
            // changed bean replaces the previous image.
            ImageBindingAdapter.loadImage(this.mboundView2, binderMoviePic, 60, 80, false, null, null);
            this.myScoreHint.setVisibility(binderHasScoredViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nameTv, binderDisplayName);
            TextViewBindingAdapter.setText(this.nameTvEn, binderMovieNameEn);
            TextViewBindingAdapter.setText(this.releaseDateTv, binderReleaseContent);
            this.releaseDateTv.setVisibility(binderEarliestReleaseDateViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.scoreTv, binderRatingText);
            this.scoreTv.setVisibility(binderIsShowScoreViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.stv, stvAndroidStringCommunityLongCommentInteractiveObjTitle);
            this.stv.setVisibility(stvAndroidStringCommunityLongCommentInteractiveObjTitleViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.stv2, binderMixWord);
            this.stv2.setVisibility(stvMixWordViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.stv3, stvBinderRatingFinalBinderRatingHintText);
            this.stv4.setVisibility(binderCanPlayViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.yearTv, binderYearText);
            this.yearTv.setVisibility(binderYearViewGONEViewVISIBLE);
        }
        // These values depend only on resources and the callbacks, never on the binder, so they
        // are applied only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // The grey background of mboundView13 is built from the color_f2f3f6 resource with
            // fixed arguments.
            ViewBindingAdaptersKt.setGradientBackground(this.mboundView13, ViewDataBinding.getColorFromResource(mboundView13, R.color.color_f2f3f6), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 9, 0, null);
            this.stateOk.setOnClickListener(mCallback42);
            // stateOk gets a shape background filled with color_20a0da, using the fixed argument
            // 13.
            ColorBindingKt.setBgShapeColor(this.stateOk, ViewDataBinding.getColorFromResource(stateOk, R.color.color_20a0da), 13);
            this.stv.setOnClickListener(mCallback44);
            this.stv2.setOnClickListener(mCallback43);
            this.wantSeeCv.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // Every source id calls the same onClick. The binder tells the views apart by the View
        // argument.
        switch(sourceId) {
            // Click on stv, wired to id 4 in the constructor.
            case 4: {
                // localize variables for thread safety
                CommunityWantSeeBinder binder = mBinder;
                // Clicks that arrive while no binder is set are dropped.
                if (binder != null) {
                    binder.onClick(callbackArg_0);
                }
                break;
            }
            // Click on wantSeeCv, the callback created with id 1.
            case 1: {
                // localize variables for thread safety
                CommunityWantSeeBinder binder = mBinder;
                if (binder != null) {
                    binder.onClick(callbackArg_0);
                }
                break;
            }
            // Click on stateOk, id 2.
            case 2: {
                // localize variables for thread safety
                CommunityWantSeeBinder binder = mBinder;
                if (binder != null) {
                    binder.onClick(callbackArg_0);
                }
                break;
            }
            // Click on stv2, id 3.
            case 3: {
                // localize variables for thread safety
                CommunityWantSeeBinder binder = mBinder;
                if (binder != null) {
                    binder.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
