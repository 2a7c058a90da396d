/*
 * Declares the header views and the bindable TopListInfo for layout_toplist_detail_head and leaves
 * setTopListInfo to a subclass. Fifteen public final view references are set once in the
 * constructor and never change. Instances come from the static inflate overloads or from bind. The
 * inflate overloads fall back to DataBindingUtil's default component and call
 * ViewDataBinding.inflateInternal with this layout. bind wraps a view that has already been
 * inflated from it.
 */
package com.kotlin.android.home.databinding;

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
import com.kotlin.android.home.R;

public abstract class LayoutToplistDetailHeadBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout toolbarTitleLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView updateText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar mainToolbar;

    @NonNull
    public final TextView title;

    /**
     * Bindable field; getTopListInfo returns whatever a subclass last stored here, and null until
     * one does.
     */
    @Bindable
    protected TopListInfo topListInfo;

    /**
     * appBarLayout comes first in the parameter list but is assigned later; subclasses pass views
     * by position, so reordering the parameters without matching every caller would put views in
     * the wrong fields or fail the casts.
     */
    protected LayoutToplistDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, ConstraintLayout headLayout
        , ImageView backgroundImage, ImageView topImage, View divider
        , ConstraintLayout toolbarTitleLayout, TextView titleText, TextView subtitleText
        , TextView descText, TextView updateText, ImageView coverImage, TextView nameText
        , ConstraintLayout toolbarLayout, Toolbar mainToolbar, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headLayout = headLayout;
        this.backgroundImage = backgroundImage;
        this.topImage = topImage;
        this.divider = divider;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.updateText = updateText;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.toolbarLayout = toolbarLayout;
        this.appBarLayout = appBarLayout;
        this.mainToolbar = mainToolbar;
        this.title = title;
    }

    /**
     * Subclasses decide how the info is stored and which header views it updates.
     */
    public abstract void setTopListInfo(@Nullable TopListInfo topListInfo);

    @Nullable
    public TopListInfo getTopListInfo() {
        return topListInfo;
    }

    /** Inflates the view and returns a new LayoutToplistDetailHeadBinding instance */
    @NonNull
    public static LayoutToplistDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the view and returns a new LayoutToplistDetailHeadBinding instance */
    @Deprecated
    @NonNull
    public static LayoutToplistDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the header is returned detached for the caller to
        // add.
        return (LayoutToplistDetailHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_toplist_detail_head, null, false, component);
    }

    /** Inflates the view and returns a new LayoutToplistDetailHeadBinding instance */
    @NonNull
    public static LayoutToplistDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, and when attachToRoot is true the header is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the view and returns a new LayoutToplistDetailHeadBinding instance */
    @Deprecated
    @NonNull
    public static LayoutToplistDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the detached variant, but the caller chooses the binding component.
        return (LayoutToplistDetailHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_toplist_detail_head, root, attachToRoot, component);
    }


    public static LayoutToplistDetailHeadBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutToplistDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_toplist_detail_head.
        return (LayoutToplistDetailHeadBinding)bind(component, view, R.layout.layout_toplist_detail_head);
    }
}
