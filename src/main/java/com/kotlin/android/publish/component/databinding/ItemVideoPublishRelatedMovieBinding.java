/*
 * Declares the three views and the bindable RelatedMovieBinder for the
 * item_video_publish_related_movie layout, and leaves setViewModel to a subclass. Each static bind
 * and inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id and
 * casts the result. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.publish.component.R;

/** Item: item_video_publish_related_movie. */
public abstract class ItemVideoPublishRelatedMovieBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setViewModel; getViewModel returns it, or null before the
     * first call.
     */
    @Bindable protected publish.binder.RelatedMovieBinder viewModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView  ivCover;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView  tvName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout  layoutRoot;

    /**
     * Binds an already inflated item_video_publish_related_movie root by delegating to the
     * component overload with the default component.
     */
    public static ItemVideoPublishRelatedMovieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given and nothing is attached, so the root's layout params are not resolved
     * against any parent.
     */
    @NonNull
    public static ItemVideoPublishRelatedMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass the future parent so the root's layout params are resolved against it; attachToParent
     * also adds the root to it.
     */
    @NonNull
    public static ItemVideoPublishRelatedMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    ///////////////////////////////////////////////////////////////////////////
    // deprecated component
    ///////////////////////////////////////////////////////////////////////////

    /** @deprecated use {@link #bind(View)}. */
    @Deprecated
    public static ItemVideoPublishRelatedMovieBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view belongs to this layout, whose binding is this type.
        return (ItemVideoPublishRelatedMovieBinding) bind(component, view, R.layout.item_video_publish_related_movie);
    }

    /** @deprecated use {@link #inflate(LayoutInflater)}. */
    @Deprecated
    @NonNull
    public static ItemVideoPublishRelatedMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}. */
    @Deprecated
    @NonNull
    public static ItemVideoPublishRelatedMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemVideoPublishRelatedMovieBinding) inflateInternal(inflater, R.layout.item_video_publish_related_movie, parent, attachToParent, component);
    }
    /**
     * localFieldCount is the number of observable fields the subclass watches; the views arrive
     * already cast by the caller and are stored as given.
     */
    protected ItemVideoPublishRelatedMovieBinding(Object component, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView ivCover, androidx.appcompat.widget.AppCompatTextView tvName, androidx.constraintlayout.widget.ConstraintLayout layoutRoot) {
        super(component, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.layoutRoot = layoutRoot;
    }

    @Nullable
    public publish.binder.RelatedMovieBinder getViewModel() {
        return viewModel;
    }

    /**
     * The implementation in this package stores the value, marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable publish.binder.RelatedMovieBinder viewModel);
}
