/*
 * Abstract data-binding class for the item_showing_coming_movie layout: it holds references to
 * nine views from that layout and one bindable ShowingComingMovieItemBinder. The static bind and
 * inflate factories all go through ViewDataBinding's bind or inflateInternal with the same layout
 * id and cast the result back to this type. The subclass supplies the mapped views through the
 * protected constructor and implements setItemBinder, which is where view updates are scheduled.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.recommend.adapter.ShowingComingMovieItemBinder;

/**
 * 影片小模块.
 */
public abstract class ItemShowingComingMovieBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once from the constructor, so a binding instance stays tied
   * to one inflated row for its lifetime.
   */
  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final CardView posterCard;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final TextView releaseDateText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the item currently shown; it is null until setItemBinder is called, and getItemBinder
   * returns this field as it is.
   */
  @Bindable
  protected ShowingComingMovieItemBinder itemBinder;

  /**
   * The order of the view parameters is fixed, and the subclass must pass its mapped views in
   * exactly this order or the fields would point at the wrong widgets.
   */
  protected ItemShowingComingMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionContainer, TextView btnText, CardView posterCard, TextView scoreText,
      TextView nameText, ImageView posterImage, LinearLayout tagsLayout,
      TextView releaseDateText, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.btnText = btnText;
    this.posterCard = posterCard;
    this.scoreText = scoreText;
    this.nameText = nameText;
    this.posterImage = posterImage;
    this.tagsLayout = tagsLayout;
    this.releaseDateText = releaseDateText;
    this.contentLayout = contentLayout;
  }

  /**
   * Implementations store the binder and schedule a rebind, so the views change on the next
   * binding pass rather than inside this call.
   */
  public abstract void setItemBinder(@Nullable ShowingComingMovieItemBinder itemBinder);

  @Nullable
  public ShowingComingMovieItemBinder getItemBinder() {
    return itemBinder;
  }

  /**
   * Uses the default binding component; the view passed in must be the root of
   * item_showing_coming_movie.
   */
  public static ItemShowingComingMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View view)}
   */
  @Deprecated
  public static ItemShowingComingMovieBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemShowingComingMovieBinding)bind(bindingComponent, view, R.layout.item_showing_coming_movie);
  }

  @NonNull
  public static ItemShowingComingMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemShowingComingMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent is used for layout params, and the row is added to it only when attachToRoot is
    // true.
    return (ItemShowingComingMovieBinding)inflateInternal(inflater, R.layout.item_showing_coming_movie, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemShowingComingMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the row is never attached by this call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemShowingComingMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false means no parent layout params are applied to
    // the inflated root.
    return (ItemShowingComingMovieBinding)inflateInternal(inflater, R.layout.item_showing_coming_movie, null, false, bindingComponent);
  }
}
