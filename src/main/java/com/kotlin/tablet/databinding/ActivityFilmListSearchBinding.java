/*
 * Declares the view fields of the activity_film_list_search layout and the entry points that
 * create its binding. The views are a search box, several containers, a multi-state view, a
 * refresh layout, two RecyclerViews, an empty view and a text view. Every inflate overload ends in
 * inflateInternal with this layout id, and the bind overloads go through ViewDataBinding's bind
 * with the same id. When no component is given, the default one comes from DataBindingUtil.
 * ActivityFilmListSearchBindingImpl supplies the views to the protected constructor and keeps the
 * rebind state.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.search.SearchEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 *  数据绑定
 */
public abstract class ActivityFilmListSearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final RelativeLayout expand;

  @NonNull
  public final LinearLayout llEarch;

  @NonNull
  public final ConstraintLayout mEmptyView;

  /**
   * One of two RecyclerViews in this layout; mTabletRecycleView is the other, so pick the field by
   * its id and not by its type.
   */
  @NonNull
  public final RecyclerView mFilmListView;

  @NonNull
  public final TextView mFragSearchResultTypeEmptyTv;

  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mTabletRecycleView;

  /**
   * _localFieldCount is the number of observed fields; the Impl subclass passes 0. Each view
   * argument is stored as given, so a field is only as non-null as the mapped view array makes it.
   */
  protected ActivityFilmListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText etSearch, RelativeLayout expand, LinearLayout llEarch,
      ConstraintLayout mEmptyView, RecyclerView mFilmListView, TextView mFragSearchResultTypeEmptyTv,
      MultiStateView mMultiStateView, SmartRefreshLayout mRefreshLayout,
      RecyclerView mTabletRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.expand = expand;
    this.llEarch = llEarch;
    this.mEmptyView = mEmptyView;
    this.mFilmListView = mFilmListView;
    this.mFragSearchResultTypeEmptyTv = mFragSearchResultTypeEmptyTv;
    this.mMultiStateView = mMultiStateView;
    this.mRefreshLayout = mRefreshLayout;
    this.mTabletRecycleView = mTabletRecycleView;
  }

  @NonNull
  public static ActivityFilmListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilmListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilmListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root takes no layout params from a parent.
    return ViewDataBinding.<ActivityFilmListSearchBinding>inflateInternal(inflater, com.kotlin.tablet.R.layout.activity_film_list_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFilmListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated view is added to root. The layout
    // id picks the concrete binding class.
    return ViewDataBinding.<ActivityFilmListSearchBinding>inflateInternal(inflater, com.kotlin.tablet.R.layout.activity_film_list_search, root, attachToRoot, component);
  }

  public static ActivityFilmListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilmListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create; the cast fails if the view
    // came from another layout.
    return (ActivityFilmListSearchBinding)bind(component, view, com.kotlin.tablet.R.layout.activity_film_list_search);
  }
}
