/*
 * Declares the binding type for the message center header layout. It holds the two panels, two
 * images and two labels found in that layout, plus the MessageCenterHeaderBinder variable that
 * drives them. Callers get an instance through inflate or bind, which look the layout up by
 * R.layout.message_item_message_center_header and hand the work to ViewDataBinding. setBinder is
 * left to the concrete subclass, which writes the protected binder field that getBinder returns.
 */
package com.kotlin.android.message.databinding;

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

import com.kotlin.android.message.R;
import com.kotlin.android.message.ui.center.binder.MessageCenterHeaderBinder;

public abstract class MessageItemMessageCenterHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutLeft;
    @NonNull
    public final ConstraintLayout layoutRight;
    @NonNull
    public final AppCompatImageView ivLeft;
    @NonNull
    public final AppCompatImageView ivRight;
    @NonNull
    public final AppCompatTextView tvLeft;
    @NonNull
    public final AppCompatTextView tvRight;
    /**
     * Written only by the subclass's setBinder and null until then, so anything reading it through
     * getBinder must handle null.
     */
    @Bindable
    protected MessageCenterHeaderBinder binder;

    /**
     * The six views arrive already located in the inflated layout and are only stored here;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected MessageItemMessageCenterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutLeft, ConstraintLayout layoutRight, AppCompatImageView ivLeft, AppCompatImageView ivRight, AppCompatTextView tvLeft, AppCompatTextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    public abstract void setBinder(@Nullable MessageCenterHeaderBinder binder);

    @Nullable
    public MessageCenterHeaderBinder getBinder() {
        return binder;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the returned root view is not added to it.
     */
    @NonNull
    public static MessageItemMessageCenterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageItemMessageCenterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageItemMessageCenterHeaderBinding>inflateInternal(inflater, R.layout.message_item_message_center_header, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static MessageItemMessageCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageItemMessageCenterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageItemMessageCenterHeaderBinding>inflateInternal(inflater, R.layout.message_item_message_center_header, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component, and
     * casts the result to this type.
     */
    public static MessageItemMessageCenterHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageItemMessageCenterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageItemMessageCenterHeaderBinding)bind(component, view, R.layout.message_item_message_center_header);
    }
}
