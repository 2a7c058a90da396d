/*
 * Exposes ten views of the item_rank_list_game_detail row and one bindable
 * RankListDetailItemBinder. Static inflate and bind methods resolve that layout with either the
 * default component or a given one. A subclass supplies the views through the protected
 * constructor and implements setBinder. getBinder returns whatever was last stored, or null before
 * any set.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.ui.ranking.binder.RankListDetailItemBinder;
import com.kotlin.android.widget.textview.SpacingTextView;

public abstract class ItemRankListGameDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView rewardText;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final CardView headCardView;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final ImageView rankTrendImage;

    @NonNull
    public final TextView rankTrendText;

    @NonNull
    public final SpacingTextView orderText;

    @Bindable
    protected RankListDetailItemBinder mBinder;

    /**
     * Views are assigned in parameter order, so the subclass must cast its slots to match. For
     * example, headCardView must be a CardView and orderText a SpacingTextView, or construction
     * fails with ClassCastException.
     */
    protected ItemRankListGameDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView rewardText, ImageView topIcon, CardView headCardView,
            ImageView headImage, TextView reasonText, ImageView logoImage, TextView nickNameText,
            ImageView rankTrendImage, TextView rankTrendText, SpacingTextView orderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardText = rewardText;
        this.topIcon = topIcon;
        this.headCardView = headCardView;
        this.headImage = headImage;
        this.reasonText = reasonText;
        this.logoImage = logoImage;
        this.nickNameText = nickNameText;
        this.rankTrendImage = rankTrendImage;
        this.rankTrendText = rankTrendText;
        this.orderText = orderText;
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() and forwards to the four-argument form.
     */
    @NonNull
    public static ItemRankListGameDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankListGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRankListGameDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankListGameDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return ViewDataBinding.<ItemRankListGameDetailBinding>inflateInternal(inflater, R.layout.item_rank_list_game_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRankListGameDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view itself.
        return ViewDataBinding.<ItemRankListGameDetailBinding>inflateInternal(inflater, R.layout.item_rank_list_game_detail, null, false, component);
    }

    @Deprecated
    public static ItemRankListGameDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for views from this layout, since bind looks up the binding by the
        // layout id.
        return (ItemRankListGameDetailBinding)bind(component, view, R.layout.item_rank_list_game_detail);
    }

    @Nullable
    public RankListDetailItemBinder getBinder() {
        // Null until setBinder has stored a value.
        return mBinder;
    }

    /**
     * The subclass's version stores the binder, sets its dirty bit and requests a rebind, so the
     * next executeBindings reads the new bean.
     */
    public abstract void setBinder(@Nullable RankListDetailItemBinder binder);
}
