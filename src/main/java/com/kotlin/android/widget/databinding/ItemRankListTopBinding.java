/*
 * Declares the view handles and the bindable GameRankUser for the top-user row layout, and leaves
 * setRankUser to a concrete subclass that pushes the user into the views. The static factories
 * either inflate the item_rank_list_top layout or attach to a view already inflated from it. The
 * shorter overloads supply DataBindingUtil's default component and forward to the deprecated
 * overloads that take it explicitly. The protected constructor only stores the views the subclass
 * has located.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.app.data.entity.toplist.GameRankUser;
import com.kotlin.android.widget.R;

public abstract class ItemRankListTopBinding extends ViewDataBinding {

    @NonNull
    public final TextView rewardGoldText;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView crownImage;

    @NonNull
    public final CardView topHeadCard;

    @NonNull
    public final ImageView avatarImage;

    /**
     * Written by the subclass's setRankUser and read back by getRankUser; it may be null, which
     * the implementation renders as empty strings.
     */
    @Bindable
    protected GameRankUser mRankUser;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
     */
    protected ItemRankListTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView rewardGoldText,
        TextView reasonText,
        ImageView logoImage,
        TextView nickNameText,
        ConstraintLayout rootLayout,
        ImageView crownImage,
        CardView topHeadCard,
        ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardGoldText = rewardGoldText;
        this.reasonText = reasonText;
        this.logoImage = logoImage;
        this.nickNameText = nickNameText;
        this.rootLayout = rootLayout;
        this.crownImage = crownImage;
        this.topHeadCard = topHeadCard;
        this.avatarImage = avatarImage;
    }

    public abstract void setRankUser(@Nullable GameRankUser rankUser);

    @Nullable
    public GameRankUser getRankUser() {
        return mRankUser;
    }

    @NonNull
    public static ItemRankListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRankListTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast, so the view must be the root of an item_rank_list_top layout.
     */
    public static ItemRankListTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRankListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRankListTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_list_top, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemRankListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return (ItemRankListTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_list_top, null, false, component);
    }
    @Deprecated
    public static ItemRankListTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRankListTopBinding)ViewDataBinding.bind(component, view, R.layout.item_rank_list_top);
    }
}
