/*
 * Declares the view handles of the rank-list user item layout and a bindable
 * RankListUserItemBinder, and leaves setUserBinder to a concrete subclass that pushes the binder's
 * data into the views. The static factories either inflate item_rank_list_user or attach to a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take it explicitly. The constructor only stores the
 * located views and passes the observed field count to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.widget.R;
import com.kotlin.android.widget.ranking.binder.RankListUserItemBinder;
import com.kotlin.android.widget.textview.SpacingTextView;

public abstract class ItemRankListUserBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setUserBinder and returned by getUserBinder; it may be null.
     */
    @Bindable
    protected RankListUserItemBinder mUserBinder;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final SpacingTextView spacingText;

    protected ItemRankListUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView,
        ImageView iconImage,
        TextView nameText,
        TextView descText,
        SpacingTextView spacingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.descText = descText;
        this.spacingText = spacingText;
    }

    public abstract void setUserBinder(@Nullable RankListUserItemBinder userBinder);

    @Nullable
    public RankListUserItemBinder getUserBinder() {
        return mUserBinder;
    }

    @NonNull
    public static ItemRankListUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRankListUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast, so the view must be the root of an item_rank_list_user layout.
     */
    public static ItemRankListUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRankListUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRankListUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_list_user, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemRankListUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return (ItemRankListUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_list_user, null, false, component);
    }
    @Deprecated
    public static ItemRankListUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRankListUserBinding)ViewDataBinding.bind(component, view, R.layout.item_rank_list_user);
    }
}
