/*
 * Declares the abstract binding for the reply detail row. It keeps the thirteen views of
 * item_comment_reply_detail, including a UgcWebView for content, plus the ReplyDetailBinder
 * variable, and leaves the setter to a subclass. The static inflate and bind methods resolve to
 * that layout, and the non-deprecated overloads supply the default DataBindingComponent.
 */
package com.kotlin.android.comment.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.comment.component.R;

public abstract class ItemCommentReplyDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView userAvatarIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moreIv;
    @NonNull
    public final androidx.cardview.widget.CardView contentCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView userNameTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView likeCountTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView likeIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView replyIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView replyCountTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView vipIv;
    @NonNull
    public final com.kotlin.android.ugc.web.widgets.UgcWebView contentWebView;
    /**
     * Unlike the title binding's field, this one has no m prefix; the getter below returns it
     * exactly as stored.
     */
    @Bindable
    protected com.kotlin.android.comment.component.binder.ReplyDetailBinder replyBinder;

    /**
     * Stores each view exactly as passed, in parameter order; the super call records the
     * component, root and local field count before any field is assigned.
     */
    protected ItemCommentReplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView userAvatarIv
        , androidx.appcompat.widget.AppCompatImageView moreIv
        , androidx.cardview.widget.CardView contentCard
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView userNameTv
        , androidx.appcompat.widget.AppCompatTextView timeTv
        , androidx.appcompat.widget.AppCompatTextView contentTv
        , androidx.appcompat.widget.AppCompatTextView likeCountTv
        , androidx.appcompat.widget.AppCompatImageView likeIv
        , androidx.appcompat.widget.AppCompatImageView replyIv
        , androidx.appcompat.widget.AppCompatTextView replyCountTv
        , androidx.appcompat.widget.AppCompatImageView vipIv
        , com.kotlin.android.ugc.web.widgets.UgcWebView contentWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userAvatarIv = userAvatarIv;
        this.moreIv = moreIv;
        this.contentCard = contentCard;
        this.rootLayout = rootLayout;
        this.userNameTv = userNameTv;
        this.timeTv = timeTv;
        this.contentTv = contentTv;
        this.likeCountTv = likeCountTv;
        this.likeIv = likeIv;
        this.replyIv = replyIv;
        this.replyCountTv = replyCountTv;
        this.vipIv = vipIv;
        this.contentWebView = contentWebView;
    }

    /**
     * Abstract, so that the concrete binding decides how a new binder marks its bindings dirty and
     * triggers a rebind.
     */
    public abstract void setReplyBinder(@Nullable com.kotlin.android.comment.component.binder.ReplyDetailBinder ReplyBinder);

    @Nullable
    public com.kotlin.android.comment.component.binder.ReplyDetailBinder getReplyBinder() {
        return replyBinder;
    }

    @NonNull
    public static ItemCommentReplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommentReplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id is fixed to item_comment_reply_detail, and the cast relies on the library
        // returning a binding of this type for that layout.
        return (ItemCommentReplyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_reply_detail, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemCommentReplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommentReplyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_reply_detail, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ItemCommentReplyDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentReplyDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The component goes first in ViewDataBinding.bind, the reverse of this method's own
        // parameter order.
        return (ItemCommentReplyDetailBinding) ViewDataBinding.bind(component, view, R.layout.item_comment_reply_detail);
    }
}
