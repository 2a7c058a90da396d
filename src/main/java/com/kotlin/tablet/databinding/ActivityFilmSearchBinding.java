/*
 * Declares the views of the activity_film_search layout and a bindable FilmSearchViewModel
 * variable. The views are two guidelines, a multi-state view, a refresh layout, a search box, a
 * results RecyclerView and a FilmCartView. Callers create the binding through the inflate or bind
 * overloads. These all route to ViewDataBinding with this layout id and, unless one is given, the
 * default component. The view model is read through getViewModel and written through the abstract
 * setViewModel, which ActivityFilmSearchBindingImpl implements.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.search.SearchEditText;
import com.kotlin.tablet.ui.add.FilmSearchViewModel;
import com.kotlin.tablet.view.FilmCartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 *  数据绑定
 */
public abstract class ActivityFilmSearchBinding extends ViewDataBinding {
  @NonNull
  public final Guideline mFilmListLeftGuide;

  @NonNull
  public final Guideline mFilmListRightGuide;

  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final SearchEditText mSearchLay;

  @NonNull
  public final RecyclerView mSearchRv;

  @NonNull
  public final FilmCartView mSureLay;

  /**
   * Exposed to the layout as the variable viewModel; the subclass's setVariable routes that id to
   * setViewModel.
   */
  @Bindable
  protected FilmSearchViewModel mViewModel;

  /**
   * Parameters run in the alphabetical order of the fields, so the subclass must pass each cast
   * view in exactly this order.
   */
  protected ActivityFilmSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline mFilmListLeftGuide, Guideline mFilmListRightGuide, MultiStateView mMultiStateView,
      SmartRefreshLayout mRefreshLayout, SearchEditText mSearchLay, RecyclerView mSearchRv,
      FilmCartView mSureLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFilmListLeftGuide = mFilmListLeftGuide;
    this.mFilmListRightGuide = mFilmListRightGuide;
    this.mMultiStateView = mMultiStateView;
    this.mRefreshLayout = mRefreshLayout;
    this.mSearchLay = mSearchLay;
    this.mSearchRv = mSearchRv;
    this.mSureLay = mSureLay;
  }

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public FilmSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which also receives this call when the variable is set by id.
   */
  public abstract void setViewModel(@Nullable FilmSearchViewModel viewModel);

  @NonNull
  public static ActivityFilmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is inflated detached.
    return ViewDataBinding.<ActivityFilmSearchBinding>inflateInternal(inflater, com.kotlin.tablet.R.layout.activity_film_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFilmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilmSearchBinding>inflateInternal(inflater, com.kotlin.tablet.R.layout.activity_film_search, root, attachToRoot, component);
  }

  public static ActivityFilmSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilmSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create; the cast fails if the view
    // came from another layout.
    return (ActivityFilmSearchBinding)bind(component, view, com.kotlin.tablet.R.layout.activity_film_search);
  }
}
