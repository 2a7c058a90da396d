/*
 * Declares the views and the bindable DataCenterBinder for the data-center amount item, and offers
 * static factories that inflate or bind its layout. Each overload without a component forwards to
 * a deprecated overload using DataBindingUtil.getDefaultComponent(). Those overloads go through
 * ViewDataBinding's inflateInternal or bind for the mine_item_creat_data_center layout, which is
 * where the concrete binding object is produced.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.binder.DataCenterBinder;

/**
 * Base type for the data-center amount item. It holds the view fields and the bindable
 * DataCenterBinder, and the subclass does the binding.
 */
public abstract class MineItemCreatDataCenterBinding extends ViewDataBinding {
    /**
     * The three view fields are final and are filled once by the subclass constructor from the
     * mapped view array.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView descText;
    /**
     * Only the subclass setter writes this field, and it also sets a dirty bit;
     * getDataAmountBinder just returns the field.
     */
    @Bindable
    protected DataCenterBinder mDataAmountBinder;
    protected MineItemCreatDataCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView amountText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.amountText = amountText;
        this.descText = descText;
    }
    /**
     * Declared here and implemented by the subclass; the view texts change only on its next
     * binding pass, not at the moment of the call.
     */
    public abstract void setDataAmountBinder(@Nullable DataCenterBinder dataAmountBinder);
    @Nullable
    public DataCenterBinder getDataAmountBinder() {
        return mDataAmountBinder;
    }
    @NonNull
    public static MineItemCreatDataCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineItemCreatDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineItemCreatDataCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The layout id decides which generated binding inflateInternal creates; the result is
        // typed to this base class.
        return ViewDataBinding.<MineItemCreatDataCenterBinding>inflateInternal(inflater, com.kotlin.android.mine.R.layout.mine_item_creat_data_center, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MineItemCreatDataCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<MineItemCreatDataCenterBinding>inflateInternal(inflater, com.kotlin.android.mine.R.layout.mine_item_creat_data_center, null, false, _bindingComponent);
    }
    /**
     * Works on a view already inflated from this layout; the cast assumes bind produced this type.
     */
    public static MineItemCreatDataCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineItemCreatDataCenterBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (MineItemCreatDataCenterBinding)bind(_bindingComponent, view, com.kotlin.android.mine.R.layout.mine_item_creat_data_center);
    }
}
