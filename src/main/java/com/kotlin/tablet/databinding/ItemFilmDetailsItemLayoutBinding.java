/*
 * Declares the binding for item_film_details_item_layout. It exposes the icon ImageView and a
 * bindable MovieFormalVideo, and the generated subclass implements the setter. The static inflate
 * and bind overloads resolve to inflateInternal or bind with that layout, and fill in the default
 * component when none is given.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.app.data.entity.filmlist.MovieFormalVideo;
import com.kotlin.tablet.R;

public abstract class ItemFilmDetailsItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIconView;
    /**
     * Protected, so the subclass's setMovie can store it and request the rebind that loads the
     * icon.
     */
    @Bindable
    protected MovieFormalVideo mMovie;

    protected ItemFilmDetailsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mIconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIconView = mIconView;
    }

    /**
     * Implemented by the generated subclass, which marks the movie dirty and notifies BR.movie
     * observers.
     */
    public abstract void setMovie(@Nullable MovieFormalVideo movie);
    @Nullable
    public MovieFormalVideo getMovie() {
        // Returns null until a movie has been set.
        return mMovie;
    }

    @NonNull
    public static ItemFilmDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFilmDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilmDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (ItemFilmDetailsItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_film_details_item_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemFilmDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFilmDetailsItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_film_details_item_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemFilmDetailsItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilmDetailsItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the runtime's general binding for the view to this type.
        return (ItemFilmDetailsItemLayoutBinding)bind(bindingComponent, view, R.layout.item_film_details_item_layout);
    }
}
