/*
 * Exposes the fifteen views of item_toplist_detail_movie, which include a card, two constraint
 * layouts, two images and several plain and spacing text views. It also holds one bindable
 * TopListDetailMovieItemBinder variable. The constructor stores each view reference once, in
 * parameter order. setItemBinder is abstract, and the static factories resolve the concrete class
 * through ViewDataBinding using the layout id. Callers reach the views directly through the public
 * final fields.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.toplist.adapter.TopListDetailMovieItemBinder;
import com.kotlin.android.widget.textview.SpacingTextView;

public abstract class ItemToplistDetailMovieBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView ratingView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final SpacingTextView nameView;

  @NonNull
  public final SpacingTextView scoreSpacingView;

  @NonNull
  public final TextView rankView;

  @NonNull
  public final TextView indexView;

  /**
   * Assigned only by the subclass's setItemBinder; the getter returns it as is, including null.
   */
  @Bindable
  protected TopListDetailMovieItemBinder mItemBinder;

  /**
   * Arguments are stored in order. Many share the TextView or SpacingTextView type, so swapping
   * two would still compile but wire the wrong views.
   */
  protected ItemToplistDetailMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subTitleView, TextView countView, TextView timeView,
      CardView cardView, ConstraintLayout infoLayout, ImageView coverImage, TextView ratingView,
      ConstraintLayout contentLayout, TextView scoreView, ImageView badgeImage,
      SpacingTextView nameView, SpacingTextView scoreSpacingView, TextView rankView,
      TextView indexView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subTitleView = subTitleView;
    this.countView = countView;
    this.timeView = timeView;
    this.cardView = cardView;
    this.infoLayout = infoLayout;
    this.coverImage = coverImage;
    this.ratingView = ratingView;
    this.contentLayout = contentLayout;
    this.scoreView = scoreView;
    this.badgeImage = badgeImage;
    this.nameView = nameView;
    this.scoreSpacingView = scoreSpacingView;
    this.rankView = rankView;
    this.indexView = indexView;
  }

  /**
   * Implementations are expected to store the binder and schedule a rebind rather than update
   * views at once.
   */
  public abstract void setItemBinder(@Nullable TopListDetailMovieItemBinder itemBinder);

  @Nullable
  public TopListDetailMovieItemBinder getItemBinder() {
    return mItemBinder;
  }

  @NonNull
  public static ItemToplistDetailMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToplistDetailMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the inflated root is not
    // added to it.
    return ViewDataBinding.<ItemToplistDetailMovieBinding>inflateInternal(inflater, R.layout.item_toplist_detail_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToplistDetailMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToplistDetailMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params.
    return ViewDataBinding.<ItemToplistDetailMovieBinding>inflateInternal(inflater, R.layout.item_toplist_detail_movie, null, false, component);
  }

  public static ItemToplistDetailMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToplistDetailMovieBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_toplist_detail_movie, since bind resolves
    // the class by that layout id.
    return (ItemToplistDetailMovieBinding)bind(component, view, R.layout.item_toplist_detail_movie);
  }
}
