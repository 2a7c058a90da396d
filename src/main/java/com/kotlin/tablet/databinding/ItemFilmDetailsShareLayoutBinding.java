package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;

/**
 * Base for the share card. It exposes the cover and title views and the ShareMovy variable;
 * ItemFilmDetailsShareLayoutBindingImpl overrides the setter.
 */
public abstract class ItemFilmDetailsShareLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final TextView title;
    @Bindable
    protected com.kotlin.android.app.data.entity.filmlist.ShareMovy mShareMovy;

    protected ItemFilmDetailsShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cover, android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.title = title;
    }
    public abstract void setShareMovy(@Nullable com.kotlin.android.app.data.entity.filmlist.ShareMovy shareMovy);
    @Nullable
    public com.kotlin.android.app.data.entity.filmlist.ShareMovy getShareMovy() {
        return mShareMovy;
    }
    @NonNull
    public static ItemFilmDetailsShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilmDetailsShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
       // With no parent, the root is returned detached and no parent layout params are applied.
       return (ItemFilmDetailsShareLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_film_details_share_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ItemFilmDetailsShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilmDetailsShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
       // When attachToRoot is true, the inflated layout is added to root.
       return (ItemFilmDetailsShareLayoutBinding)androidx.databinding.ViewDataBinding .<ItemFilmDetailsShareLayoutBinding>inflateInternal(inflater, R.layout.item_film_details_share_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemFilmDetailsShareLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilmDetailsShareLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The view must be the root of item_film_details_share_layout.
      return (ItemFilmDetailsShareLayoutBinding)bind(bindingComponent, view, R.layout.item_film_details_share_layout);
    }
}
