/*
 * Provides typed ways to inflate or bind act_transfer_gift through androidx data binding. The
 * overloads without a component fill in DataBindingUtil's default component and call the
 * deprecated overloads. Those overloads pass this layout id to inflateInternal or bind, and the
 * library returns the binding registered for that id, cast here. The class has no view fields or
 * variables of its own.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.digital_collectibles_component.R;

/**
 * Binding for act_transfer_gift.
 */
public abstract class ActTransferGiftBinding extends ViewDataBinding {

    /**
     * Subclasses pass the root and the local field count straight to ViewDataBinding.
     */
    protected ActTransferGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActTransferGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActTransferGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActTransferGiftBinding>inflateInternal(inflater, R.layout.act_transfer_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ActTransferGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActTransferGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root stays detached until the caller adds it.
        return ViewDataBinding.<ActTransferGiftBinding>inflateInternal(inflater, R.layout.act_transfer_gift, null, false, component);
    }

    public static ActTransferGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTransferGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view came from act_transfer_gift.
        return (ActTransferGiftBinding)bind(component, view, R.layout.act_transfer_gift);
    }
}
