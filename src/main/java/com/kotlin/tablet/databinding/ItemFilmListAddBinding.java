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
 * Base for the add item: label, icon, count and hint views, plus a FilmAddBinder and a showAdd
 * flag. Subclasses supply both setters.
 */
public abstract class ItemFilmListAddBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addHint;
    @Bindable
    protected com.kotlin.tablet.adapter.FilmAddBinder mAddItem;
    /**
     * Boxed, so it can be null; it holds null until setShowAdd is called.
     */
    @Bindable
    protected Boolean mShowAdd;

    protected ItemFilmListAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView addLabel, androidx.appcompat.widget.AppCompatImageView addIcon,
         androidx.appcompat.widget.AppCompatTextView addCount, androidx.appcompat.widget.AppCompatTextView addHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLabel = addLabel;
        this.addIcon = addIcon;
        this.addCount = addCount;
        this.addHint = addHint;
    }
    public abstract void setAddItem(@Nullable com.kotlin.tablet.adapter.FilmAddBinder addItem);
    @Nullable
    public com.kotlin.tablet.adapter.FilmAddBinder getAddItem() {
        // Returns null until setAddItem is called.
        return mAddItem;
    }
    public abstract void setShowAdd(@Nullable Boolean showAdd);
    @Nullable
    public Boolean getShowAdd() {
        return mShowAdd;
    }
    @NonNull
    public static ItemFilmListAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilmListAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
       // With no parent, the root is returned detached and no parent layout params are applied.
       return (ItemFilmListAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_film_list_add, null, false, bindingComponent);
    }

    @NonNull
    public static ItemFilmListAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilmListAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
       // When attachToRoot is true, the inflated layout is added to root.
       return (ItemFilmListAddBinding)androidx.databinding.ViewDataBinding .<ItemFilmListAddBinding>inflateInternal(inflater, R.layout.item_film_list_add, root, attachToRoot, bindingComponent);
    }

    public static ItemFilmListAddBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilmListAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The view must be the root of item_film_list_add.
      return (ItemFilmListAddBinding)bind(bindingComponent, view, R.layout.item_film_list_add);
    }
}
