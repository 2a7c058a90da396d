/*
 * Exposes fifteen views of the layout_rank_list_detail_head layout and one bindable TopListInfo.
 * The views include an AppBarLayout, a Toolbar, three ConstraintLayouts, image views and text
 * views. Static inflate and bind methods resolve that layout id. The short forms supply
 * DataBindingUtil's default component and call the deprecated forms, which do the work through
 * inflateInternal or bind. A subclass passes in the views and implements setTopListInfo, and
 * getTopListInfo reads back the stored value.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.kotlin.android.app.data.entity.toplist.TopListInfo;
import com.kotlin.android.card.monopoly.R;

public abstract class LayoutRankListDetailHeadBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout headLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView coverImage;

    /**
     * Typed as a plain View, so any view class the layout uses for the divider fits this field.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final ConstraintLayout collapseLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected TopListInfo mTopListInfo;

    /**
     * Views are stored in parameter order, and several neighbours share a type: four TextViews in
     * a row, three ConstraintLayouts and three ImageViews. A subclass that swaps two of them would
     * compile and silently bind the wrong view.
     */
    protected LayoutRankListDetailHeadBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBar, ConstraintLayout headLayout,
            ImageView backImage, ImageView coverImage, View divider, ConstraintLayout contentLayout,
            TextView titleText, TextView rankText, TextView dateText, TextView countText,
            ImageView shareImage, TextView ruleText, ConstraintLayout collapseLayout,
            Toolbar toolbar, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headLayout = headLayout;
        this.backImage = backImage;
        this.coverImage = coverImage;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.rankText = rankText;
        this.dateText = dateText;
        this.countText = countText;
        this.shareImage = shareImage;
        this.ruleText = ruleText;
        this.collapseLayout = collapseLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    @NonNull
    public static LayoutRankListDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRankListDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRankListDetailHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRankListDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the header is not
        // added to it.
        return ViewDataBinding.<LayoutRankListDetailHeadBinding>inflateInternal(inflater, R.layout.layout_rank_list_detail_head, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutRankListDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<LayoutRankListDetailHeadBinding>inflateInternal(inflater, R.layout.layout_rank_list_detail_head, null, false, component);
    }

    @Deprecated
    public static LayoutRankListDetailHeadBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind looks up the binding by layout id, so a view from another layout makes this cast
        // fail.
        return (LayoutRankListDetailHeadBinding)bind(component, view, R.layout.layout_rank_list_detail_head);
    }

    @Nullable
    public TopListInfo getTopListInfo() {
        // Returns the last value an implementation stored, or null.
        return mTopListInfo;
    }

    /**
     * Abstract, so this class never stores the info itself; the implementing class decides how
     * storing it triggers a rebind.
     */
    public abstract void setTopListInfo(@Nullable TopListInfo topListInfo);
}
