/*
 * Holds typed references to the views of the act_suit_selected layout and supplies the static
 * inflate and bind entry points. The root view, rootLayout, is a RelativeLayout. suitLayout holds
 * cardNavView and the search views, and suitsLayout holds refreshLayout and suitsView. The inflate
 * overloads build a new tree from R.layout.act_suit_selected, while bind attaches to a tree that
 * already exists. Both go through ViewDataBinding, which creates the concrete binding, and its
 * constructor fills the final fields once.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.card.view.SuitsView;
import com.kotlin.android.card.monopoly.widget.nav.NavView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActSuitSelectedBinding extends ViewDataBinding {
  @NonNull
  public final NavView cardNavView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchCancelView;

  @NonNull
  public final TextView searchInputView;

  @NonNull
  public final LinearLayout suitLayout;

  @NonNull
  public final FrameLayout suitsLayout;

  @NonNull
  public final SuitsView suitsView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The views arrive as positional arguments whose order must match the call in the subclass.
   * Several parameters share a type (two TextViews, for example), so a reordering would compile
   * and then point fields at the wrong views.
   */
  protected ActSuitSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavView cardNavView, RelativeLayout rootLayout, MultiStateView multiStateView,
      SmartRefreshLayout refreshLayout, TextView searchCancelView, TextView searchInputView,
      LinearLayout suitLayout, FrameLayout suitsLayout, SuitsView suitsView, TitleBar titleBar) {
    // Lets the base class record the component, the root and the number of observable fields
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNavView = cardNavView;
    this.rootLayout = rootLayout;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.searchCancelView = searchCancelView;
    this.searchInputView = searchInputView;
    this.suitLayout = suitLayout;
    this.suitsLayout = suitsLayout;
    this.suitsView = suitsView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActSuitSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can inflate with only the inflater, the parent and
    // the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSuitSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used when the tree is inflated, and the new tree is added to it only when
    // attachToRoot is true. The component is passed on unchanged.
    return ViewDataBinding.<ActSuitSelectedBinding>inflateInternal(inflater, R.layout.act_suit_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ActSuitSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSuitSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached, and the caller
    // must place it in a container.
    return ViewDataBinding.<ActSuitSelectedBinding>inflateInternal(inflater, R.layout.act_suit_selected, null, false, component);
  }

  public static ActSuitSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSuitSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from act_suit_selected instead of creating new
    // views, and casts the result to this type.
    return (ActSuitSelectedBinding)bind(component, view, R.layout.act_suit_selected);
  }
}
