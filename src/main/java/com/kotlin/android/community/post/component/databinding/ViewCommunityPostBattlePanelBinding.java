package com.kotlin.android.community.post.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.post.component.R;

/**
 * Abstract data binding for the battle panel inside a community post. It is driven by a
 * CommunityPostBinder set as binder.
 */
public abstract class ViewCommunityPostBattlePanelBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder mBinder;

    /**
     * Views are passed by position, and most are TextView. This order must stay in step with the
     * concrete class's constructor arguments, or views bind to the wrong fields.
     */
    protected ViewCommunityPostBattlePanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kotlin.android.community.post.component.item.widget.BattlePercentView percentView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView joinCountTv
        , android.widget.TextView negativeDesTv
        , android.widget.TextView negativePercentTv
        , androidx.constraintlayout.widget.ConstraintLayout panelLayout
        , android.widget.TextView positiveDesTv
        , android.widget.TextView positiveTitleTv
        , android.widget.TextView positiveTv
        , android.widget.TextView negativeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.percentView = percentView;
        this.rootLayout = rootLayout;
        this.joinCountTv = joinCountTv;
        this.negativeDesTv = negativeDesTv;
        this.negativePercentTv = negativePercentTv;
        this.panelLayout = panelLayout;
        this.positiveDesTv = positiveDesTv;
        this.positiveTitleTv = positiveTitleTv;
        this.positiveTv = positiveTv;
        this.negativeTv = negativeTv;
    }

    /**
     * Implemented by the concrete binding class. getBinder below only reads mBinder, so it returns
     * whatever that implementation stores.
     */
    public abstract void setBinder(@Nullable com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder binder);

    @Nullable
    public com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder getBinder() {
        return mBinder;
    }

    @NonNull
    public final com.kotlin.android.community.post.component.item.widget.BattlePercentView percentView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView joinCountTv;
    @NonNull
    public final android.widget.TextView negativeDesTv;
    @NonNull
    public final android.widget.TextView negativePercentTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelLayout;
    @NonNull
    public final android.widget.TextView positiveDesTv;
    @NonNull
    public final android.widget.TextView positiveTitleTv;
    @NonNull
    public final android.widget.TextView positiveTv;
    @NonNull
    public final android.widget.TextView negativeTv;
    /**
     * Binds the layout for a ViewCommunityPostBattlePanelBinding to the provided View.
     * @param view The view that contains the children to be bound.
     */
    public static ViewCommunityPostBattlePanelBinding bind(@NonNull View view) {
        // Goes through the default component, so adapters installed with
        // DataBindingUtil.setDefaultComponent apply.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view that is bound to a ViewCommunityPostBattlePanelBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group into which the view will be inflated
     * @param attachToRoot Whether the view should be attached to the root
     */
    @NonNull
    public static ViewCommunityPostBattlePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout for a ViewCommunityPostBattlePanelBinding to the provided View.
     * @param view The view that contains the children to be bound.
     * @param component The bindingComponent into which the binding should be performed.
     */
    @Deprecated
    public static ViewCommunityPostBattlePanelBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID selects the binding class. The view must come from
        // view_community_post_battle_panel for this cast to hold.
        return (ViewCommunityPostBattlePanelBinding)bind(component, view, R.layout.view_community_post_battle_panel);
    }

    /**
     * Inflates a view that is bound to a ViewCommunityPostBattlePanelBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     */
    @NonNull
    public static ViewCommunityPostBattlePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view that is bound to a ViewCommunityPostBattlePanelBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The bindingComponent into which the binding should be performed
     */
    @Deprecated
    @NonNull
    public static ViewCommunityPostBattlePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is not attached and gets no layout params from a
        // container.
        return (ViewCommunityPostBattlePanelBinding)inflateInternal(inflater, R.layout.view_community_post_battle_panel, null, false, component);
    }

    /**
     * Inflates a view that is bound to a ViewCommunityPostBattlePanelBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group into which the view will be inflated
     * @param attachToRoot Whether the view should be attached to the root
     * @param component The bindingComponent into which the binding should be performed
     */
    @Deprecated
    @NonNull
    public static ViewCommunityPostBattlePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the two-argument version. Both pass the same layout
        // ID, so renaming the layout means updating both.
        return (ViewCommunityPostBattlePanelBinding)inflateInternal(inflater, R.layout.view_community_post_battle_panel, root, attachToRoot, component);
    }
}
