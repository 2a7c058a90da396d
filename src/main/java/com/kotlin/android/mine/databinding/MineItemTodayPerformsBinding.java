/*
 * Declares the linear root, six text views and the bindable TodayPerformBinder for the
 * today-performs item, along with static factories for the mine_item_today_performs layout.
 * inflate and bind without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those create the concrete binding through ViewDataBinding's
 * inflateInternal and bind, and the views then change only through the subclass's setter.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.binder.TodayPerformBinder;

/**
 * Base type for the today-performs item. It holds six text views in a linear root, bound from
 * TodayPerformBinder, and the subclass does the binding.
 */
public abstract class MineItemTodayPerformsBinding extends ViewDataBinding {
    /**
     * All seven view fields are final and are filled once by the subclass constructor, in the
     * order given to it.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    /**
     * The subclass reads this field while binding; it is set only through setTodayPerformsBinder.
     */
    @Bindable
    protected TodayPerformBinder mTodayPerformsBinder;
    /**
     * Arguments must follow the declared field order; the six text views share one type, so a swap
     * would still compile.
     */
    protected MineItemTodayPerformsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
    /**
     * Declared here and implemented by the subclass; the six texts change only when its binding
     * pass runs.
     */
    public abstract void setTodayPerformsBinder(@Nullable TodayPerformBinder todayPerformsBinder);
    @Nullable
    public TodayPerformBinder getTodayPerformsBinder() {
        return mTodayPerformsBinder;
    }
    @NonNull
    public static MineItemTodayPerformsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineItemTodayPerformsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineItemTodayPerformsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<MineItemTodayPerformsBinding>inflateInternal(inflater, com.kotlin.android.mine.R.layout.mine_item_today_performs, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MineItemTodayPerformsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<MineItemTodayPerformsBinding>inflateInternal(inflater, com.kotlin.android.mine.R.layout.mine_item_today_performs, null, false, _bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout; the cast assumes the layout matches.
     */
    public static MineItemTodayPerformsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineItemTodayPerformsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (MineItemTodayPerformsBinding)bind(_bindingComponent, view, com.kotlin.android.mine.R.layout.mine_item_today_performs);
    }
}
