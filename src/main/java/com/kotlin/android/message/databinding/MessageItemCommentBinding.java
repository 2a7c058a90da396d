/*
 * Declares the holder for a comment row: nine views of the row's layout, exposed as final fields,
 * and a bindable ItemCommentBinder that a concrete subclass applies through setBinder. The inflate
 * and bind overloads that take no component pass DataBindingUtil's default component to the
 * deprecated variants. Those variants hand R.layout.message_item_comment to ViewDataBinding to
 * inflate a new row or bind an existing view.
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
import com.kotlin.android.message.ui.comment.binder.ItemCommentBinder;

public abstract class MessageItemCommentBinding extends ViewDataBinding {

    /**
     * Named binder, not mBinder. getBinder returns whatever the subclass stored, possibly null.
     */
    @Bindable
    protected ItemCommentBinder binder;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    public final com.kotlin.android.message.widget.AuthHeaderView authHeader;
    @NonNull
    public final com.kotlin.android.message.widget.CommentTextView commentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView praiseText;
    @NonNull
    public final com.kotlin.android.message.widget.MainContentView mainContent;

    /**
     * Each view is stored exactly as passed, and the subclass decides which mapped slot feeds each
     * parameter.
     */
    protected MessageItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout container
            , androidx.constraintlayout.widget.ConstraintLayout contentContainer
            , androidx.appcompat.widget.AppCompatImageView avatarImage
            , com.kotlin.android.message.widget.AuthHeaderView authHeader
            , com.kotlin.android.message.widget.CommentTextView commentText
            , androidx.appcompat.widget.AppCompatTextView timeText
            , androidx.appcompat.widget.AppCompatTextView nameText
            , androidx.appcompat.widget.AppCompatTextView praiseText
            , com.kotlin.android.message.widget.MainContentView mainContent
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentContainer = contentContainer;
        this.avatarImage = avatarImage;
        this.authHeader = authHeader;
        this.commentText = commentText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.praiseText = praiseText;
        this.mainContent = mainContent;
    }

    /**
     * Abstract: pushing a new binder into the views is left to the concrete subclass.
     */
    public abstract void setBinder(@Nullable ItemCommentBinder binder);

    @Nullable
    public ItemCommentBinder getBinder() {
        return binder;
    }

    @NonNull
    public static MessageItemCommentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // The default component stays null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageItemCommentBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MessageItemCommentBinding bind(
            @NonNull View view
    ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageItemCommentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // inflateInternal inflates the comment row layout and returns its binding, attaching the
        // view to root only when attachToRoot is true.
        return ViewDataBinding.<MessageItemCommentBinding>inflateInternal(inflater, R.layout.message_item_comment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MessageItemCommentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return ViewDataBinding.<MessageItemCommentBinding>inflateInternal(inflater, R.layout.message_item_comment, null, false, component);
    }

    @Deprecated
    public static MessageItemCommentBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        // Binds a view already inflated from the comment row layout, and the result is cast to
        // this type.
        return (MessageItemCommentBinding) bind(component, view, R.layout.message_item_comment);
    }

}
