package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;

/**
 * Binding for item_mine_my_collection; ItemMineMyCollectionBindingImpl sets its views from the variables.
 */
public abstract class ItemMineMyCollectionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverIv;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView mModifyTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mMovieBgIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mMoviePicIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView mStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moreIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameTv;
    @NonNull
    public final android.widget.TextView dateTv;

    protected ItemMineMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView coverIv
        , android.widget.TextView titleTv
        , android.widget.TextView mModifyTv
        , androidx.appcompat.widget.AppCompatImageView mMovieBgIv
        , androidx.appcompat.widget.AppCompatImageView mMoviePicIv
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView mStatus
        , androidx.appcompat.widget.AppCompatImageView shareIv
        , androidx.appcompat.widget.AppCompatImageView moreIv
        , androidx.appcompat.widget.AppCompatTextView nameTv
        , android.widget.TextView dateTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverIv = coverIv;
        this.titleTv = titleTv;
        this.mModifyTv = mModifyTv;
        this.mMovieBgIv = mMovieBgIv;
        this.mMoviePicIv = mMoviePicIv;
        this.rootLayout = rootLayout;
        this.mStatus = mStatus;
        this.shareIv = shareIv;
        this.moreIv = moreIv;
        this.nameTv = nameTv;
        this.dateTv = dateTv;
    }

    @NonNull
    public static ItemMineMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMineMyCollectionBinding>inflateInternal(inflater, R.layout.item_mine_my_collection, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMineMyCollectionBinding>inflateInternal(inflater, R.layout.item_mine_my_collection, null, false, component);
    }

    public static ItemMineMyCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMineMyCollectionBinding)bind(component, view, R.layout.item_mine_my_collection);
    }
}
