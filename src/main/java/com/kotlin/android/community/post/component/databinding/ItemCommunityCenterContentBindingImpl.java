/*
 * Fills the community center content item's views from the CommunityPostItem of a
 * CommunityCenterContentBinder and forwards each click to that binder. setBinder and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then reads the item once and
 * writes the user, time, like, family and title state to the views. Beyond the audio item, it adds
 * a family row shown when familyId is positive, a title that falls back to the item's mix word,
 * tinted info texts and a sixth clickable view. Listeners and tints are applied only on a full
 * rebind (bit 1), while setBinder (bit 0) refreshes data alone.
 */
package com.kotlin.android.community.post.component.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.community.post.component.BR;
import com.kotlin.android.community.post.component.R;
import com.kotlin.android.community.post.component.generated.callback.ClickCallback;
import com.kotlin.android.community.post.component.item.adapter.CommunityCenterContentBinder;
import com.kotlin.android.community.post.component.item.bean.CommunityPostItem;
import com.kotlin.android.mtime.ktx.KtxMtimeKt;

import textstyle.TextColorHelper;
import image.ImageLoader;

public class ItemCommunityCenterContentBindingImpl extends ItemCommunityCenterContentBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: binder changed, bit 1: full rebind; higher bits record the evaluated branches
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Family row container, shown together with tvFamily and tvFamilyLabel when familyId is
     * positive.
     */
    @NonNull
    private final ConstraintLayout layoutFamily;
    /**
     * Authentication badge, visible only when the poster is an authenticated user.
     */
    @NonNull
    private final ImageView ivAuth;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        // Slots 18 to 29 are found by id; these views have no binding expression here but are
        // still handed to the base class.
        sViewsWithIds.put(R.id.userTagSpace, 18);
        sViewsWithIds.put(R.id.textSpace, 19);
        sViewsWithIds.put(R.id.mCommunityPostTitleTv, 20);
        sViewsWithIds.put(R.id.mCommunityPostImgCardView, 21);
        sViewsWithIds.put(R.id.mCommunityPostImgIv1, 22);
        sViewsWithIds.put(R.id.mCommunityPostImgIv3_1, 23);
        sViewsWithIds.put(R.id.mCommunityPostImgIv4_1, 24);
        sViewsWithIds.put(R.id.mCommunityPostImgIv4_2, 25);
        sViewsWithIds.put(R.id.mCommunityPostImgIv4_3, 26);
        sViewsWithIds.put(R.id.mCommunityPostImgIv4_4, 27);
        sViewsWithIds.put(R.id.mCommunityPostImgMoreTv, 28);
        sViewsWithIds.put(R.id.bg_family, 29);
    }

    public ItemCommunityCenterContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 30 views, slots 0 to 17 through the layout's binding tags and 18 to 29 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ItemCommunityCenterContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the layout must hold there, so changing the layout's tags
        // or ids means changing these indices too.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[29]
            , (TextView) bindings[16]
            , (ImageView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (CardView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (Space) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (Space) bindings[18]
            );
        // Clears the mapping tags from every tagged view once it has been found.
        this.tvAction.setTag(null);
        this.ivAction.setTag(null);
        this.tvFamily.setTag(null);
        this.tvTime.setTag(null);
        this.tvInfo1.setTag(null);
        this.tvInfo2.setTag(null);
        this.tvInfo3.setTag(null);
        this.tvInfo4.setTag(null);
        this.tvLike.setTag(null);
        this.layoutUser.setTag(null);
        this.tvUserName.setTag(null);
        this.ivAvatar.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutFamily = (ConstraintLayout) bindings[12];
        this.layoutFamily.setTag(null);
        this.ivAuth = (ImageView) bindings[4];
        this.ivAuth.setTag(null);
        this.tvFamilyLabel.setTag(null);
        this.tvTitle.setTag(null);
        this.layoutText.setTag(null);
        // Registers this binding on root so that a later bind of that view can return it.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mCallback5 = new ClickCallback(this, 5);
        mCallback4 = new ClickCallback(this, 4);
        mCallback6 = new ClickCallback(this, 6);
        mCallback2 = new ClickCallback(this, 2);
        // Starts with a full rebind so the first pass sets the listeners and the info text
        // colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, dropping any pending bit 0, because a full rebind
                // recomputes the data too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Once constructed only bits 0 and 1 are stored here, so this is true until
            // executeBindings has run after the last setBinder or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.binder returns false; a binder of another type fails the cast.
        if (BR.binder == variableId) {
            setBinder((CommunityCenterContentBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable CommunityCenterContentBinder Binder) {
        // mBinder is declared in the base class; it is set before bit 0 so that the next pass
        // reads the new value.
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are snapshot and cleared under the lock; a setBinder during the pass sets fresh
        // bits and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every value in this pass comes from the same binder.
        CommunityCenterContentBinder Binder = mBinder;
        long binderChanged = dirtyFlags & 0x3L;
        CommunityPostItem item;
        String title;
        String familyTip;
        boolean titleEmpty;
        Drawable authDrawable;
        String timeText;
        Drawable likeDrawable;
        int familyVisibility;
        int textLayoutVisibility;
        int timeVisibility;
        int authVisibility;
        String userName;
        String userPic;
        // Entered on bit 0 or bit 1; with neither, the view blocks below are skipped too, so the
        // placeholders in the else branch are never written.
        if (binderChanged != 0L) {
            if (Binder != null) {
                item = Binder.getItem();
            } else {
                item = null;
            }
            long familyId;
            long binderType;
            String familyName;
            boolean authUser;
            boolean institutionAuthUser;
            long timeMillis;
            boolean like;
            if (item != null) {
                familyId = item.getFamilyId();
                binderType = item.getBinderType();
                familyName = item.getFamilyName();
                title = item.getTitle();
                authUser = item.isAuthUser();
                institutionAuthUser = item.isInstitutionAuthUser();
                userName = item.getUserName();
                userPic = item.getUserPic();
                timeMillis = item.getTimeMillis();
                like = item.isLike();
            } else {
                // A null binder or item hides the family row, the time, the text layout and the
                // badge, selects the plain like icon and leaves the title null.
                familyId = 0L;
                binderType = 0L;
                timeMillis = 0L;
                familyName = null;
                title = null;
                authUser = false;
                institutionAuthUser = false;
                userName = null;
                userPic = null;
                like = false;
            }
            // Branch bits stay in the local copy; of them only 0x200 is read again, for the title
            // fallback.
            if (binderChanged != 0L) {
                dirtyFlags |= authUser ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= institutionAuthUser ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= like ? 0x2000L : 0x1000L;
            }
            // A familyId of 0 or less hides the three family views; familyId 12, for example,
            // shows them with familyTip as the tvFamily text.
            boolean hasFamily = familyId > 0L;
            boolean isTextType = binderType == 2L;
            // Formats community_family_tip with familyName even when the family views end up
            // hidden.
            familyTip = tvFamily.getResources().getString(R.string.community_family_tip, familyName);
            titleEmpty = TextUtils.isEmpty(title);
            authVisibility = authUser ? View.VISIBLE : View.GONE;
            // The badge drawable depends on institutionAuthUser alone, and its visibility on
            // authUser alone.
            authDrawable = institutionAuthUser
                    ? AppCompatResources.getDrawable(ivAuth.getContext(), R.drawable.ic_jigourenzheng)
                    : AppCompatResources.getDrawable(ivAuth.getContext(), R.drawable.ic_yingrenrenzheng);
            // A non-positive time hides tvTime, but formatTime's result is still set as its text.
            boolean hasTime = timeMillis > 0L;
            timeText = KtxMtimeKt.formatTime(timeMillis);
            likeDrawable = AppCompatResources.getDrawable(tvLike.getContext(), like ? R.drawable.ic_likeb : R.drawable.ic_like);
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasFamily ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isTextType ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // 0x200 marks an empty title, so the mix word is read below
                dirtyFlags |= titleEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasTime ? 0x800L : 0x400L;
            }
            familyVisibility = hasFamily ? View.VISIBLE : View.GONE;
            textLayoutVisibility = isTextType ? View.VISIBLE : View.GONE;
            timeVisibility = hasTime ? View.VISIBLE : View.GONE;
        } else {
            item = null;
            familyVisibility = 0;
            likeDrawable = null;
            textLayoutVisibility = 0;
            authDrawable = null;
            timeText = null;
            familyTip = null;
            titleEmpty = false;
            authVisibility = 0;
            title = null;
            userPic = null;
            timeVisibility = 0;
            userName = null;
        }
        // Fall back to the mix word when the title is empty
        String displayTitle = (dirtyFlags & 0x200L) != 0L && item != null ? item.getMixWord() : null;
        // Worked cases: a title "Hi" stays "Hi"; an empty title with an item uses getMixWord(); no
        // item leaves null. Without bit 0 or 1 the title is null and is not written.
        long bindingChanged = dirtyFlags & 0x3L;
        if (bindingChanged != 0L) {
            if (!titleEmpty) {
                displayTitle = title;
            }
        } else {
            displayTitle = null;
        }
        // Only a full rebind attaches listeners and tints the info texts: handleClick reads the
        // current binder, and the colour does not depend on the item.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.tvAction.setOnClickListener(mCallback5);
            this.ivAction.setOnClickListener(mCallback6);
            this.tvFamily.setOnClickListener(mCallback4);
            // Tints tvInfo1 to tvInfo4 with color_801d2736 through TextColorHelper.
            TextColorHelper.applyColor(this.tvInfo1, getColorFromResource(this.tvInfo1, R.color.color_801d2736), 7);
            TextColorHelper.applyColor(this.tvInfo2, getColorFromResource(this.tvInfo2, R.color.color_801d2736), 7);
            TextColorHelper.applyColor(this.tvInfo3, getColorFromResource(this.tvInfo3, R.color.color_801d2736), 7);
            TextColorHelper.applyColor(this.tvInfo4, getColorFromResource(this.tvInfo4, R.color.color_801d2736), 7);
            this.layoutUser.setOnClickListener(mCallback1);
            this.tvUserName.setOnClickListener(mCallback3);
            this.ivAvatar.setOnClickListener(mCallback2);
        }
        if (bindingChanged != 0L) {
            // One familyVisibility drives tvFamily, layoutFamily and tvFamilyLabel, so the three
            // appear and disappear together.
            TextViewBindingAdapter.setText(this.tvFamily, familyTip);
            this.tvFamily.setVisibility(familyVisibility);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            this.tvTime.setVisibility(timeVisibility);
            TextViewBindingAdapter.setDrawableStart(this.tvLike, likeDrawable);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
            // Loads userPic into the avatar through ImageLoader, passing default_user_head as its
            // drawable argument.
            ImageLoader.loadImage(this.ivAvatar, userPic, 20, 20, true,
                    AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.default_user_head), null, false);
            this.layoutFamily.setVisibility(familyVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivAuth, authDrawable);
            this.ivAuth.setVisibility(authVisibility);
            this.tvFamilyLabel.setVisibility(familyVisibility);
            // Writes either the title or the mix-word fallback worked out above.
            TextViewBindingAdapter.setText(this.tvTitle, displayTitle);
            this.layoutText.setVisibility(textLayoutVisibility);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        CommunityCenterContentBinder Binder = mBinder;
        // All six source ids reach the same binder.onClick with the clicked view, so the binder
        // must tell sources apart by view; with no binder set a click does nothing.
        switch(sourceId) {
            case 1: {
                if (Binder != null) {
                    Binder.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (Binder != null) {
                    Binder.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (Binder != null) {
                    Binder.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (Binder != null) {
                    Binder.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (Binder != null) {
                    Binder.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (Binder != null) {
                    Binder.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
