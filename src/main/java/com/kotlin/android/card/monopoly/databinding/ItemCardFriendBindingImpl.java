/*
 * Binds one friend row of a card list: a CardFriendItemBinder is set as the binding variable, and
 * its friend's card gold, nickname and suit count are written into three text views. Setters and
 * invalidateAll only raise bits in mDirtyFlags under the object lock and then request a rebind.
 * The view writes happen later in executeBindings, which reads and clears those bits. The
 * constructor maps the inflated views into the base class fields and forces a first bind.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.app.data.entity.monopoly.Friend;
import com.kotlin.android.card.monopoly.BR;
import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.adapter.CardFriendItemBinder;
import com.kotlin.android.card.monopoly.widget.CardSeatProgressView;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.card.monopoly.widget.nickname.NickNameView;

public class ItemCardFriendBindingImpl extends ItemCardFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 4 to 9 in the bindings
        // array; slots 0 to 3 are left for the tagged views that mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civAvatar, 4);
        sViewsWithIds.put(R.id.llSuit, 5);
        sViewsWithIds.put(R.id.llIcon, 6);
        sViewsWithIds.put(R.id.llSeat, 7);
        sViewsWithIds.put(R.id.cardProgerss, 8);
        sViewsWithIds.put(R.id.tvSeatProgress, 9);
    }

    // ===========================================================
    // Constructors
    // ===========================================================

    public ItemCardFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the four tagged views and the six id-mapped ones; mapBindings fills the
        // array, and the private constructor casts each slot into a base class field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemCardFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardSeatProgressView) bindings[8]
                , (CircleImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[3]
                , (NickNameView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
        );
        // The four bound views are reset to no tag once mapping is done, and the root gets the
        // binding's own tag so the binding can later be found from the view.
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.nicknameView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the texts are filled even if no
        // binder is ever set.
        invalidateAll();
    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind; assigning it replaces any pending bits, and
            // executeBindings treats it like a binder change because both bits fall in the 0x3
            // mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, and stays true only until executeBindings
        // clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the binder variable is accepted; any other id leaves the state untouched and
        // returns false.
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setCardFriendItemBinder((CardFriendItemBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardFriendItemBinder(@Nullable CardFriendItemBinder CardFriendItemBinder) {
        this.cardFriendItemBinder = CardFriendItemBinder;
        synchronized (this) {
            // Bit 0x1 records a binder change; the text views are not touched here but in the
            // later executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and requests another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardFriendItemBinderFriendGetNickName = null;
        Friend cardFriendItemBinderFriend = null;
        long cardFriendItemBinderFriendCardGold = 0;
        long cardFriendItemBinderFriendSuitCount = 0;
        java.lang.String castCardGoldLongToString = null;
        java.lang.String castSuitCountLongToString = null;
        CardFriendItemBinder cardFriendItemBinder = this.cardFriendItemBinder;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null binder, or a binder with no friend, keeps the defaults: nickname null and
            // both counts 0, so the title and status views show "0" and the nickname view gets
            // null text.
            if (cardFriendItemBinder != null) {
                // read cardFriendItemBinder.friend
                cardFriendItemBinderFriend = cardFriendItemBinder.getFriend();
            }

            if (cardFriendItemBinderFriend != null) {
                // read cardFriendItemBinder.friend.suitCount
                cardFriendItemBinderFriendSuitCount = cardFriendItemBinderFriend.getSuitCount();
                // read cardFriendItemBinder.friend.nickName
                cardFriendItemBinderFriendGetNickName = cardFriendItemBinderFriend.getNickName();
                // read cardFriendItemBinder.friend.cardGold
                cardFriendItemBinderFriendCardGold = cardFriendItemBinderFriend.getCardGold();
            }

            // read java.lang.String.valueOf(cardFriendItemBinder.friend.suitCount)
            castSuitCountLongToString = java.lang.String.valueOf(cardFriendItemBinderFriendSuitCount);
            // read java.lang.String.valueOf(cardFriendItemBinder.friend.cardGold)
            castCardGoldLongToString = java.lang.String.valueOf(cardFriendItemBinderFriendCardGold);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Gold goes to titleView, nickname to nicknameView and suit count to statusView; these
            // three are the only views this binding writes.
            TextViewBindingAdapter.setText(this.titleView, castCardGoldLongToString);
            TextViewBindingAdapter.setText(this.nicknameView, cardFriendItemBinderFriendGetNickName);
            TextViewBindingAdapter.setText(this.statusView, castSuitCountLongToString);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
