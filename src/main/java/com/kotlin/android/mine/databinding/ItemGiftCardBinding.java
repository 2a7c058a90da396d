/*
 * Abstract binding for item_gift_card that declares no view fields and no variables, so callers
 * can only inflate or bind it; the views and the binder live privately in the concrete class. The
 * inflate overloads use R.layout.item_gift_card with ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view already inflated from that layout, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;

/**
 * Binding for item_gift_card.
 */
public abstract class ItemGiftCardBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; there are no fields to set.
     */
    protected ItemGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGiftCardBinding>inflateInternal(inflater, R.layout.item_gift_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGiftCardBinding>inflateInternal(inflater, R.layout.item_gift_card, null, false, component);
    }

    public static ItemGiftCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is created, and the result is cast to this
        // type.
        return (ItemGiftCardBinding)bind(component, view, R.layout.item_gift_card);
    }
}
