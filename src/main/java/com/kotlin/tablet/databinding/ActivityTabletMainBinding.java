/*
 * Declares the base binding for the activity_tablet_main layout and a bindable FilmListEntity. The
 * views are a FilmListLabelLayout, a multi-state view, a refresh layout, a RecyclerView, a
 * LinearLayout, a RelativeLayout and two TextViews. All inflate overloads end in inflateInternal
 * with this layout id, and the bind overloads end in ViewDataBinding's bind. Each uses
 * DataBindingUtil's default component when none is given. getFilmListEntity reads the stored
 * entity; storing it is left to the abstract setFilmListEntity.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.app.data.entity.filmlist.FilmListEntity;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.tablet.view.FilmListLabelLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTabletMainBinding extends ViewDataBinding {
  @NonNull
  public final FilmListLabelLayout filmListLabelLayout;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondaryTextView;

  /**
   * Bindable variable; it stays null until a subclass's setFilmListEntity stores a value.
   */
  @Bindable
  protected FilmListEntity mFilmListEntity;

  /**
   * Views are stored in parameter order. textView and secondaryTextView share a type, so a swapped
   * argument would still compile; pass them in exactly this order.
   */
  protected ActivityTabletMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilmListLabelLayout filmListLabelLayout, MultiStateView multiStateView,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, LinearLayout linearLayout,
      RelativeLayout relativeLayout, TextView textView, TextView secondaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filmListLabelLayout = filmListLabelLayout;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.secondaryTextView = secondaryTextView;
  }

  /**
   * Returns null when no entity has been set.
   */
  @Nullable
  public FilmListEntity getFilmListEntity() {
    return mFilmListEntity;
  }

  public abstract void setFilmListEntity(@Nullable FilmListEntity filmListEntity);

  @NonNull
  public static ActivityTabletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTabletMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<ActivityTabletMainBinding>inflateInternal(inflater, com.kotlin.tablet.R.layout.activity_tablet_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTabletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated view is added to root.
    return ViewDataBinding.<ActivityTabletMainBinding>inflateInternal(inflater, com.kotlin.tablet.R.layout.activity_tablet_main, root, attachToRoot, component);
  }

  public static ActivityTabletMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabletMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from activity_tablet_main.
    return (ActivityTabletMainBinding)bind(component, view, com.kotlin.tablet.R.layout.activity_tablet_main);
  }
}
