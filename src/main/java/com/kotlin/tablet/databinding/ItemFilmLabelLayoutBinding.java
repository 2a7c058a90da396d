package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;

/**
 * Base for a label item: one TextView and a FilmLabel variable, set through the abstract setLabel.
 */
public abstract class ItemFilmLabelLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView labelText;
    @Bindable
    protected com.kotlin.tablet.adapter.FilmLabel mLabel;

    protected ItemFilmLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
    public abstract void setLabel(@Nullable com.kotlin.tablet.adapter.FilmLabel label);
    @Nullable
    public com.kotlin.tablet.adapter.FilmLabel getLabel() {
        // Returns null until setLabel is called.
        return mLabel;
    }
    @NonNull
    public static ItemFilmLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilmLabelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
       // With no parent, the root is returned detached.
       return (ItemFilmLabelLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_film_label_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ItemFilmLabelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilmLabelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
       // When attachToRoot is true, the inflated layout is added to root.
       return (ItemFilmLabelLayoutBinding)androidx.databinding.ViewDataBinding .<ItemFilmLabelLayoutBinding>inflateInternal(inflater, R.layout.item_film_label_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemFilmLabelLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilmLabelLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The view must be the root of item_film_label_layout.
      return (ItemFilmLabelLayoutBinding)bind(bindingComponent, view, R.layout.item_film_label_layout);
    }
}
