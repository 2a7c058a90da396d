/*
 * Declares the binding type for message_item_movie_remind, whose variable is named viewModel
 * instead of binder. The nine views found in that layout are kept as public final fields, next to
 * the value the concrete subclass stores through setViewModel. Every static inflate and bind
 * overload ends in ViewDataBinding with R.layout.message_item_movie_remind. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.kotlin.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.R;
import com.kotlin.android.message.widget.NotifyView;

import app.message.remind.MovieRemindBinder;

/**
 * Base binding for message_item_movie_remind: two panels, a cover, four text views and a
 * NotifyView. The variable is a MovieRemindBinder.
 */
public abstract class MessageItemMovieRemindBinding extends ViewDataBinding {

    /**
     * Each public view field is final and set once in the constructor from a view the subclass has
     * already located.
     */
    @NonNull
    public final ConstraintLayout layoutLeft;
    @NonNull
    public final ConstraintLayout layoutRight;
    @NonNull
    public final AppCompatImageView ivCover;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView tvAction;
    @NonNull
    public final AppCompatTextView tvStatus;
    @NonNull
    public final NotifyView notifyView;
    /**
     * Protected so the subclass's setViewModel can write it; it is null until then, and
     * getViewModel returns it as stored.
     */
    @Bindable
    protected MovieRemindBinder viewModel;

    /**
     * The nine views are taken by position. tvTitle through tvStatus share one type, so passing
     * them in another order compiles but assigns them to the wrong fields.
     */
    protected MessageItemMovieRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutLeft, ConstraintLayout layoutRight, AppCompatImageView ivCover, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvTime, AppCompatTextView tvAction, AppCompatTextView tvStatus, NotifyView notifyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.tvAction = tvAction;
        this.tvStatus = tvStatus;
        this.notifyView = notifyView;
    }

    /**
     * Abstract here; getViewModel reads the viewModel field directly, so it reflects whatever the
     * subclass's implementation stores there.
     */
    public abstract void setViewModel(@Nullable MovieRemindBinder viewModel);

    @Nullable
    public MovieRemindBinder getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * and the returned view is not added to it.
     */
    @NonNull
    public static MessageItemMovieRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageItemMovieRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageItemMovieRemindBinding>inflateInternal(inflater, R.layout.message_item_movie_remind, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static MessageItemMovieRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageItemMovieRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageItemMovieRemindBinding>inflateInternal(inflater, R.layout.message_item_movie_remind, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout with the default component and casts the
     * result to this type.
     */
    public static MessageItemMovieRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageItemMovieRemindBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageItemMovieRemindBinding)bind(component, view, R.layout.message_item_movie_remind);
    }
}
