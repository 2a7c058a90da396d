/*
 * Binds the post, long review or daily card to its binder. Title, picture, family name, movie name
 * and media time are read from the binder's item, and the nested bottom binding is run with each
 * pass. Clicks on the card frame, family name and movie name all go back to the binder.
 * mDirtyFlags records pending work under a lock on this object: 0x1 when the bottom binding
 * reports a change, 0x2 for a new binder and 0x4 for a full invalidation. executeBindings rereads
 * the item under 0x2 or 0x4, and sets listeners and the movie name background only under 0x4. The
 * constructor ends with invalidateAll, so the first pass binds everything even with no binder.
 */
package com.kotlin.android.community.card.component.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.image.ImageBindingAdapter;
import app.binding.view.ViewBindingAdaptersKt;

import com.kotlin.android.community.card.component.BR;
import com.kotlin.android.community.card.component.R;
import com.kotlin.android.community.card.component.generated.callback.CallbackClickListener;
import com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder;
import com.kotlin.android.community.card.component.item.adapter.CommunityCardPostOrPicLongReviewOrDailyBinder;
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem;

public class ItemCommunityCardPostLongreviewDailyBindingImpl extends ItemCommunityCardPostLongreviewDailyBinding implements CallbackClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The layout in slot 1 includes the shared bottom layout, whose binding
        // goes to slot 7, and the view with an id goes to slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_community_card_common_bottom"},
            new int[] {7},
            new int[] {R.layout.view_community_card_common_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCommunityCardCardView, 8);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * The ConstraintLayout in slot 1 that holds the included bottom layout. It has no public
     * field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Click callbacks with ids 1, 2 and 3, for the card frame, family name and movie name in that
     * order.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;

    public ItemCommunityCardPostLongreviewDailyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommunityCardPostLongreviewDailyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0: the bottom binding, which is watched through onFieldChange.
        super(bindingComponent, root, 1
            , (CardView) bindings[8]
            , (ViewCommunityCardCommonBottomBinding) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[0]
            );
        // Registers the bottom binding as contained, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.commonBottom);
        this.familyNameText.setTag(null);
        this.mediaTimeText.setTag(null);
        this.movieNameText.setTag(null);
        this.picView.setTag(null);
        this.titleText.setTag(null);
        this.cardFrame.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // These ids pick the branch taken in handleClick.
        mCallback8 = new CallbackClickListener(this, 3);
        mCallback7 = new CallbackClickListener(this, 2);
        mCallback6 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone and then invalidates the bottom binding as well, so both redo
                // every view on the next pass.
                mDirtyFlags = 0x4L;
        }
        commonBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bottom binding counts as pending here, because this binding runs it
        // from executeBindings.
        if (commonBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than the binder's returns false and changes nothing.
        if (BR.binder == variableId) {
            setBinder((CommunityCardPostOrPicLongReviewOrDailyBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable CommunityCardPostOrPicLongReviewOrDailyBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            // Bit 0x2 rereads the item but leaves the listeners and movie name background alone,
            // because those need 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bottom binding, is observed. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonBottom((ViewCommunityCardCommonBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonBottom(ViewCommunityCardCommonBottomBinding CommonBottom, int fieldId) {
        // Only a change reported for all of the bottom binding's properties counts. It sets 0x1
        // and returns true so the base class treats it as a change. The pass then runs the bottom
        // binding through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the bottom binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commonBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change made during this pass marks fresh bits and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityCardBaseBinder binder = this.binder;
        CommunityCardItem binderItem = null;
        boolean binderItemIsVideoType = false;
        boolean binderItemIsVideoOrAudio = false;
        String binderItemTitle = null;
        String binderItemPic = null;
        Drawable mediaTimeTextDrawableStart = null;
        boolean androidTextTextUtilsIsEmptyBinderItemTitle = false;
        boolean androidTextTextUtilsIsEmptyBinderItemFamilyName = false;
        boolean androidTextTextUtilsIsEmptyBinderItemMovieName = false;
        String binderItemFamilyName = null;
        int binderItemImgWidth = 0;
        String binderShowTitle = null;
        String binderItemMovieName = null;
        int binderItemImgHeight = 0;
        String binderItemMediaTime = null;
        int familyNameTextVisibility = 0;
        int movieNameTextVisibility = 0;
        int mediaTimeTextVisibility = 0;

        // 0x6 covers a new binder or a full invalidation. With a null binder or item, every string
        // stays null, both sizes 0 and both type flags false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (binder != null) {
                    // read binder.item
                    binderItem = binder.getItem();
                }


                if (binderItem != null) {
                    // read binder.item.imgWidth
                    binderItemImgWidth = binderItem.getImgWidth();
                    // read binder.item.mediaTime
                    binderItemMediaTime = binderItem.getMediaTime();
                    // read binder.item.imgHeight
                    binderItemImgHeight = binderItem.getImgHeight();
                    // read binder.item.familyName
                    binderItemFamilyName = binderItem.getFamilyName();
                    // read binder.item.pic
                    binderItemPic = binderItem.getPic();
                    // read binder.item.isVideoType()
                    binderItemIsVideoType = binderItem.isVideoType();
                    // read binder.item.isVideoOrAudio()
                    binderItemIsVideoOrAudio = binderItem.isVideoOrAudio();
                    // read binder.item.title
                    binderItemTitle = binderItem.getTitle();
                    // read binder.item.movieName
                    binderItemMovieName = binderItem.getMovieName();
                }
            // From here to the last branch, each choice is recorded as a pair of bits, the first
            // meaning true or empty: 0x10 or 0x8 for video type, 0x400 or 0x200 for video or
            // audio, 0x1000 or 0x800 for family name, 0x100 or 0x80 for title, and 0x40 or 0x20
            // for movie name. Bit 0x100 is what triggers the content read below.
            if((dirtyFlags & 0x6L) != 0) {
                if(binderItemIsVideoType) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(binderItemIsVideoOrAudio) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read android.text.TextUtils.isEmpty(binder.item.familyName)
                androidTextTextUtilsIsEmptyBinderItemFamilyName = TextUtils.isEmpty(binderItemFamilyName);
                // Video items get the movie play icon and every other item gets the music one. For
                // example, an audio item with isVideoOrAudio true and isVideoType false shows the
                // media time with the music icon. An item that is neither has the media time
                // hidden with GONE.
                mediaTimeTextDrawableStart = AppCompatResources.getDrawable(mediaTimeText.getContext(), binderItemIsVideoType ? R.drawable.ic_community_movie_play : R.drawable.ic_community_music_play);
                mediaTimeTextVisibility = ((binderItemIsVideoOrAudio) ? (View.VISIBLE) : (View.GONE));
                // read android.text.TextUtils.isEmpty(binder.item.title)
                androidTextTextUtilsIsEmptyBinderItemTitle = TextUtils.isEmpty(binderItemTitle);
                // read android.text.TextUtils.isEmpty(binder.item.movieName)
                androidTextTextUtilsIsEmptyBinderItemMovieName = TextUtils.isEmpty(binderItemMovieName);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidTextTextUtilsIsEmptyBinderItemFamilyName) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidTextTextUtilsIsEmptyBinderItemTitle) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidTextTextUtilsIsEmptyBinderItemMovieName) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // An empty or null family name or movie name hides that view with GONE, so it takes no
            // space.
            familyNameTextVisibility = ((androidTextTextUtilsIsEmptyBinderItemFamilyName) ? (View.GONE) : (View.VISIBLE));
            movieNameTextVisibility = ((androidTextTextUtilsIsEmptyBinderItemMovieName) ? (View.GONE) : (View.VISIBLE));
        }
        // The content is read only when bit 0x100 marked the title empty.
        if ((dirtyFlags & 0x100L) != 0) {
                if (binderItem != null) {
                    // read binder.item.content
                    binderShowTitle = binderItem.getContent();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // the content stands in for an empty title
            if (!androidTextTextUtilsIsEmptyBinderItemTitle) {
                binderShowTitle = binderItemTitle;
            }
            TextViewBindingAdapter.setText(this.titleText, binderShowTitle);
            TextViewBindingAdapter.setText(this.familyNameText, binderItemFamilyName);
            this.familyNameText.setVisibility(familyNameTextVisibility);
            // The picture size comes from the item's imgWidth and imgHeight, which are both 0 when
            // there is no item.
            ImageBindingAdapter.loadImage(this.picView, binderItemPic, binderItemImgWidth, binderItemImgHeight, false, null, null);
            TextViewBindingAdapter.setText(this.movieNameText, binderItemMovieName);
            this.movieNameText.setVisibility(movieNameTextVisibility);
            // The icon is set on every pass under 0x6, even while the view is hidden.
            TextViewBindingAdapter.setDrawableStart(this.mediaTimeText, mediaTimeTextDrawableStart);
            TextViewBindingAdapter.setText(this.mediaTimeText, binderItemMediaTime);
            this.mediaTimeText.setVisibility(mediaTimeTextVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.familyNameText.setOnClickListener(mCallback7);
            this.movieNameText.setOnClickListener(mCallback8);
            // The colour and gradient arguments never change, so they are applied only on a full
            // invalidation.
            Integer movieNameTextBackgroundColor = getColorFromResource(this.movieNameText, R.color.color_91363636);
            ViewBindingAdaptersKt.setGradientBackground(this.movieNameText, movieNameTextBackgroundColor, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                    0, 0, 15, 0, null);
            this.cardFrame.setOnClickListener(mCallback6);
        }
        // Runs on every pass whatever the bits, so pending changes in the bottom binding are
        // applied here.
        executeBindingsOn(commonBottom);
    }

    /**
     * All three branches hand the clicked view to the binder, so the view argument is what
     * distinguishes the card frame, family name and movie name. A null binder drops the click.
     */
    @Override
    public final void handleClick(int __internalMethodId, View callbackArg_0) {
        // localize variables for thread safety
        CommunityCardPostOrPicLongReviewOrDailyBinder binder = this.binder;

        // An id outside 1 to 3 matches no case and does nothing.
        switch(__internalMethodId) {
            case 3: {
                if (binder != null) {
                    binder.dispatchAttach(callbackArg_0);
                }
            }
            break;
            case 2: {
                if (binder != null) {
                    binder.dispatchAttach(callbackArg_0);
                }
            }
            break;
            case 1: {
                if (binder != null) {
                    binder.dispatchAttach(callbackArg_0);
                }
            }
            break;
        }
    }
}
