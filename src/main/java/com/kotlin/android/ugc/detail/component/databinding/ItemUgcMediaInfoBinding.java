/*
 * Declares the media-info item's binding type: ten views from item_ugc_media_info, the
 * UgcMediaInfoBinder they display, and static factories that inflate the layout or bind an
 * existing view. The views arrive already resolved through the constructor and are stored once in
 * final fields; subclasses implement setBinder. The factories without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal or
 * bind with this layout id.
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
 * A subclass must pass views in the constructor's parameter order; two arguments of the same type
 * swapped would bind data to the wrong view without any error.
 */
public abstract class ItemUgcMediaInfoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.widget.FrameLayout statusContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView posterImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView durationText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ratingText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView releaseText;
    @NonNull
    public final android.widget.FrameLayout playButtonContainer;
    /**
     * Uses the app's own RoundImageView widget type, unlike the AppCompat views around it.
     */
    @NonNull
    public final com.kotlin.android.widget.image.RoundImageView roundPoster;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @Bindable
    protected com.kotlin.android.ugc.detail.component.binder.UgcMediaInfoBinder mBinder;

    /**
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    protected ItemUgcMediaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.FrameLayout statusContainer
        , androidx.appcompat.widget.AppCompatImageView posterImage
        , androidx.appcompat.widget.AppCompatTextView durationText
        , androidx.appcompat.widget.AppCompatTextView ratingText
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView releaseText
        , android.widget.FrameLayout playButtonContainer
        , com.kotlin.android.widget.image.RoundImageView roundPoster
        , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.statusContainer = statusContainer;
        this.posterImage = posterImage;
        this.durationText = durationText;
        this.ratingText = ratingText;
        this.nameText = nameText;
        this.releaseText = releaseText;
        this.playButtonContainer = playButtonContainer;
        this.roundPoster = roundPoster;
        this.subtitleText = subtitleText;
    }

    /**
     * The value may be null; implementations store it and request a rebind.
     */
    public abstract void setBinder(@Nullable com.kotlin.android.ugc.detail.component.binder.UgcMediaInfoBinder binder);

    @Nullable
    public com.kotlin.android.ugc.detail.component.binder.UgcMediaInfoBinder getBinder() {
        return mBinder;
    }

    /**
     * root and attachToRoot pass straight through to inflateInternal with the default component.
     */
    @NonNull
    public static ItemUgcMediaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUgcMediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is not added to any
     * view group.
     */
    @Deprecated
    @NonNull
    public static ItemUgcMediaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemUgcMediaInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ugc_media_info, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemUgcMediaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUgcMediaInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ugc_media_info, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from item_ugc_media_info instead of inflating a new one.
     */
    public static ItemUgcMediaInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUgcMediaInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUgcMediaInfoBinding)bind(component, view, R.layout.item_ugc_media_info);
    }
}
