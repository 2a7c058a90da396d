/*
 * Declares the binding type for item_derivative_home_function_ball, which exposes three TextViews
 * named ivCrowdfunding, ivFamily and ivPresale, together with factory methods. Each inflate
 * overload without a component obtains DataBindingUtil.getDefaultComponent and forwards to a
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal with this layout id.
 * The one-argument form inflates with no parent and no attaching. bind adopts an existing view and
 * casts the result. Subclasses supply the three views through the protected constructor, in the
 * order they are declared.
 */
package com.kotlin.android.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.derivative.R;

/**
 * Binding for item_derivative_home_function_ball.
 */
public abstract class ItemDerivativeHomeFunctionBallBinding extends ViewDataBinding {
    /**
     * Typed as TextView; the implementation casts the view with id ivCrowdfunding to it.
     */
    @NonNull
    public final android.widget.TextView ivCrowdfunding;
    @NonNull
    public final android.widget.TextView ivFamily;
    @NonNull
    public final android.widget.TextView ivPresale;

    /**
     * The three views are stored as given, in the order crowdfunding, family, presale.
     */
    protected ItemDerivativeHomeFunctionBallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ivCrowdfunding
        , android.widget.TextView ivFamily
        , android.widget.TextView ivPresale
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCrowdfunding = ivCrowdfunding;
        this.ivFamily = ivFamily;
        this.ivPresale = ivPresale;
    }

    @NonNull
    public static ItemDerivativeHomeFunctionBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDerivativeHomeFunctionBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; the inflated view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ItemDerivativeHomeFunctionBallBinding>inflateInternal(inflater, R.layout.item_derivative_home_function_ball, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDerivativeHomeFunctionBallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDerivativeHomeFunctionBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false for attaching leaves the root detached for the caller to place.
        return ViewDataBinding.<ItemDerivativeHomeFunctionBallBinding>inflateInternal(inflater, R.layout.item_derivative_home_function_ball, null, false, component);
    }

    public static ItemDerivativeHomeFunctionBallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDerivativeHomeFunctionBallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for this layout id is of this type.
        return (ItemDerivativeHomeFunctionBallBinding)bind(component, view, R.layout.item_derivative_home_function_ball);
    }
}
