/*
 * Declares typed references to four views of the search screen layout act_search_new_component and
 * the ways to get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout, and both bind overloads end in ViewDataBinding.bind with it. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass passes the four views into the constructor, which stores them in final fields.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.widget.autohintlayout.AutoHintLayout;
import com.kotlin.android.widget.search.SearchEditText;

public abstract class ActSearchNewComponentBinding extends ViewDataBinding {
  @NonNull
  public final AutoHintLayout autoHintLayout;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final TextView searchCancelTv;

  @NonNull
  public final SearchEditText searchEditText;

  protected ActSearchNewComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoHintLayout autoHintLayout, FrameLayout fragmentLayout, TextView searchCancelTv,
      SearchEditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoHintLayout = autoHintLayout;
    this.fragmentLayout = fragmentLayout;
    this.searchCancelTv = searchCancelTv;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static ActSearchNewComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the overload it calls passes null and
    // false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSearchNewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchNewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActSearchNewComponentBinding>inflateInternal(inflater, R.layout.act_search_new_component, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActSearchNewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSearchNewComponentBinding>inflateInternal(inflater, R.layout.act_search_new_component, null, false, component);
  }

  public static ActSearchNewComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSearchNewComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view, and the result is cast to this
    // type.
    return (ActSearchNewComponentBinding)bind(component, view, R.layout.act_search_new_component);
  }
}
