/*
 * Typed view holder for the item_toplist_select_movie layout, exposing cardView, coverIv,
 * scoreTipTv, scoreTv and nameTv plus a bindable TopListSelectMovieItemBinder. Each inflate and
 * bind overload delegates to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_toplist_select_movie, using the default component from DataBindingUtil when none
 * is passed. The concrete subclass supplies setItem and the binding logic, and the constructor
 * only stores the view references it is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.toplist.adapter.TopListSelectMovieItemBinder;
import com.kotlin.android.widget.textview.SpacingTextView;

public abstract class ItemToplistSelectMovieBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setItem and is read back by getItem; it is null until an item
   * is set.
   */
  @Bindable
  protected TopListSelectMovieItemBinder mItem;

  /**
   * The order of the view parameters does not match the field order below; each argument must be
   * the view from the matching mapped slot.
   */
  protected ItemToplistSelectMovieBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView coverIv,
      TextView scoreTipTv, SpacingTextView scoreTv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverIv = coverIv;
    this.scoreTipTv = scoreTipTv;
    this.scoreTv = scoreTv;
    this.nameTv = nameTv;
  }

  /**
   * The implementation stores the item, sets dirty bit 0x1 and requests a rebind, so the cover and
   * name change on the next binding pass.
   */
  public abstract void setItem(@Nullable TopListSelectMovieItemBinder item);

  @Nullable
  public TopListSelectMovieItemBinder getItem() {
    return mItem;
  }

  @NonNull
  public static ItemToplistSelectMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToplistSelectMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToplistSelectMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates detached, passing a null parent and attachToRoot false.
    return ViewDataBinding.<ItemToplistSelectMovieBinding>inflateInternal(inflater, R.layout.item_toplist_select_movie, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemToplistSelectMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToplistSelectMovieBinding>inflateInternal(inflater, R.layout.item_toplist_select_movie, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated item_toplist_select_movie layout for the cast in the
   * overload below to hold.
   */
  public static ItemToplistSelectMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToplistSelectMovieBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemToplistSelectMovieBinding)bind(component, view, R.layout.item_toplist_select_movie);
  }

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView scoreTipTv;

  /**
   * This field is typed as SpacingTextView rather than TextView, so callers can use that widget's
   * own API without casting.
   */
  @NonNull
  public final SpacingTextView scoreTv;
}
