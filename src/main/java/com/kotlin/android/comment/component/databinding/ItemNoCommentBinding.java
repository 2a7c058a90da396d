/*
 * Declares the binding for the empty-comment layout item_no_comment. It exposes that layout's icon
 * and text views as emptyIcon and emptyText and offers static inflate and bind helpers that return
 * this type. It has no bindable variable, so callers set the two views directly.
 */
package com.kotlin.android.comment.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.comment.component.R;

public abstract class ItemNoCommentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final TextView emptyText;

    /**
     * Stores the two views that the implementing subclass has found in the inflated layout.
     */
    protected ItemNoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyIcon
        , TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
    }

    @NonNull
    public static ItemNoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because item_no_comment is the layout tied to this binding type.
        return (ItemNoCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_no_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach; the caller adds the root view itself.
        return (ItemNoCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_no_comment, null, false, bindingComponent);
    }
    public static ItemNoCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNoCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated item_no_comment view rather than inflating a new one.
        return (ItemNoCommentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_no_comment);
    }
}
