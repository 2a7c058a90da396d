/*
 * Declares typed fields for the views of the frag_fake_mall layout: search and result containers,
 * a MultiStateView, a SmartRefreshLayout, a RecyclerView and four TextViews. The layout declares
 * no variables, so the class only holds views. Each factory resolves to a ViewDataBinding inflate
 * or bind call on frag_fake_mall, and the overloads without a component pass DataBindingUtil's
 * default.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragFakeMallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView fakeCardList;

  @NonNull
  public final TextView searchCancelView;

  @NonNull
  public final TextView searchInputView;

  @NonNull
  public final TextView sortTypeView;

  @NonNull
  public final TextView uploadView;

  /**
   * Arguments arrive in field order, not layout order; the subclass takes each one from its slot
   * in the mapped view array.
   */
  protected FragFakeMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout resultLayout, LinearLayout searchLayout, MultiStateView multiStateView,
      SmartRefreshLayout refreshLayout, RecyclerView fakeCardList, TextView searchCancelView,
      TextView searchInputView, TextView sortTypeView, TextView uploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultLayout = resultLayout;
    this.searchLayout = searchLayout;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.fakeCardList = fakeCardList;
    this.searchCancelView = searchCancelView;
    this.searchInputView = searchInputView;
    this.sortTypeView = sortTypeView;
    this.uploadView = uploadView;
  }

  @NonNull
  public static FragFakeMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragFakeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot decides whether the
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFakeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragFakeMallBinding>inflateInternal(inflater, R.layout.frag_fake_mall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragFakeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragFakeMallBinding>inflateInternal(inflater, R.layout.frag_fake_mall, null, false, component);
  }

  public static FragFakeMallBinding bind(@NonNull View view) {
    // Wraps a view already inflated from frag_fake_mall, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFakeMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type; the concrete instance is the layout's
    // implementation class.
    return (FragFakeMallBinding)bind(component, view, R.layout.frag_fake_mall);
  }
}
