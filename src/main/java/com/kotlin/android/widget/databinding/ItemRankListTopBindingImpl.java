/*
 * Fills the top-user row from a GameRankUser: the reward and reason texts, the nickname and the
 * avatar, each falling back to an empty string when the user, its user info or the value is
 * missing. setRankUser sets bit 0x1 and invalidateAll sets 0x2. executeBindings treats either bit
 * as a trigger, then derives further bits within the same pass to record which branches were
 * chosen, such as whether user info exists and whether the avatar and nickname need their
 * fallback. These derived bits decide which getters run before the texts are set and the avatar is
 * loaded through ImageBindingAdapter.
 */
package com.kotlin.android.widget.databinding;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.app.data.entity.toplist.GameRankUser;
import com.kotlin.android.app.data.entity.toplist.GameUserInfo;
import com.kotlin.android.widget.BR;
import com.kotlin.android.widget.R;

import app.image.ImageBindingAdapter;

public class ItemRankListTopBindingImpl extends ItemRankListTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; three views without expressions are found by id and put
        // into slots 5 to 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kotlin.android.widget.R.id.mItemToplistGameTopHeadCardView, 5);
        sViewsWithIds.put(com.kotlin.android.widget.R.id.mItemToplistGameTopCrownIv, 6);
        sViewsWithIds.put(com.kotlin.android.widget.R.id.mItemToplistGameLogoIv, 7);
    }

    public ItemRankListTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight slots: 0 to 4 hold the root and the views that carry bindings, and 5 to 7 come
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRankListTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No local fields are observed, and onFieldChange accordingly ignores every call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.rewardGoldText.setTag(null);
        this.reasonText.setTag(null);
        this.nickNameText.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2, which falls inside the 0x3 mask, so the
        // first pass sets every text and loads the avatar.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rankUser == variableId) {
            setRankUser((com.kotlin.android.app.data.entity.toplist.GameRankUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankUser(@Nullable com.kotlin.android.app.data.entity.toplist.GameRankUser RankUser) {
        // Nothing here registers for changes inside the GameRankUser, so an in-place update needs
        // another setRankUser or invalidateAll before it shows.
        this.mRankUser = RankUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rankUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        GameRankUser rankUser = mRankUser;
        // Starts as true so that a missing user info keeps the nickname fallback; only a present
        // user info replaces it with whether its nickname is empty.
        boolean nickNameFallback = true;
        boolean avatarFallback = false;
        String nickNameValue = null;
        String rankUserRewardGoldDesc;
        GameUserInfo rankUserUserInfo;
        String rankUserReasonDesc;
        boolean rewardGoldDescEmpty;
        boolean userInfoNull;
        boolean reasonDescEmpty;
        // 0x3 means a new rank user (0x1) or a full invalidate (0x2); without either, nothing in
        // this pass reaches the views.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null rank user nulls all three inputs, which are then treated as empty or missing
            // below.
            if (rankUser != null) {
                rankUserRewardGoldDesc = rankUser.getRewardGoldDesc();
                rankUserUserInfo = rankUser.getUserInfo();
                rankUserReasonDesc = rankUser.getReasonDesc();
            } else {
                rankUserReasonDesc = null;
                rankUserRewardGoldDesc = null;
                rankUserUserInfo = null;
            }
            rewardGoldDescEmpty = TextUtils.isEmpty(rankUserRewardGoldDesc);
            userInfoNull = rankUserUserInfo == null;
            reasonDescEmpty = TextUtils.isEmpty(rankUserReasonDesc);
            if ((dirtyFlags & 0x3L) != 0) {
                // Each branch choice is recorded as a pair of bits in the local copy, never in
                // mDirtyFlags, so it lasts only for this pass.
                dirtyFlags |= rewardGoldDescEmpty ? 0x20L : 0x10L;
            }
            // 0x4 and 0x1000 mark that the user info is present
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= userInfoNull ? 0x2008L : 0x1004L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= reasonDescEmpty ? 0x200L : 0x100L;
            }
        } else {
            rewardGoldDescEmpty = false;
            userInfoNull = false;
            reasonDescEmpty = false;
            rankUserReasonDesc = null;
            rankUserRewardGoldDesc = null;
            rankUserUserInfo = null;
        }
        String avatarUrl;
        boolean avatarUrlEmpty;
        // Bit 0x4 is set just above only when user info is present, so the avatar URL is read only
        // in that case.
        if ((dirtyFlags & 0x4L) != 0) {
            if (rankUserUserInfo != null) {
                avatarUrl = rankUserUserInfo.getAvatarUrl();
            } else {
                avatarUrl = null;
            }
            avatarUrlEmpty = TextUtils.isEmpty(avatarUrl);
        } else {
            avatarUrlEmpty = false;
            avatarUrl = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (rewardGoldDescEmpty) {
                rankUserRewardGoldDesc = "";
            }
            if (reasonDescEmpty) {
                rankUserReasonDesc = "";
            }
        } else {
            rankUserReasonDesc = null;
            rankUserRewardGoldDesc = null;
        }
        String nickName;
        boolean nickNameEmpty;
        // The nickname is read only when user info is present, as bit 0x1000 records.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (rankUserUserInfo != null) {
                nickName = rankUserUserInfo.getNickName();
            } else {
                nickName = null;
            }
            nickNameEmpty = TextUtils.isEmpty(nickName);
        } else {
            nickNameEmpty = false;
            nickName = null;
        }
        // Worked example: user info is present, the avatar URL is empty and the nickname is "abc".
        // userInfoNull is false, so the flags gain 0x1004. avatarFallback takes avatarUrlEmpty,
        // which is true, adding 0x80. nickNameFallback becomes false, adding 0x400. The avatar
        // value is then "" and the nickname is "abc".
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing user info or an empty value is shown as ""
            if (userInfoNull) {
                avatarFallback = true;
            } else {
                avatarFallback = avatarUrlEmpty;
            }
            if (!userInfoNull) {
                nickNameFallback = nickNameEmpty;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= avatarFallback ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= nickNameFallback ? 0x800L : 0x400L;
            }
        } else {
            // Outside the 0x3 mask the nickname value stays null, but nothing is written to the
            // views in that case.
            nickNameFallback = false;
        }
        // Bit 0x40 means the avatar needs no fallback, which can only happen when user info is
        // present, so the URL is read again to become the displayed value.
        if ((dirtyFlags & 0x40L) != 0 && rankUserUserInfo != null) {
            avatarUrl = rankUserUserInfo.getAvatarUrl();
        }
        if ((dirtyFlags & 0x400L) != 0 && rankUserUserInfo != null) {
            nickName = rankUserUserInfo.getNickName();
        }
        String avatarValue;
        if ((dirtyFlags & 0x3L) != 0) {
            avatarValue = avatarFallback ? "" : avatarUrl;
            nickNameValue = nickNameFallback ? "" : nickName;
        } else {
            avatarValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.rewardGoldText, rankUserRewardGoldDesc);
            TextViewBindingAdapter.setText(this.reasonText, rankUserReasonDesc);
            TextViewBindingAdapter.setText(this.nickNameText, nickNameValue);
            // The avatar is reloaded on every pass inside the 0x3 mask, with "" when falling back,
            // and the default_user_head drawable is resolved from the view's context each time.
            ImageBindingAdapter.loadImage(this.avatarImage, avatarValue, 29, 29, true,
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_user_head),
                    null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
