/*
 * Declares typed access to the nine views of the item_film_filter_result layout and one bindable
 * FilmFilterResultBinder named binder. A concrete subclass supplies the views in constructor order
 * and implements setBinder. getBinder returns the protected mBinder field, which stays null until
 * a subclass stores a binder there. The non-deprecated factories add DataBindingUtil's default
 * component and pass through to inflateInternal or bind with R.layout.item_film_filter_result.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.findmovie.adapter.FilmFilterResultBinder;

public abstract class ItemFilmFilterResultBinding extends ViewDataBinding {
    /**
     * This field is held separately from the _root view passed to ViewDataBinding, which is the
     * view that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView infoText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView extraText;
    @NonNull
    public final AppCompatTextView labelText;
    @Bindable
    protected FilmFilterResultBinder mBinder;

    /**
     * View arguments are stored in the order given, without checks; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ItemFilmFilterResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout root, CardView card, ConstraintLayout container,
            AppCompatImageView image, AppCompatTextView titleText, AppCompatTextView infoText,
            AppCompatTextView detailText, AppCompatTextView extraText,
            AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.card = card;
        this.container = container;
        this.image = image;
        this.titleText = titleText;
        this.infoText = infoText;
        this.detailText = detailText;
        this.extraText = extraText;
        this.labelText = labelText;
    }

    /**
     * Subclasses must write binder into mBinder for getBinder to return it; null is allowed.
     */
    public abstract void setBinder(@Nullable FilmFilterResultBinder binder);

    @Nullable
    public FilmFilterResultBinder getBinder() {
        return mBinder;
    }

    @NonNull
    public static ItemFilmFilterResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFilmFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFilmFilterResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilmFilterResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_film_filter_result through ViewDataBinding and attaches it to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ItemFilmFilterResultBinding>inflateInternal(inflater, R.layout.item_film_filter_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemFilmFilterResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates without a parent, so the view is neither attached nor given
        // parent-derived layout params.
        return ViewDataBinding.<ItemFilmFilterResultBinding>inflateInternal(inflater, R.layout.item_film_filter_result, null, false, component);
    }

    @Deprecated
    public static ItemFilmFilterResultBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes that the binding ViewDataBinding produces for view belongs to this
        // layout.
        return (ItemFilmFilterResultBinding)bind(component, view, R.layout.item_film_filter_result);
    }
}
