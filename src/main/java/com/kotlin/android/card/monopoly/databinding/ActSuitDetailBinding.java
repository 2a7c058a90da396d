/*
 * Holds typed references to the views of the act_suit_detail layout and offers the static entry
 * points that produce them. The inflate overloads build a new view tree from
 * R.layout.act_suit_detail, while bind attaches to a tree that has already been inflated from that
 * layout. Every path ends in ViewDataBinding, which creates the concrete binding and hands it the
 * views it found. The view fields are final and set once in the constructor, so they refer to the
 * same views for as long as the binding exists.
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
import com.kotlin.android.card.monopoly.widget.nav.NavView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActSuitDetailBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NavView navView;

  @NonNull
  public final RecyclerView rvSuitDetail;

  @NonNull
  public final TextView searchCancelView;

  @NonNull
  public final TextView searchInputView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Receives views that the subclass has already located and stores each one in its field.
   * _localFieldCount tells the base class how many observable fields it must watch, and the
   * subclass passes zero.
   */
  protected ActSuitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, SmartRefreshLayout refreshLayout, LinearLayout rootLayout,
      NavView navView, RecyclerView rvSuitDetail, TextView searchCancelView,
      TextView searchInputView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.navView = navView;
    this.rvSuitDetail = rvSuitDetail;
    this.searchCancelView = searchCancelView;
    this.searchInputView = searchInputView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActSuitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers who need no custom component do not have
    // to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSuitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here. The component is passed to the base class
    // unchanged, and the new tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActSuitDetailBinding>inflateInternal(inflater, R.layout.act_suit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActSuitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSuitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree comes back detached from any
    // container, so the caller must add it to a parent.
    return ViewDataBinding.<ActSuitDetailBinding>inflateInternal(inflater, R.layout.act_suit_detail, null, false, component);
  }

  public static ActSuitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSuitDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from act_suit_detail instead of creating new
    // views, and casts the result to this type.
    return (ActSuitDetailBinding)bind(component, view, R.layout.act_suit_detail);
  }
}
