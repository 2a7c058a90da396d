/*
 * Declares the binding for a praise-notification item. It holds seven bound views and the bindable
 * ItemPraiseBinder, plus static factories that inflate or bind R.layout.message_item_praise
 * through ViewDataBinding. The subclass that ViewDataBinding creates implements setBinder and
 * fills the views.
 */
package com.kotlin.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.R;

public abstract class MessageItemPraiseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    @NonNull
    public final com.kotlin.android.message.widget.MainContentView mainContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameSupplementText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView praiseNameText;
    /**
     * Set only through the subclass's setBinder; getBinder returns it, or null before one is set.
     */
    @Bindable
    protected com.kotlin.android.message.ui.praise.binder.ItemPraiseBinder binder;

    /**
     * The parameter order is contentLayout, rootLayout, frameLayout, praiseNameText,
     * nameSupplementText, timeText, mainContent, which is not the field order. Passing by field order would silently
     * swap views that share a type.
     */
    protected MessageItemPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.FrameLayout frameLayout
        , androidx.appcompat.widget.AppCompatTextView praiseNameText
        , androidx.appcompat.widget.AppCompatTextView nameSupplementText
        , androidx.appcompat.widget.AppCompatTextView timeText
        , com.kotlin.android.message.widget.MainContentView mainContent
        ) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.praiseNameText = praiseNameText;
        this.nameSupplementText = nameSupplementText;
        this.timeText = timeText;
        this.mainContent = mainContent;
    }

    /**
     * This is the only way to change binder from outside; the concrete subclass decides how the
     * views respond.
     */
    public abstract void setBinder(@Nullable com.kotlin.android.message.ui.praise.binder.ItemPraiseBinder binder);
    @Nullable
    public com.kotlin.android.message.ui.praise.binder.ItemPraiseBinder getBinder() {
        return binder;
    }

    /**
     * Delegates with DataBindingUtil's default component. attachToRoot true adds the row to root;
     * false uses root only for layout params.
     */
    @NonNull
    public static MessageItemPraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageItemPraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MessageItemPraiseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_item_praise, null, false, component);
    }
    /**
     * The overloads that take a component are deprecated; the two without one above pass the
     * default component.
     */
    @Deprecated
    @NonNull
    public static MessageItemPraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MessageItemPraiseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_item_praise, root, attachToRoot, component);
    }
    /**
     * The view must be the root of an inflated message_item_praise layout. bind looks up or
     * creates its binding, and the cast assumes it is of this type.
     */
    public static MessageItemPraiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageItemPraiseBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageItemPraiseBinding)ViewDataBinding.bind(component, view, R.layout.message_item_praise);
    }
}
