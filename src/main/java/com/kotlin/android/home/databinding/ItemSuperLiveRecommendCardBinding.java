/*
 * Abstract data-binding base for item_super_live_recommend_card, with no view fields and no
 * variables. Each overload without a component passes DataBindingUtil's default component to its
 * deprecated counterpart. Every path therefore ends in ViewDataBinding's inflateInternal or
 * generic bind, which produce the binding class registered for this layout ID.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;

/**
 * Binding for item_super_live_recommend_card: a frame around the recommend card; it declares no views or variables.
 */
public abstract class ItemSuperLiveRecommendCardBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed fields; ItemSuperLiveRecommendCardBindingImpl
     * passes zero.
     */
    protected ItemSuperLiveRecommendCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSuperLiveRecommendCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuperLiveRecommendCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout ID and returns its binding, attaching the new view
        // to root only when attachToRoot is true.
        return ViewDataBinding.<ItemSuperLiveRecommendCardBinding>inflateInternal(inflater, R.layout.item_super_live_recommend_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSuperLiveRecommendCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuperLiveRecommendCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no parent layout params and is not attached.
        return ViewDataBinding.<ItemSuperLiveRecommendCardBinding>inflateInternal(inflater, R.layout.item_super_live_recommend_card, null, false, component);
    }

    public static ItemSuperLiveRecommendCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSuperLiveRecommendCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of creating a new one; the
        // generic result is cast to this type.
        return (ItemSuperLiveRecommendCardBinding)bind(component, view, R.layout.item_super_live_recommend_card);
    }
}
