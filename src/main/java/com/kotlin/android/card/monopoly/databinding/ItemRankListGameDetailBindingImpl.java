/*
 * Fills one ranking row from a RankListDetailItemBinder, reading its GameRankUser bean and that
 * bean's GameUserInfo. From these it writes the reward, reason, nickname and order texts, the
 * avatar image and the top icon's visibility. setBinder, directly or via setVariable with
 * BR.binder, stores the binder, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings takes both bits under the lock and, if either is set, derives every value
 * and applies them together. A missing binder, bean or user info gives empty texts, an empty
 * avatar URL and a hidden top icon.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.app.data.entity.toplist.GameRankUser;
import com.kotlin.android.app.data.entity.toplist.GameUserInfo;
import com.kotlin.android.card.monopoly.BR;
import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.ui.ranking.binder.RankListDetailItemBinder;

import image.ImageLoader;

public class ItemRankListGameDetailBindingImpl extends ItemRankListGameDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 to 10 are located by view id. Slots 0 to 6 are found through layout tags, which
        // the constructor clears after wiring.
        sViewsWithIds.put(R.id.mToplistGameDetailHeadCardView, 7);
        sViewsWithIds.put(R.id.mToplistGameDetailRankTrendIv, 8);
        sViewsWithIds.put(R.id.mToplistGameDetailRankTrendTv, 9);
        sViewsWithIds.put(R.id.mToplistGameDetailLogoIv, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemRankListGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRankListGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor: reward, top icon, card, head, reason,
        // logo, nickname, trend image, trend text, order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[1]
            );
        this.rewardText.setTag(null);
        this.topIcon.setTag(null);
        this.headImage.setTag(null);
        this.reasonText.setTag(null);
        this.nickNameText.setTag(null);
        this.orderText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 belongs to the binder. Either bit makes
                // executeBindings rebuild the whole row.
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
        // Only BR.binder is accepted, and any other id returns false. A value of another type
        // under that id fails the cast with ClassCastException.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.card.monopoly.ui.ranking.binder.RankListDetailItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.card.monopoly.ui.ranking.binder.RankListDetailItemBinder Binder) {
        // The field is written before the flag is raised, so the bind pass triggered by
        // requestRebind reads the new binder. notifyPropertyChanged tells listeners that BR.binder
        // changed.
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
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
        // Read once, so every value below comes from the same binder even if setBinder runs during
        // this pass.
        RankListDetailItemBinder binder = mBinder;
        String orderNumberText = null;
        String avatarUrl = null;
        String nickName = null;
        String reasonDesc = null;
        String rewardGoldDesc = null;
        boolean avatarUrlEmpty = false;
        boolean nickNameEmpty = false;
        boolean reasonDescEmpty = false;
        boolean rewardGoldDescEmpty = false;
        int topIconVisibility = 0;

        // 0x3 covers both the binder bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            GameRankUser rankUser = null;
            Long orderNumber = null;
            GameUserInfo userInfo = null;
            if (binder != null) {
                rankUser = binder.getBean();
            }
            if (rankUser != null) {
                rewardGoldDesc = rankUser.getRewardGoldDesc();
                reasonDesc = rankUser.getReasonDesc();
                orderNumber = rankUser.getOrderNumber();
                userInfo = rankUser.getUserInfo();
            }
            rewardGoldDescEmpty = TextUtils.isEmpty(rewardGoldDesc);
            reasonDescEmpty = TextUtils.isEmpty(reasonDesc);
            // The boxed order number is passed as the format argument of
            // card_monopoly_game_top_list_order_num, resolved through orderText's resources.
            orderNumberText = this.orderText.getResources().getString(R.string.card_monopoly_game_top_list_order_num, orderNumber);
            // safeUnbox turns a null order number into 0, so a missing number can never count as
            // first place.
            long orderNumberValue = ViewDataBinding.safeUnbox(orderNumber);
            dirtyFlags |= rewardGoldDescEmpty ? 0x80L : 0x40L;
            dirtyFlags |= reasonDescEmpty ? 0x8L : 0x4L;
            if (userInfo != null) {
                avatarUrl = userInfo.getAvatarUrl();
                nickName = userInfo.getNickName();
            }
            // Worked example: an order of 1 gives true and the icon shows. An order of 2 or a null
            // order (unboxed to 0) gives false, and GONE also frees the icon's layout space.
            boolean isFirst = orderNumberValue == 1L;
            // TextUtils.isEmpty treats both null and "" as empty, so each text below receives ""
            // rather than null.
            avatarUrlEmpty = TextUtils.isEmpty(avatarUrl);
            nickNameEmpty = TextUtils.isEmpty(nickName);
            dirtyFlags |= isFirst ? 0x20L : 0x10L;
            dirtyFlags |= avatarUrlEmpty ? 0x200L : 0x100L;
            dirtyFlags |= nickNameEmpty ? 0x800L : 0x400L;
            // the top icon is only shown for the first place
            topIconVisibility = isFirst ? View.VISIBLE : View.GONE;
        }
        // Values are applied only when they were just computed; otherwise the null defaults above
        // would wipe the row.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.rewardText, rewardGoldDescEmpty ? "" : rewardGoldDesc);
            this.topIcon.setVisibility(topIconVisibility);
            // Passes the avatar URL, or "" when it is empty, with fixed numeric and boolean
            // arguments and the default_user_head drawable resolved from the image's context.
            ImageLoader.loadImage(this.headImage, avatarUrlEmpty ? "" : avatarUrl, 29, 29, true,
                    AppCompatResources.getDrawable(this.headImage.getContext(), R.drawable.default_user_head), null, false);
            TextViewBindingAdapter.setText(this.reasonText, reasonDescEmpty ? "" : reasonDesc);
            TextViewBindingAdapter.setText(this.nickNameText, nickNameEmpty ? "" : nickName);
            TextViewBindingAdapter.setText(this.orderText, orderNumberText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): null
    flag mapping end*/
}
