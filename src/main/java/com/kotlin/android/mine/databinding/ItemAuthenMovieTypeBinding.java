/*
 * Abstract binding for item_authen_movie_type with a single TextView field, movieTypeTv, and no
 * variables. The inflate overloads create it from R.layout.item_authen_movie_type through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * that layout. The overloads lacking a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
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
 * Binding for item_authen_movie_type.
 */
public abstract class ItemAuthenMovieTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView movieTypeTv;

    /**
     * movieTypeTv is supplied by the concrete class from binding slot 1 and is final afterwards.
     */
    protected ItemAuthenMovieTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView movieTypeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.movieTypeTv = movieTypeTv;
    }

    @NonNull
    public static ItemAuthenMovieTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; then no layout params come from a parent and nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAuthenMovieTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAuthenMovieTypeBinding>inflateInternal(inflater, R.layout.item_authen_movie_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAuthenMovieTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAuthenMovieTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAuthenMovieTypeBinding>inflateInternal(inflater, R.layout.item_authen_movie_type, null, false, component);
    }

    public static ItemAuthenMovieTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAuthenMovieTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding created for the layout id item_authen_movie_type, cast to this type.
        return (ItemAuthenMovieTypeBinding)bind(component, view, R.layout.item_authen_movie_type);
    }
}
