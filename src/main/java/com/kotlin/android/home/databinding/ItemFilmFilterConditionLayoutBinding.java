/*
 * Declares the data binding contract for item_film_filter_condition_layout. Item data comes in
 * through the abstract setItem and is read back through getItem, and both share the protected
 * mItem field. The concrete subclass writes that field before it schedules a rebind. Static
 * factories inflate or bind the layout through ViewDataBinding, using the default binding
 * component unless one is supplied.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.findmovie.view.FilterConditionBinder;

/**
 * Binding for one filter condition item. It exposes the card and its label, and FilterConditionBinder is
 * its only bindable variable.
 */
public abstract class ItemFilmFilterConditionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView conditionName;
    /**
     * Written by the subclass's setItem and read both during binding and when a click arrives; it
     * is null until an item is set.
     */
    @Bindable
    protected FilterConditionBinder mItem;

    protected ItemFilmFilterConditionLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView rootCard, TextView conditionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.conditionName = conditionName;
    }

    /**
     * Implementations must store item in mItem so that getItem reflects it; null is accepted.
     */
    public abstract void setItem(@Nullable FilterConditionBinder item);

    @Nullable
    public FilterConditionBinder getItem() {
        return mItem;
    }

    @NonNull
    public static ItemFilmFilterConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, supplying DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFilmFilterConditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout rather than inflating a new one.
     */
    public static ItemFilmFilterConditionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilmFilterConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_film_filter_condition_layout and returns the binding that
        // ViewDataBinding creates for it.
        return ViewDataBinding.<ItemFilmFilterConditionLayoutBinding>inflateInternal(inflater, R.layout.item_film_filter_condition_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemFilmFilterConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFilmFilterConditionLayoutBinding>inflateInternal(inflater, R.layout.item_film_filter_condition_layout, null, false, component);
    }

    @Deprecated
    public static ItemFilmFilterConditionLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind produces for the view, so the view must be the root
        // of this layout.
        return (ItemFilmFilterConditionLayoutBinding)bind(component, view, R.layout.item_film_filter_condition_layout);
    }
}
