/*
 * Declares the reward screen's data binding: four view fields plus one bindable LevelInfo
 * variable. The static inflate and bind overloads all route through ViewDataBinding with the
 * default binding component, which chooses the concrete implementation for the layout. The
 * subclass implements setLevelInfo and pushes the value into the views on the next binding pass,
 * while getLevelInfo returns whatever was last set.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.app.data.entity.mine.LevelInfo;
import com.kotlin.android.mine.R;

public abstract class ActivityRewardBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setLevelInfo and read by getLevelInfo and the binding pass.
     * It is null until a value is set.
     */
    @Bindable
    protected LevelInfo mLevelInfo;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView levelNameTv;

    @NonNull
    public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate overload ends here. The layout resource selects which implementation class
        // is created.
        return ViewDataBinding.<ActivityRewardBinding>inflateInternal(inflater, R.layout.activity_reward, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    public static ActivityRewardBinding bind(@NonNull View v, @Nullable Object component) {
        // Binds an already-inflated view to this layout. The cast relies on the view having been
        // inflated from activity_reward.
        return (ActivityRewardBinding)bind(component, v, R.layout.activity_reward);
    }

    public static ActivityRewardBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are those
     * the subclass pulled from its bindings array.
     */
    protected ActivityRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView levelIcon
            , ImageView bgImage
            , RecyclerView recycler
            , TextView levelNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelIcon = levelIcon;
        this.bgImage = bgImage;
        this.recycler = recycler;
        this.levelNameTv = levelNameTv;
    }

    @Nullable
    public LevelInfo getLevelInfo() {
        return mLevelInfo;
    }

    public abstract void setLevelInfo(@Nullable LevelInfo levelInfo);
}
