/*
 * Binds one ranked-user row: the bean from a RankListUserItemBinder supplies an order number, a
 * reason text and a user info object, whose avatar and nickname are turned into strings and
 * written into one image view and three text views. setUserBinder, or setVariable with
 * BR.userBinder, stores the binder, sets a dirty bit under the object lock and asks for a rebind.
 * executeBindings later takes and clears the dirty bits in one locked step, works out every value
 * and writes it to the views. The constructor calls invalidateAll, so a first pass runs even
 * before any binder is set.
 */
package com.kotlin.android.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.widget.BR;
import com.kotlin.android.widget.R;

public class ItemRankListUserBindingImpl extends ItemRankListUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the card view's id, at slot 5 of the bindings array; slot 0, the root, and slots
     * 1 to 4 are filled by mapBindings from the views' tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mItemToplistGameUserHeadCardView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 0x1: userBinder changed, 0x2: full rebind; higher bits track which branches are evaluated
    private long mDirtyFlags = -1L;

    public ItemRankListUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 6 views, which the private constructor
        // then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRankListUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then tags the root
        // with this binding.
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        this.spacingText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Because mUserBinder is still null here, the first pass writes empty text to all three
        // text views and passes an empty URL to the image loader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, since executeBindings treats either
                // of the two low bits as "recompute everything".
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Outside executeBindings the field only holds 0, -1 or the bits 0x1 and 0x2, because
            // the branch bits are added to a local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing; a value of the wrong type for
        // userBinder fails the cast with ClassCastException.
        if (BR.userBinder == variableId) {
            setUserBinder((com.kotlin.android.widget.ranking.binder.RankListUserItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBinder(@Nullable com.kotlin.android.widget.ranking.binder.RankListUserItemBinder UserBinder) {
        this.mUserBinder = UserBinder;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userBinder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together, so a setUserBinder call that races with this
        // pass sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.widget.ranking.binder.RankListUserItemBinder userBinder = mUserBinder;
        boolean nickNameEmpty = true;
        boolean avatarUrlEmpty = false;
        java.lang.String nickNameText = null;
        java.lang.String descValue;
        java.lang.Long orderNumber;
        com.kotlin.android.app.data.entity.toplist.GameUserInfo userInfo;
        boolean descEmpty;
        boolean orderNumberNull;
        boolean userInfoNull;

        // With a single variable, both low bits lead down the same full path.
        if ((dirtyFlags & 0x3L) != 0) {
                com.kotlin.android.app.data.entity.toplist.GameRankUser user = null;
                if (userBinder != null) {
                    user = userBinder.getBean();
                }

                if (user != null) {
                    descValue = user.getReasonDesc();
                    orderNumber = user.getOrderNumber();
                    userInfo = user.getUserInfo();
                }
                else {
                    userInfo = null;
                    descValue = null;
                    orderNumber = null;
                }
            descEmpty = android.text.TextUtils.isEmpty(descValue);
            orderNumberNull = orderNumber == null;
            userInfoNull = userInfo == null;
                // The branch bits go into the local copy and decide which lookups run below: 0x8
                // or 0x4 for the reason text, 0x2000 or 0x1000 for the order number, and
                // 0x20|0x200 or 0x10|0x100 for null or present user info.
                if((dirtyFlags & 0x3L) != 0) {
                    if(descEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderNumberNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(userInfoNull) {
                            dirtyFlags |= 0x20L | 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x100L;
                    }
                }
        }
        else {
            descEmpty = false;
            orderNumberNull = false;
            userInfoNull = false;
            userInfo = null;
            descValue = null;
            orderNumber = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null or empty reason becomes "", so a getReasonDesc result of null shows as empty
            // text.
            if (descEmpty) {
                descValue = "";
            }
        }
        else {
            descValue = null;
        }
        java.lang.String avatarUrl = null;
        boolean avatarUrlValueEmpty = false;
        if ((dirtyFlags & 0x10L) != 0) {
            if(userInfo != null) {
                avatarUrl = userInfo.getAvatarUrl();
            }
            avatarUrlValueEmpty = android.text.TextUtils.isEmpty(avatarUrl);
        }
        java.lang.String nickName = null;
        boolean nickNameValueEmpty = false;
        if ((dirtyFlags & 0x100L) != 0) {
            if(userInfo != null) {
                nickName = userInfo.getNickName();
            }
            nickNameValueEmpty = android.text.TextUtils.isEmpty(nickName);
        }
        java.lang.String orderNumberText = null;
        if ((dirtyFlags & 0x1000L) != 0) {
            // This runs only when the order number is not null, so safeUnbox unboxes a real value:
            // 7 becomes "7".
            orderNumberText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(orderNumber));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Null user info counts as an empty avatar. nickNameEmpty keeps its initial true
                // in that case, so a row without user info gets "" for both the avatar URL and the
                // nickname.
                avatarUrlEmpty = ((userInfoNull) ? (true) : (avatarUrlValueEmpty));
                if (!userInfoNull) {
                    nickNameEmpty = nickNameValueEmpty;
                }
                if (orderNumberNull) {
                    // A null order number shows as "" rather than the "0" that safeUnbox would
                    // give.
                    orderNumberText = "";
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(avatarUrlEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(nickNameEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        else {
            nickNameEmpty = false;
            orderNumberText = null;
        }
        // These reads repeat the getters for the non-empty branches, so avatarUrl and nickName
        // hold the raw values that the next step uses.
        if ((dirtyFlags & 0x40L) != 0) {
            if(userInfo != null) {
                avatarUrl = userInfo.getAvatarUrl();
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if(userInfo != null) {
                nickName = userInfo.getNickName();
            }
        }
        java.lang.String avatarUrlText = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // Empty values become "": a nickname of "" or null gives nickNameText "", and an
                // avatar that is missing gives "" as the URL.
                avatarUrlText = ((avatarUrlEmpty) ? ("") : (avatarUrl));
                nickNameText = ((nickNameEmpty) ? ("") : (nickName));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image loader receives the avatar URL, fixed numeric and boolean arguments, and
            // the default_user_head drawable from resources.
            app.image.ImageBindingAdapter.loadImage(this.iconImage, avatarUrlText, 29, 29, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.default_user_head), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, descValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, nickNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spacingText, orderNumberText);
        }
    }
}
