/*
 * Declares typed view fields for the act_main layout and the static entry points that inflate or
 * bind it. Each inflate and bind overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the deprecated overload that takes one. That overload hands
 * R.layout.act_main to ViewDataBinding's inflateInternal or bind. ActMainBindingImpl locates the
 * views and passes them into the protected constructor, which stores them in the final fields.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;

public abstract class ActMainBinding extends ViewDataBinding {
    
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.DrawableTextView auctionLabelView;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.box.BoxView boxView;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.dialog.view.BuffDetailView buffDetailView;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.DrawableTextView cardCenterLabelView;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.nav.NavView cardNavView;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.DrawableTextView cardStoreLabelView;
    @NonNull
    public final android.widget.FrameLayout cardStoreLayout;
    @NonNull
    public final android.widget.FrameLayout cardTALayout;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.nav.NavView cardTANavView;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.card.CardTAView cardTAView;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.dialog.view.CardUserDetailView cardUserDetailView;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.card.CardView cardView;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.coffer.CofferView cofferView;
    @NonNull
    public final com.kotlin.android.comment.component.bind.CommentView commentView;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.dialog.view.CurrentIssueView currentIssuedView;
    @NonNull
    public final android.widget.TextView designSuitCount;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.dialog.view.DigLimitBoxView digLimitBoxView;
    /**
     * ActMainBindingImpl fills this from bindings[3], a slot absent from its id table, clears its
     * tag and gives it a color background in executeBindings.
     */
    @NonNull
    public final android.widget.TextView tipLabel;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.wish.HelpWishView helpWishView;
    /**
     * Filled by ActMainBindingImpl from bindings[12], the slot its id table assigns to
     * R.id.mainLayout.
     */
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final android.widget.LinearLayout myLayout;
    /**
     * Filled from bindings[10], the slot that ActMainBindingImpl's id table assigns to
     * R.id.openBoxAnimaView.
     */
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.dialog.view.OpenBoxAnimView openBoxAnimView;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.dialog.view.OpenBoxView openBoxView;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.card.OpenCardView openCardView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Taken from bindings[4], another slot outside the id table; its background, like
     * bottomLayout's, is set from a color resource whenever ActMainBindingImpl runs its bindings.
     */
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    /**
     * Taken from bindings[2]; ActMainBindingImpl clears its tag and paints it with a single color.
     */
    @NonNull
    public final android.widget.FrameLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout taLayout;
    @NonNull
    public final com.kotlin.android.widget.titlebar.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView titleLabel;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.user.UserView userView;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.DrawableTextView wishTreeLabelView;
    @NonNull
    public final com.kotlin.android.card.monopoly.widget.DrawableTextView zikaCenterLabelView;

    /**
     * Arguments are positional and must keep the same order as the casts in ActMainBindingImpl's
     * constructor. Swapping two parameters of the same type, such as two of the DrawableTextView
     * labels or the three LinearLayouts, would still compile but store each view in the other's
     * field.
     */
    protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kotlin.android.card.monopoly.widget.DrawableTextView auctionLabelView
        , com.kotlin.android.card.monopoly.widget.box.BoxView boxView
        , com.kotlin.android.card.monopoly.widget.dialog.view.BuffDetailView buffDetailView
        , com.kotlin.android.card.monopoly.widget.DrawableTextView cardCenterLabelView
        , com.kotlin.android.card.monopoly.widget.nav.NavView cardNavView
        , com.kotlin.android.card.monopoly.widget.DrawableTextView cardStoreLabelView
        , android.widget.FrameLayout cardStoreLayout
        , android.widget.FrameLayout cardTALayout
        , com.kotlin.android.card.monopoly.widget.nav.NavView cardTANavView
        , com.kotlin.android.card.monopoly.widget.card.CardTAView cardTAView
        , com.kotlin.android.card.monopoly.widget.dialog.view.CardUserDetailView cardUserDetailView
        , com.kotlin.android.card.monopoly.widget.card.CardView cardView
        , com.kotlin.android.card.monopoly.widget.coffer.CofferView cofferView
        , com.kotlin.android.comment.component.bind.CommentView commentView
        , com.kotlin.android.card.monopoly.widget.dialog.view.CurrentIssueView currentIssuedView
        , android.widget.TextView designSuitCount
        , com.kotlin.android.card.monopoly.widget.dialog.view.DigLimitBoxView digLimitBoxView
        , android.widget.TextView tipLabel
        , com.kotlin.android.card.monopoly.widget.wish.HelpWishView helpWishView
        , android.widget.LinearLayout mainLayout
        , android.widget.LinearLayout myLayout
        , com.kotlin.android.card.monopoly.widget.dialog.view.OpenBoxAnimView openBoxAnimView
        , com.kotlin.android.card.monopoly.widget.dialog.view.OpenBoxView openBoxView
        , com.kotlin.android.card.monopoly.widget.card.OpenCardView openCardView
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout contentLayout
        , android.widget.FrameLayout bottomLayout
        , android.widget.LinearLayout taLayout
        , com.kotlin.android.widget.titlebar.TitleBar titleBar
        , android.widget.TextView titleLabel
        , com.kotlin.android.card.monopoly.widget.user.UserView userView
        , com.kotlin.android.card.monopoly.widget.DrawableTextView wishTreeLabelView
        , com.kotlin.android.card.monopoly.widget.DrawableTextView zikaCenterLabelView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // ActMainBindingImpl passes 0, so none are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.auctionLabelView = auctionLabelView;
        this.boxView = boxView;
        this.buffDetailView = buffDetailView;
        this.cardCenterLabelView = cardCenterLabelView;
        this.cardNavView = cardNavView;
        this.cardStoreLabelView = cardStoreLabelView;
        this.cardStoreLayout = cardStoreLayout;
        this.cardTALayout = cardTALayout;
        this.cardTANavView = cardTANavView;
        this.cardTAView = cardTAView;
        this.cardUserDetailView = cardUserDetailView;
        this.cardView = cardView;
        this.cofferView = cofferView;
        this.commentView = commentView;
        this.currentIssuedView = currentIssuedView;
        this.designSuitCount = designSuitCount;
        this.digLimitBoxView = digLimitBoxView;
        this.tipLabel = tipLabel;
        this.helpWishView = helpWishView;
        this.mainLayout = mainLayout;
        this.myLayout = myLayout;
        this.openBoxAnimView = openBoxAnimView;
        this.openBoxView = openBoxView;
        this.openCardView = openCardView;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.taLayout = taLayout;
        this.titleBar = titleBar;
        this.titleLabel = titleLabel;
        this.userView = userView;
        this.wishTreeLabelView = wishTreeLabelView;
        this.zikaCenterLabelView = zikaCenterLabelView;
    }

    
    /**
     * Uses the component currently set as DataBindingUtil's default, so a component configured
     * there applies without being passed in.
     */
    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates R.layout.act_main with root as parent; when attachToRoot is false
     * the parent only supplies layout parameters and the caller adds getRoot() itself.
     */
    @Deprecated
    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so parent layout parameters are not applied
     * and the caller must add getRoot() to a view tree.
     */
    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from act_main instead of inflating a new one.
     */
    public static ActMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for R.layout.act_main and returns it typed as
        // ViewDataBinding, hence the cast.
        return (ActMainBinding)bind(component, view, R.layout.act_main);
    }
}
