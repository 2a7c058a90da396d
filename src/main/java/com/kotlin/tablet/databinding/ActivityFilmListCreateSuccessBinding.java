/*
 * Declares the binding for the activity_film_list_create_success layout: five final view
 * references, one ImageView and four TextViews, plus a bindable view-model field. Instances come
 * from the static inflate and bind methods, which pass the layout id and DataBindingUtil's default
 * component to ViewDataBinding. The view model is read through getViewModel and set through
 * setViewModel, which every concrete subclass must implement.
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
 * Binding for activity_film_list_create_success.
 */
public abstract class ActivityFilmListCreateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView coverIv;

  @NonNull
  public final android.widget.TextView closeBtn;

  @NonNull
  public final android.widget.TextView editBtn;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView synopsisTv;

  /**
   * Protected so that a subclass's setViewModel can store the model; it stays null until a model
   * is stored.
   */
  @Bindable
  protected com.kotlin.tablet.ui.success.FilmListCreateSuccessViewModel mViewModel;

  /**
   * Stores each view as passed. A subclass must supply them in the order coverIv, closeBtn,
   * editBtn, titleTv, synopsisTv, and the four TextView parameters can be swapped without a
   * compile error.
   */
  protected ActivityFilmListCreateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView coverIv,
      android.widget.TextView closeBtn,
      android.widget.TextView editBtn,
      android.widget.TextView titleTv,
      android.widget.TextView synopsisTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = coverIv;
    this.closeBtn = closeBtn;
    this.editBtn = editBtn;
    this.titleTv = titleTv;
    this.synopsisTv = synopsisTv;
  }

  /**
   * The annotation allows null, so an implementation has to accept a null model.
   */
  public abstract void setViewModel(@Nullable com.kotlin.tablet.ui.success.FilmListCreateSuccessViewModel viewModel);

  @Nullable
  public com.kotlin.tablet.ui.success.FilmListCreateSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFilmListCreateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilmListCreateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilmListCreateSuccessBinding>inflateInternal(inflater, R.layout.activity_film_list_create_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilmListCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilmListCreateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Leaves the root unattached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityFilmListCreateSuccessBinding>inflateInternal(inflater, R.layout.activity_film_list_create_success, null, false, component);
  }

  /**
   * The view should be the root of an activity_film_list_create_success inflation, since the
   * layout id decides which binding is built.
   */
  public static ActivityFilmListCreateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilmListCreateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilmListCreateSuccessBinding)bind(component, view, R.layout.activity_film_list_create_success);
  }
}
