/*
 * Declares the binding for the film selection layout: typed references to its multi-state
 * container, submit button, search list and bottom layout, plus a bindable FilmSearchViewModel.
 * The static inflate and bind methods hand R.layout.activity_film_list_film_selected to
 * ViewDataBinding and cast the result to this type. The setter is abstract, so what a new view
 * model triggers is decided by the concrete subclass.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.tablet.R;
import com.kotlin.tablet.ui.add.FilmSearchViewModel;

/**
 * The view fields are assigned once in the constructor and then never change.
 */
public abstract class ActivityFilmListFilmSelectedBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ConstraintLayout sureLayout;
    @NonNull
    public final RecyclerView searchList;
    @NonNull
    public final MultiStateView multiStateView;

    /**
     * Holds the value passed to setViewModel; getViewModel returns it, and it is null until a
     * value is set.
     */
    @Bindable
    protected FilmSearchViewModel viewModel;

    /**
     * Views are passed in this order by the subclass, which casts each entry of its bindings array
     * to the matching type.
     */
    protected ActivityFilmListFilmSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultiStateView multiStateView, Button submitButton, RecyclerView searchList
        , ConstraintLayout sureLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiStateView = multiStateView;
        this.submitButton = submitButton;
        this.searchList = searchList;
        this.sureLayout = sureLayout;
    }

    public abstract void setViewModel(@Nullable FilmSearchViewModel viewModel);
    @Nullable
    public FilmSearchViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityFilmListFilmSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFilmListFilmSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFilmListFilmSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFilmListFilmSelectedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_film_list_film_selected, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityFilmListFilmSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the concrete subclass, so the cast to this type holds.
        return (ActivityFilmListFilmSelectedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_film_list_film_selected, root, attachToRoot, component);
    }
    /**
     * The view must be the root of the film selection layout for ViewDataBinding.bind to return
     * this binding type.
     */
    public static ActivityFilmListFilmSelectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFilmListFilmSelectedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFilmListFilmSelectedBinding) ViewDataBinding.bind(component, view, R.layout.activity_film_list_film_selected);
    }
}
