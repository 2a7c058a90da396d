/*
 * Declares the binding type for the message center's movie notify item. It keeps a cover image,
 * two labels and a NotifyView found in message_item_message_center_movie_notify, plus the
 * MessageCenterMovieNotifyBinder variable. inflate and bind get instances from ViewDataBinding
 * with that layout id. setBinder is left to the concrete subclass, which fills the protected
 * binder field that getBinder returns.
 */
package com.kotlin.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.R;
import com.kotlin.android.message.ui.center.binder.MessageCenterMovieNotifyBinder;
import com.kotlin.android.message.widget.NotifyView;

public abstract class MessageItemMessageCenterMovieNotifyBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivCover;
    @NonNull
    public final AppCompatTextView tvMovieNotify;
    @NonNull
    public final AppCompatTextView tvMore;
    @NonNull
    public final NotifyView notifyView;
    /**
     * Null until the subclass's setBinder runs, so callers of getBinder must handle null.
     */
    @Bindable
    protected MessageCenterMovieNotifyBinder binder;

    /**
     * The four views arrive already found in the inflated layout; this class only stores them and
     * passes _localFieldCount to ViewDataBinding.
     */
    protected MessageItemMessageCenterMovieNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivCover, AppCompatTextView tvMovieNotify, AppCompatTextView tvMore, NotifyView notifyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvMovieNotify = tvMovieNotify;
        this.tvMore = tvMore;
        this.notifyView = notifyView;
    }

    public abstract void setBinder(@Nullable MessageCenterMovieNotifyBinder binder);

    @Nullable
    public MessageCenterMovieNotifyBinder getBinder() {
        return binder;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * and the returned view is not added to it.
     */
    @NonNull
    public static MessageItemMessageCenterMovieNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageItemMessageCenterMovieNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageItemMessageCenterMovieNotifyBinding>inflateInternal(inflater, R.layout.message_item_message_center_movie_notify, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the default binding component.
     */
    @NonNull
    public static MessageItemMessageCenterMovieNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageItemMessageCenterMovieNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageItemMessageCenterMovieNotifyBinding>inflateInternal(inflater, R.layout.message_item_message_center_movie_notify, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component, and
     * casts the result to this type.
     */
    public static MessageItemMessageCenterMovieNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageItemMessageCenterMovieNotifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageItemMessageCenterMovieNotifyBinding)bind(component, view, R.layout.message_item_message_center_movie_notify);
    }
}
