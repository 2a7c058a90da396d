/*
 * Declares the binding type for the reply-item row. It exposes the ten views of
 * item_comment_reply_item as public final fields, holds a bindable ReplyItemBinder named
 * presenter, and offers static inflate and bind helpers. ItemCommentReplyItemBindingImpl supplies
 * setPresenter and copies presenter data into the views. The helpers that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.kotlin.android.comment.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.comment.component.R;
import com.kotlin.android.comment.component.binder.ReplyItemBinder;

/**
 * Callers reach the views through these fields and set data only through setPresenter, or through
 * setVariable with BR.replyBinder in the implementation.
 */
public abstract class ItemCommentReplyItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView authIcon;
    @NonNull
    public final AppCompatTextView praiseCountView;
    @NonNull
    public final AppCompatTextView publishDateView;
    @NonNull
    public final AppCompatTextView replyTextView;
    @NonNull
    public final AppCompatTextView replyContentView;
    @NonNull
    public final AppCompatImageView avatarView;
    @NonNull
    public final AppCompatImageView deleteView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView scanImgView;
    @NonNull
    public final AppCompatTextView userNameView;
    // variables
    @Bindable
    protected ReplyItemBinder presenter;

    /**
     * Receives views that the subclass has already found and cast in a fixed slot order, and keeps
     * them unchanged for the life of the binding.
     */
    protected ItemCommentReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView authIcon
        , AppCompatTextView praiseCountView
        , AppCompatTextView publishDateView
        , AppCompatTextView replyTextView
        , AppCompatTextView replyContentView
        , AppCompatImageView avatarView
        , AppCompatImageView deleteView
        , ConstraintLayout rootLayout
        , AppCompatTextView scanImgView
        , AppCompatTextView userNameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authIcon = authIcon;
        this.praiseCountView = praiseCountView;
        this.publishDateView = publishDateView;
        this.replyTextView = replyTextView;
        this.replyContentView = replyContentView;
        this.avatarView = avatarView;
        this.deleteView = deleteView;
        this.rootLayout = rootLayout;
        this.scanImgView = scanImgView;
        this.userNameView = userNameView;
    }

    public abstract void setPresenter(@Nullable ReplyItemBinder Presenter);

    /**
     * Returns the last value given to setPresenter, or null before any call.
     */
    @Nullable
    public ReplyItemBinder getPresenter() {
        return presenter;
    }

    @NonNull
    public static ItemCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because item_comment_reply_item is the layout tied to this binding type.
        return (ItemCommentReplyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_reply_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so layout parameters from the row's root
        // element are not applied until it is added somewhere.
        return (ItemCommentReplyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_reply_item, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from item_comment_reply_item instead of inflating a new one.
     */
    public static ItemCommentReplyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentReplyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCommentReplyItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_comment_reply_item);
    }
}
