/*
 * Declares the friend list item binding: ten final view references for item_card_friend, assigned
 * once in the constructor, and a bindable CardFriendItemBinder. The static bind and inflate
 * overloads supply DataBindingUtil's default component when none is given. They end in the
 * library's bind or inflateInternal with R.layout.item_card_friend, which return the concrete
 * binding for that layout.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.adapter.CardFriendItemBinder;
import com.kotlin.android.card.monopoly.widget.CardSeatProgressView;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.card.monopoly.widget.nickname.NickNameView;

public abstract class ItemCardFriendBinding extends ViewDataBinding {

    @NonNull
    public final CardSeatProgressView seatProgressView;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final NickNameView nicknameView;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final TextView statusView;

    /**
     * Null until setCardFriendItemBinder stores a value; the getter hands back whatever is stored.
     */
    @Bindable
    protected CardFriendItemBinder cardFriendItemBinder;

    /**
     * Only stores the views passed in, in parameter order; the caller must locate them in the
     * layout first.
     */
    protected ItemCardFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CardSeatProgressView seatProgressView,
                                    CircleImageView avatarView,
                                    ConstraintLayout contentLayout,
                                    LinearLayout leftLayout,
                                    LinearLayout centerLayout,
                                    LinearLayout rightLayout,
                                    TextView titleView,
                                    NickNameView nicknameView,
                                    TextView infoView,
                                    TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seatProgressView = seatProgressView;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.titleView = titleView;
        this.nicknameView = nicknameView;
        this.infoView = infoView;
        this.statusView = statusView;
    }

    /**
     * Abstract, so each concrete binding decides how the value is stored.
     */
    public abstract void setCardFriendItemBinder(@Nullable CardFriendItemBinder CardFriendItemBinder);

    @Nullable
    public CardFriendItemBinder getCardFriendItemBinder() {
        return cardFriendItemBinder;
    }

    public static ItemCardFriendBinding bind(@NonNull View view) {
        // Delegates with the default component set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding class from the layout id item_card_friend and returns
        // it cast to this type.
        return (ItemCardFriendBinding) bind(component, view, R.layout.item_card_friend);
    }

    @NonNull
    public static ItemCardFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCardFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCardFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end in inflateInternal, which inflates item_card_friend and returns
        // its binding.
        return (ItemCardFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card_friend, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCardFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as a null parent with attachToRoot false.
        return (ItemCardFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card_friend, null, false, component);
    }
}
