/*
 * Declares the data-binding type for the act_find_movie layout: nine public view fields that a
 * subclass fills in through the constructor, plus static factories that create bindings. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads go through the base class bind with the same id. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent. bind casts the base-class result to this type.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kotlin.android.home.R;
import com.kotlin.android.widget.filter.DropDownMenu;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActFindMovieBinding extends ViewDataBinding {
  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final ConstraintLayout filterConditionLayout;

  @NonNull
  public final RecyclerView filterResultRecyclerView;

  @NonNull
  public final FrameLayout frameLayoutContainerView;

  @NonNull
  public final MultiStateView rootMultiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultiStateView resultMultiStateView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored as given, without null checks.
   */
  protected ActFindMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DropDownMenu dropDownMenu, ConstraintLayout filterConditionLayout,
      RecyclerView filterResultRecyclerView, FrameLayout frameLayoutContainerView,
      MultiStateView rootMultiStateView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      MultiStateView resultMultiStateView, AppBarLayout appBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownMenu = dropDownMenu;
    this.filterConditionLayout = filterConditionLayout;
    this.filterResultRecyclerView = filterResultRecyclerView;
    this.frameLayoutContainerView = frameLayoutContainerView;
    this.rootMultiStateView = rootMultiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.resultMultiStateView = resultMultiStateView;
    this.appBarLayout = appBarLayout;
  }

  @NonNull
  public static ActFindMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with no parent, so the root is created unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFindMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and only supplies the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFindMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The only point where this layout is inflated with an explicit parent and component. parent
    // and attachToParent are forwarded unchanged to the base class.
    return ViewDataBinding.<ActFindMovieBinding>inflateInternal(inflater, R.layout.act_find_movie, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActFindMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActFindMovieBinding>inflateInternal(inflater, R.layout.act_find_movie, null, false, component);
  }

  public static ActFindMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFindMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates the view lookup to the base class with this layout's id and casts the result.
    return (ActFindMovieBinding)bind(component, view, R.layout.act_find_movie);
  }
}
