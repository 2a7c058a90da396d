/*
 * Declares the four views and the single pageRcmd variable of the item_film_list_layout row as an
 * abstract data binding, and leaves setPageRcmd to the subclass. The static inflate and bind
 * methods go through ViewDataBinding with the item_film_list_layout id and cast the result to this
 * type. The overloads without a component pass DataBindingUtil's default component.
 */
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
 * Binding for item_film_list_layout.
 */
public abstract class FilmListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout itemCard;

  @NonNull
  public final android.widget.TextView numFavoritesTv;

  @NonNull
  public final android.widget.TextView numMovieTv;

  @NonNull
  public final android.widget.TextView numReadTv;

  /**
   * Backing field for pageRcmd. FilmListItemBindingImpl.setPageRcmd writes it, and getPageRcmd
   * returns whatever was last set, which is null before any call.
   */
  @Bindable
  protected com.kotlin.android.app.data.entity.filmlist.PageRcmd mPageRcmd;

  protected FilmListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout itemCard,
      android.widget.TextView numFavoritesTv,
      android.widget.TextView numMovieTv,
      android.widget.TextView numReadTv) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and
    // FilmListItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCard = itemCard;
    this.numFavoritesTv = numFavoritesTv;
    this.numMovieTv = numMovieTv;
    this.numReadTv = numReadTv;
  }

  public abstract void setPageRcmd(@Nullable com.kotlin.android.app.data.entity.filmlist.PageRcmd pageRcmd);

  @Nullable
  public com.kotlin.android.app.data.entity.filmlist.PageRcmd getPageRcmd() {
    return mPageRcmd;
  }

  @NonNull
  public static FilmListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilmListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding made for that layout, honoring
    // root and attachToRoot.
    return ViewDataBinding.<FilmListItemBinding>inflateInternal(inflater, R.layout.item_film_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilmListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FilmListItemBinding>inflateInternal(inflater, R.layout.item_film_list_layout, null, false, component);
  }

  public static FilmListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilmListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view before it is cast to
    // this type.
    return (FilmListItemBinding)bind(component, view, R.layout.item_film_list_layout);
  }
}
