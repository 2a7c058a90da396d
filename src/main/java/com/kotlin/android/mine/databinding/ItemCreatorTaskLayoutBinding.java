/*
 * Declares the view fields and bindable variables for the creator task row layout, plus static
 * factories that inflate or bind that layout. The subclass passes the located views into the
 * constructor and implements the two abstract setters, which store mTaskInfo and mBinder and
 * schedule a rebind. The getters just return the stored values.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.app.data.entity.mine.NoviceTaskInfo;
import com.kotlin.android.mine.R;
import com.kotlin.android.mine.binder.CreatorTaskBinder;

public abstract class ItemCreatorTaskLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView badgeTv;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final TextView progressTv;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView timeTv;

    /**
     * Written only through setTaskInfo in the subclass and read when bindings run, to fill the
     * row's texts, icon and action state.
     */
    @Bindable
    protected NoviceTaskInfo mTaskInfo;
    /**
     * Held for click handling; the subclass reads it when the action view is clicked.
     */
    @Bindable
    protected CreatorTaskBinder mBinder;

    /**
     * Parameter order is the contract with the subclass, which passes its bindings slots in this
     * order; pointsTv is stored as badgeTv and tvTime as timeTv.
     */
    protected ItemCreatorTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, LinearLayout container, TextView pointsTv, TextView descTv, TextView progressTv
        , TextView actionView, TextView titleTv, TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.badgeTv = pointsTv;
        this.descTv = descTv;
        this.progressTv = progressTv;
        this.actionView = actionView;
        this.titleTv = titleTv;
        this.timeTv = tvTime;
    }

    @Nullable
    public NoviceTaskInfo getTaskInfo() {
        return mTaskInfo;
    }
    public abstract void setTaskInfo(@Nullable NoviceTaskInfo taskInfo);
    @Nullable
    public CreatorTaskBinder getBinder() {
        return mBinder;
    }
    public abstract void setBinder(@Nullable CreatorTaskBinder Binder);

    /**
     * Both non-deprecated inflate overloads delegate with DataBindingUtil.getDefaultComponent().
     * This one inflates into root and attaches only when attachToRoot is true.
     */
    @NonNull
    public static ItemCreatorTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCreatorTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCreatorTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned view is not attached to any container and gets no
        // layout params from one.
        return (ItemCreatorTaskLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_creator_task_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemCreatorTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCreatorTaskLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_creator_task_layout, root, attachToRoot, component);
    }
    public static ItemCreatorTaskLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCreatorTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // item_creator_task_layout.
        return (ItemCreatorTaskLayoutBinding)bind(component, view, R.layout.item_creator_task_layout);
    }
}
