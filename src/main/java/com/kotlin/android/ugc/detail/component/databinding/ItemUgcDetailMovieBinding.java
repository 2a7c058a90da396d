/*
 * Holds the inflated item_ugc_detail_movie layout, with ten view references and a nullable
 * MovieBinder view model. The static inflate and bind overloads look up the layout by id through
 * ViewDataBinding and cast the result to this type. The subclass fills the final view fields from
 * its mapped views and implements setViewModel, so this class only keeps the references and the
 * view model field.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.binder.MovieBinder;

public abstract class ItemUgcDetailMovieBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView durationView;

  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final CardView movieImgCardView;

  @NonNull
  public final AppCompatImageView posterImage;

  @NonNull
  public final AppCompatTextView releaseDateView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView scoreView;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final AppCompatTextView timeScoreView;

  @NonNull
  public final AppCompatTextView nameView;

  @Bindable
  protected MovieBinder viewModel;

  /**
   * The parameter order is not the field order, and two parameters are stored under other names:
   * expertScoreView is kept as timeScoreView and phaseView as releaseDateView. A caller must
   * therefore pass views in exactly this parameter order.
   */
  protected ItemUgcDetailMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView durationView, AppCompatTextView scoreView, FrameLayout coverContainer,
      CardView movieImgCardView, AppCompatImageView posterImage, AppCompatTextView expertScoreView,
      AppCompatTextView nameView, AppCompatTextView phaseView, ConstraintLayout rootLayout,
      AppCompatTextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationView = durationView;
    this.scoreView = scoreView;
    this.coverContainer = coverContainer;
    this.movieImgCardView = movieImgCardView;
    this.posterImage = posterImage;
    this.timeScoreView = expertScoreView;
    this.nameView = nameView;
    this.releaseDateView = phaseView;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
  }

  public abstract void setViewModel(@Nullable MovieBinder viewModel);

  @Nullable
  public MovieBinder getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemUgcDetailMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot false, the view takes
    // root's layout params but stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUgcDetailMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal chooses the binding class from item_ugc_detail_movie,
    // and that id maps to this type.
    return (ItemUgcDetailMovieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ugc_detail_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUgcDetailMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUgcDetailMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the attributes on the layout's root that depend on a parent are not
    // applied, and the view comes back detached.
    return (ItemUgcDetailMovieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ugc_detail_movie, null, false, component);
  }

  public static ItemUgcDetailMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUgcDetailMovieBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of an item_ugc_detail_movie layout, because bind
    // resolves the binding class from that layout id.
    return (ItemUgcDetailMovieBinding)bind(component, view, R.layout.item_ugc_detail_movie);
  }
}
