/*
 * The abstract binding type for the act_feedback layout. Its static entry points either inflate
 * the layout or attach to a view that is already inflated. Every variant passes
 * R.layout.act_feedback to the data-binding runtime, and the variants without a component argument
 * use DataBindingUtil's default component. The runtime chooses the concrete class through the
 * registered mappers.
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
 * Binding for act_feedback.
 */
public abstract class ActFeedbackBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     * ActFeedbackBindingImpl passes 0.
     */
    protected ActFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component, which is the route meant
        // for normal use.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActFeedbackBinding>inflateInternal(inflater, R.layout.act_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the layout's root has no parent layout
        // params applied.
        return ViewDataBinding.<ActFeedbackBinding>inflateInternal(inflater, R.layout.act_feedback, null, false, component);
    }

    public static ActFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a root view that was already inflated from act_feedback and casts the runtime's
        // result to this type.
        return (ActFeedbackBinding)bind(component, view, R.layout.act_feedback);
    }
}
