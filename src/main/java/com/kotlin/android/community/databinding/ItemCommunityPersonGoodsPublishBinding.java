/*
 * Declares the tvName view and the bindable PersonGoodsPublishBinder variable for the
 * goods-publish item layout, plus static helpers that inflate or bind that layout. Each inflate
 * and bind overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one, which hands the layout id to ViewDataBinding. A subclass
 * supplies setBinder and passes in the view reference.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.binder.PersonGoodsPublishBinder;

public abstract class ItemCommunityPersonGoodsPublishBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    @NonNull
    public static ItemCommunityPersonGoodsPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityPersonGoodsPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PersonGoodsPublishBinder getBinder() {
        return binder;
    }

    //字段
    @Bindable
    protected PersonGoodsPublishBinder binder;

    // 抽象方法
    public abstract void setBinder(@Nullable PersonGoodsPublishBinder binder);

    @Deprecated
    @NonNull
    public static ItemCommunityPersonGoodsPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic inflateInternal infers the return type from the declared result, so no cast
        // is written here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_community_person_goods_publish, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCommunityPersonGoodsPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_community_person_goods_publish, null, false, component);
    }

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; tvName is the only
     * view handed up.
     */
    protected ItemCommunityPersonGoodsPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public static ItemCommunityPersonGoodsPublishBinding bind(@NonNull View view) {
        // Same default-component delegation as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityPersonGoodsPublishBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommunityPersonGoodsPublishBinding) ViewDataBinding.bind(component, view, R.layout.item_community_person_goods_publish);
    }


}
