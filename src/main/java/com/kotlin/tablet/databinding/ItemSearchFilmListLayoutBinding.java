/*
 * Declares the typed handle for item_search_film_list_layout, a search result card for a film
 * list. Nine views are exposed as public final fields that the subclass constructor sets once. The
 * class also holds the bindable FilmList, which the subclass's setFilmList stores and renders, and
 * offers static factories that inflate the layout or bind an existing view. Each overload without
 * a component argument delegates with DataBindingUtil.getDefaultComponent().
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.app.data.entity.search.FilmList;
import com.kotlin.tablet.R;

public abstract class ItemSearchFilmListLayoutBinding extends ViewDataBinding {
  /**
   * Only the subclass's setFilmList writes this field, and getFilmList returns the last value
   * passed there, which may be null.
   */
  @Bindable
  protected FilmList mFilmList;

  @NonNull
  public final ImageView mCoverImg;

  @NonNull
  public final ImageView mHeadImg;

  @NonNull
  public final CardView mHomeView;

  @NonNull
  public final LinearLayout mMainView;

  @NonNull
  public final TextView mNumTextView;

  @NonNull
  public final TextView mTitleTextView;

  @NonNull
  public final TextView mUserTextView;

  @NonNull
  public final TextView numMovie;

  @NonNull
  public final TextView tvRead;

  /**
   * The subclass supplies each view from its bindings array and passes 0 for _localFieldCount, so
   * no observable fields are tracked.
   */
  protected ItemSearchFilmListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mCoverImg, ImageView mHeadImg, CardView mHomeView,
      LinearLayout mMainView, TextView mNumTextView, TextView mTitleTextView,
      TextView mUserTextView, TextView numMovie, TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCoverImg = mCoverImg;
    this.mHeadImg = mHeadImg;
    this.mHomeView = mHomeView;
    this.mMainView = mMainView;
    this.mNumTextView = mNumTextView;
    this.mTitleTextView = mTitleTextView;
    this.mUserTextView = mUserTextView;
    this.numMovie = numMovie;
    this.tvRead = tvRead;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies BR.filmList observers and requests
   * a rebind.
   */
  public abstract void setFilmList(@Nullable FilmList filmList);

  @Nullable
  public FilmList getFilmList() {
    return mFilmList;
  }

  @NonNull
  public static ItemSearchFilmListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchFilmListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchFilmListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchFilmListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root, or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemSearchFilmListLayoutBinding>inflateInternal(inflater, R.layout.item_search_film_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchFilmListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchFilmListLayoutBinding>inflateInternal(inflater, R.layout.item_search_film_list_layout, null, false, component);
  }

  @Deprecated
  public static ItemSearchFilmListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_search_film_list_layout.
    return (ItemSearchFilmListLayoutBinding)bind(component, view, R.layout.item_search_film_list_layout);
  }
}
