/*
 * Declares the abstract binding for the comment list title row. It holds the five views the layout
 * exposes and the title binder variable, while a subclass supplies the setter and the bind logic.
 * Every static inflate and bind method resolves to item_comment_list_title, and the non-deprecated
 * ones pass the default DataBindingComponent.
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

public abstract class ItemCommentListTitleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView allCommentTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sortTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTv;
    @Bindable
    protected com.kotlin.android.comment.component.binder.CommentListTitleBinder mCommentListTitleBinder;

    /**
     * The views arrive already cast from the mapped layout; this constructor only stores them and
     * forwards the local field count.
     */
    protected ItemCommentListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView allCommentTv
        , androidx.appcompat.widget.AppCompatTextView countTv
        , androidx.appcompat.widget.AppCompatTextView sortTv
        , androidx.appcompat.widget.AppCompatImageView arrowIv
        , androidx.appcompat.widget.AppCompatTextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCommentTv = allCommentTv;
        this.countTv = countTv;
        this.sortTv = sortTv;
        this.arrowIv = arrowIv;
        this.titleTv = titleTv;
    }

    public abstract void setCommentListTitleBinder(@Nullable com.kotlin.android.comment.component.binder.CommentListTitleBinder CommentListTitleBinder);

    @Nullable
    public com.kotlin.android.comment.component.binder.CommentListTitleBinder getCommentListTitleBinder() {
        return mCommentListTitleBinder;
    }

    @NonNull
    public static ItemCommentListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommentListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned view is not attached
        // anywhere until the caller adds it.
        return (ItemCommentListTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_list_title, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemCommentListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommentListTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_list_title, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one, using the
     * default component.
     */
    public static ItemCommentListTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentListTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The component goes first in ViewDataBinding.bind, the reverse of this method's own
        // parameter order.
        return (ItemCommentListTitleBinding) ViewDataBinding.bind(component, view, R.layout.item_comment_list_title);
    }
}
