package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;
import com.kotlin.tablet.ui.success.FilmListCreateSuccessViewModel;

/**
 * Holds the views of activity_film_list_create_success plus one bindable variable, the view model.
 */
public abstract class ActivityFilmListCreateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textBody;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatImageView badgeIv;

  /**
   * startGuideline and endGuideline are ConstraintLayout guidelines. They only position other
   * views and draw nothing.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button secondaryButton;

  /**
   * Assigned only through setViewModel in a subclass. It stays null until then.
   */
  @Bindable
  protected FilmListCreateSuccessViewModel viewModel;

  protected ActivityFilmListCreateSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, AppCompatTextView textLabel,
      AppCompatTextView textSubtitle, AppCompatTextView textBody, AppCompatImageView iconIv,
      AppCompatImageView badgeIv, Guideline startGuideline, Guideline endGuideline,
      Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.textLabel = textLabel;
    this.textSubtitle = textSubtitle;
    this.textBody = textBody;
    this.iconIv = iconIv;
    this.badgeIv = badgeIv;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Accepts null, as the annotation allows. How the views react to the model is left to the
   * implementation.
   */
  public abstract void setViewModel(@Nullable FilmListCreateSuccessViewModel viewModel);

  @Nullable
  public FilmListCreateSuccessViewModel getViewModel() {
    // Returns null until a model has been set.
    return viewModel;
  }

  @NonNull
  public static ActivityFilmListCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilmListCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The binding is returned in
    // both cases.
    return ViewDataBinding.<ActivityFilmListCreateSuccessBinding>inflateInternal(inflater, R.layout.activity_film_list_create_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilmListCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilmListCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityFilmListCreateSuccessBinding>inflateInternal(inflater, R.layout.activity_film_list_create_success, null, false, component);
  }

  public static ActivityFilmListCreateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilmListCreateSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from activity_film_list_create_success.
    return (ActivityFilmListCreateSuccessBinding)bind(component, view, R.layout.activity_film_list_create_success);
  }
}
