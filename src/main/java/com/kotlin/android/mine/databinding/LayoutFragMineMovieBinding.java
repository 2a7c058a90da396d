/*
 * Provides the entry points for layout_frag_mine_movie, a binding with no view fields or
 * variables. Two routes lead to the library. inflateInternal creates the views and the binding
 * together, while bind wraps a view that was already inflated. Overloads that omit the component
 * pass DataBindingUtil.getDefaultComponent().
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
 * Binding for layout_frag_mine_movie.
 */
public abstract class LayoutFragMineMovieBinding extends ViewDataBinding {

    /**
     * LayoutFragMineMovieBindingImpl passes 0 here, as it observes no fields.
     */
    protected LayoutFragMineMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutFragMineMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component so both inflate-with-parent overloads share one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFragMineMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is the prospective parent; it is attached to only when attachToRoot is true.
        return ViewDataBinding.<LayoutFragMineMovieBinding>inflateInternal(inflater, R.layout.layout_frag_mine_movie, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFragMineMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFragMineMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view comes back detached and gets no parent layout params.
        return ViewDataBinding.<LayoutFragMineMovieBinding>inflateInternal(inflater, R.layout.layout_frag_mine_movie, null, false, component);
    }

    public static LayoutFragMineMovieBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFragMineMovieBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_frag_mine_movie.
        return (LayoutFragMineMovieBinding)bind(component, view, R.layout.layout_frag_mine_movie);
    }
}
