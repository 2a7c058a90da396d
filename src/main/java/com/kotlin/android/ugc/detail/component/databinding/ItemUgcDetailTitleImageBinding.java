/*
 * Abstract typed handle for item_ugc_detail_title_image. It exposes three views as final fields:
 * the ImageViews imageView and ugcPic, and the RecyclerView list. The constructor only stores what
 * the subclass finds, so the fields are set once and never change. All inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or bind with R.layout.item_ugc_detail_title_image, and
 * the shorter ones supply DataBindingUtil.getDefaultComponent().
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.R;

/**
 * Binding for item_ugc_detail_title_image.
 */
public abstract class ItemUgcDetailTitleImageBinding extends ViewDataBinding {
    /**
     * ImageView with id imageView; nothing in the binding loads an image into it.
     */
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * RecyclerView with id list; its adapter is left to the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    /**
     * ImageView with id ugc_pic, exposed under the field name ugcPic.
     */
    @NonNull
    public final android.widget.ImageView ugcPic;

    /**
     * Argument order follows the subclass slots 1, 2 and 3: imageView, list, ugcPic.
     */
    protected ItemUgcDetailTitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.ImageView ugcPic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.list = list;
        this.ugcPic = ugcPic;
    }

    @NonNull
    public static ItemUgcDetailTitleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUgcDetailTitleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false gives the view its parent's layout params
        // without attaching it.
        return ViewDataBinding.<ItemUgcDetailTitleImageBinding>inflateInternal(inflater, R.layout.item_ugc_detail_title_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUgcDetailTitleImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUgcDetailTitleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root has no parent layout params until it is added.
        return ViewDataBinding.<ItemUgcDetailTitleImageBinding>inflateInternal(inflater, R.layout.item_ugc_detail_title_image, null, false, component);
    }

    public static ItemUgcDetailTitleImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUgcDetailTitleImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (ItemUgcDetailTitleImageBinding)bind(component, view, R.layout.item_ugc_detail_title_image);
    }
}
