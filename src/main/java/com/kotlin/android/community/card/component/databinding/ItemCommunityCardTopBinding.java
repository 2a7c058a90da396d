/*
 * Declares the view references and the bindable binder for the item_community_card_top layout,
 * together with static factories that inflate or bind that layout. A concrete subclass supplies
 * setBinder and the work of copying item data into the views. Callers get an instance from inflate
 * or bind and then hand it a CommunityCardTopBinder through setBinder.
 */
package com.kotlin.android.community.card.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.card.component.R;
import com.kotlin.android.community.card.component.item.adapter.CommunityCardTopBinder;

public abstract class ItemCommunityCardTopBinding extends ViewDataBinding {
    /**
     * The binding for the included common bottom layout; its own views are reached through this
     * object.
     */
    @NonNull
    public final ViewCommunityCardCommonBottomBinding bottomBinding;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final CardView imageCardView;
    @NonNull
    public final ImageView coverImg;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final TextView dateDayTv;
    @NonNull
    public final TextView dateMonthTv;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView topTagTv;
    /**
     * Read through getBinder. It is written only by a subclass's setBinder, which also schedules a
     * rebind.
     */
    @Bindable
    protected CommunityCardTopBinder mBinder;

    /**
     * Receives views that the subclass has already located. _localFieldCount tells the base class
     * how many observed fields to track.
     */
    protected ItemCommunityCardTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewCommunityCardCommonBottomBinding bottomBinding, TextView titleTv, CardView imageCardView,
        ImageView coverImg, ConstraintLayout rootLayout, LinearLayout dateLayout, TextView dateDayTv,
        TextView dateMonthTv, View topLine, TextView topTagTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBinding = bottomBinding;
        this.titleTv = titleTv;
        this.imageCardView = imageCardView;
        this.coverImg = coverImg;
        this.rootLayout = rootLayout;
        this.dateLayout = dateLayout;
        this.dateDayTv = dateDayTv;
        this.dateMonthTv = dateMonthTv;
        this.topLine = topLine;
        this.topTagTv = topTagTv;
    }

    @Nullable
    public CommunityCardTopBinder getBinder() {
        return mBinder;
    }

    /**
     * Implementations store the binder and request a rebind, so the views change on the next
     * binding pass rather than inside this call.
     */
    public abstract void setBinder(@Nullable CommunityCardTopBinder binder);

    @NonNull
    public static ItemCommunityCardTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityCardTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommunityCardTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ItemCommunityCardTopBinding>inflateInternal(inflater, R.layout.item_community_card_top, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCommunityCardTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCommunityCardTopBinding>inflateInternal(inflater, R.layout.item_community_card_top, null, false, component);
    }

    /**
     * Wraps an existing view that was inflated from item_community_card_top instead of inflating a
     * new one.
     */
    public static ItemCommunityCardTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityCardTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommunityCardTopBinding)bind(component, view, R.layout.item_community_card_top);
    }
}
