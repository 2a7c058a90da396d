/*
 * Declares the data binding type for item_publish_sub_rating and exposes its three child views as
 * final fields. Every inflate and bind overload passes into ViewDataBinding, which uses the layout
 * id to pick the concrete binding. The non-deprecated forms supply DataBindingUtil's default
 * component, and the deprecated forms take one explicitly. The class is abstract, so instances
 * come only from those ViewDataBinding calls.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.publish.component.R;

/**
 * Binding for item_publish_sub_rating.
 */
public abstract class ItemPublishSubRatingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView numView;
    @NonNull
    public final com.kotlin.android.widget.rating.RatingView progressView;

    /**
     * Subclasses pass their count of observed local fields on to ViewDataBinding, together with
     * the three views, which are stored as given.
     */
    protected ItemPublishSubRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView, android.widget.TextView numView, com.kotlin.android.widget.rating.RatingView progressView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.numView = numView;
        this.progressView = progressView;
    }

    @NonNull
    public static ItemPublishSubRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component, which is null unless one was
        // set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPublishSubRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPublishSubRatingBinding>inflateInternal(inflater, R.layout.item_publish_sub_rating, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPublishSubRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPublishSubRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPublishSubRatingBinding>inflateInternal(inflater, R.layout.item_publish_sub_rating, null, false, component);
    }

    public static ItemPublishSubRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPublishSubRatingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the binding ViewDataBinding returns for this layout id is a
        // subtype of this class.
        return (ItemPublishSubRatingBinding)bind(component, view, R.layout.item_publish_sub_rating);
    }
}
