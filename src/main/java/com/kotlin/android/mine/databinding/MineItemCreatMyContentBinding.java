/*
 * Declares the root and name views plus the bindable MyContentBinder for the my-content item,
 * together with static factories that inflate or bind the mine_item_creat_my_content layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which create the concrete binding through ViewDataBinding.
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

import com.kotlin.android.mine.binder.MyContentBinder;

/**
 * This is the abstract base; the subclass stores the binder and performs the binding.
 */
public abstract class MineItemCreatMyContentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView nameText;
    /**
     * Only setMyContentBinder in the subclass writes this field, and it also schedules a rebind.
     */
    @Bindable
    protected MyContentBinder mMyContentBinder;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected MineItemCreatMyContentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }
    /**
     * Callers go through this setter rather than the field, since only the setter sets the dirty
     * bit and requests a rebind.
     */
    public abstract void setMyContentBinder(@Nullable MyContentBinder myContentBinder);
    @Nullable
    public MyContentBinder getMyContentBinder() {
        return mMyContentBinder;
    }
    @NonNull
    public static MineItemCreatMyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineItemCreatMyContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineItemCreatMyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<MineItemCreatMyContentBinding>inflateInternal(inflater, com.kotlin.android.mine.R.layout.mine_item_creat_my_content, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MineItemCreatMyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<MineItemCreatMyContentBinding>inflateInternal(inflater, com.kotlin.android.mine.R.layout.mine_item_creat_my_content, null, false, _bindingComponent);
    }
    /**
     * Binds an existing view of this layout with the default component; the cast assumes the
     * layout matches.
     */
    public static MineItemCreatMyContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineItemCreatMyContentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (MineItemCreatMyContentBinding)bind(_bindingComponent, view, com.kotlin.android.mine.R.layout.mine_item_creat_my_content);
    }
}
