/*
 * Abstract binding base for a movie review list item. Fourteen final fields hold the item's views,
 * one of them a nested ItemMovieReviewUserBinding for an included layout, and the bindable mModel
 * holds a MovieReviewAdapter. The constructor only stores the views a subclass passes in. setModel
 * is left to that subclass, and getModel returns whatever is stored. The static inflate and bind
 * methods create or attach the binding for item_movie_review, using DataBindingUtil's default
 * component when none is given.
 */
package com.kotlin.android.review.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.review.component.R;
import com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter;

public abstract class ItemMovieReviewBinding extends ViewDataBinding {
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final Group extraGroup;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView titleView;

  /**
   * Binding of an included layout rather than a view; the views inside it are reached through this
   * field.
   */
  @NonNull
  public final ItemMovieReviewUserBinding userBinding;

  @NonNull
  public final ImageView arrowView;

  @Bindable
  protected MovieReviewAdapter mModel;

  /**
   * Arguments are stored in the order given, so a subclass must pass each view in the matching
   * position.
   */
  protected ItemMovieReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group contentGroup, TextView nameView, ImageView avatarView, TextView timeView,
      View dividerView, TextView scoreView, TextView commentView, Group extraGroup,
      TextView countView, ImageView iconView, TextView dateView, TextView titleView,
      ItemMovieReviewUserBinding userBinding, ImageView arrowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.timeView = timeView;
    this.dividerView = dividerView;
    this.scoreView = scoreView;
    this.commentView = commentView;
    this.extraGroup = extraGroup;
    this.countView = countView;
    this.iconView = iconView;
    this.dateView = dateView;
    this.titleView = titleView;
    this.userBinding = userBinding;
    this.arrowView = arrowView;
  }

  /**
   * This class never writes mModel itself, so getModel returns what setModel stored, or null
   * before any call.
   */
  public abstract void setModel(@Nullable MovieReviewAdapter model);

  @Nullable
  public MovieReviewAdapter getModel() {
    return mModel;
  }

  /**
   * Shorthand that adds the default component and passes attachToRoot on unchanged.
   */
  @NonNull
  public static ItemMovieReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMovieReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovieReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_movie_review and returns the binding made for it, typed as
    // this class.
    return ViewDataBinding.<ItemMovieReviewBinding>inflateInternal(inflater, R.layout.item_movie_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMovieReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<ItemMovieReviewBinding>inflateInternal(inflater, R.layout.item_movie_review, null, false, component);
  }

  public static ItemMovieReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovieReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_movie_review, otherwise the cast to this type fails.
    return (ItemMovieReviewBinding)bind(component, view, R.layout.item_movie_review);
  }
}
