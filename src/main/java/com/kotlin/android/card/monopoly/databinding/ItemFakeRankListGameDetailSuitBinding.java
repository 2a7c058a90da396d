/*
 * Declares the view fields and entry points for the item_fake_rank_list_game_detail_suit layout: a
 * poster image, a top badge, description, name and rank text views, and a bindable
 * FakeRankListDetailSuitItemBinder slot. Each inflate and bind factory routes through
 * ViewDataBinding with this layout id, using the default binding component unless one is given.
 * The subclass supplies setItemBinder and the code that copies bean values into these views.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;

public abstract class ItemFakeRankListGameDetailSuitBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView posterImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView topBadge;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    @NonNull
    public final com.kotlin.android.widget.textview.SpacingTextView rankText;

    /**
     * Kept in the base class so getItemBinder works on any instance. The field starts null, and
     * only the subclass's setItemBinder writes it.
     */
    @Bindable
    protected com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListDetailSuitItemBinder mItemBinder;
    /**
     * The subclass passes views that are already located and cast. Storing them in final fields
     * keeps each field pointing at the same view for the binding's lifetime.
     */
    protected ItemFakeRankListGameDetailSuitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView posterImage, androidx.appcompat.widget.AppCompatImageView topBadge, androidx.appcompat.widget.AppCompatTextView descriptionText, androidx.appcompat.widget.AppCompatTextView nameText, com.kotlin.android.widget.textview.SpacingTextView rankText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterImage = posterImage;
        this.topBadge = topBadge;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.rankText = rankText;
    }
    public abstract void setItemBinder(@Nullable com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListDetailSuitItemBinder ItemBinder);

    @Nullable
    public com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListDetailSuitItemBinder getItemBinder() {
        return mItemBinder;
    }

    @NonNull
    public static ItemFakeRankListGameDetailSuitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one. attachToRoot decides
        // whether the inflated row is added to root, and root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFakeRankListGameDetailSuitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload taking the component as a plain Object. The cast relies on this
        // layout id mapping to this binding type.
        return (ItemFakeRankListGameDetailSuitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fake_rank_list_game_detail_suit, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFakeRankListGameDetailSuitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, by passing null and false to
        // inflateInternal.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFakeRankListGameDetailSuitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemFakeRankListGameDetailSuitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fake_rank_list_game_detail_suit, null, false, component);
    }
    public static ItemFakeRankListGameDetailSuitBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFakeRankListGameDetailSuitBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Deprecated variant with an explicit component; the result of ViewDataBinding.bind is
        // cast to this type.
        return (ItemFakeRankListGameDetailSuitBinding)ViewDataBinding.bind(component, view, R.layout.item_fake_rank_list_game_detail_suit);
    }
}
