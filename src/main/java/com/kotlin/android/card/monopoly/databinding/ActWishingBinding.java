/*
 * Holds typed references to the views of the act_wishing layout and supplies the static factories
 * that create or attach them. The layout contains two scrolling areas, contentScrollView and
 * wishScrollView, two lists, recyclerView and secondRecyclerView, an inputEditText with
 * counterTextView, and framing views such as titleBar, navView, multiStateView and refreshLayout.
 * The inflate overloads build a fresh tree from R.layout.act_wishing, and bind wraps a tree that
 * already exists. Both go through ViewDataBinding, which creates the concrete binding and passes
 * every located view to the constructor, and the final fields hold those references for the life
 * of the binding.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.lack.LackCardSuitView;
import com.kotlin.android.card.monopoly.widget.nav.NavView;
import com.kotlin.android.card.monopoly.widget.wish.WishTitleView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActWishingBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final LackCardSuitView lackCardSuitView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final NavView navView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final NestedScrollView wishScrollView;

  @NonNull
  public final WishTitleView wishTitleView;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * All fifteen views are positional arguments, and their order must match the caller's argument
   * order. Same-typed pairs such as recyclerView and secondRecyclerView, or contentScrollView and
   * wishScrollView, would swap silently if reordered, because the compiler cannot tell them apart.
   */
  protected ActWishingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTextView, LackCardSuitView lackCardSuitView, LinearLayout contentLayout,
      NestedScrollView contentScrollView, EditText inputEditText, TextView counterTextView,
      MultiStateView multiStateView, NavView navView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RecyclerView secondRecyclerView, TitleBar titleBar,
      NestedScrollView wishScrollView, WishTitleView wishTitleView, LinearLayout footerLayout) {
    // The base class stores the component, the root and the observable field count first, and the
    // view fields are assigned afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
    this.lackCardSuitView = lackCardSuitView;
    this.contentLayout = contentLayout;
    this.contentScrollView = contentScrollView;
    this.inputEditText = inputEditText;
    this.counterTextView = counterTextView;
    this.multiStateView = multiStateView;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.secondRecyclerView = secondRecyclerView;
    this.titleBar = titleBar;
    this.wishScrollView = wishScrollView;
    this.wishTitleView = wishTitleView;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static ActWishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the usual call needs only the inflater, the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used when the tree is inflated, and the tree is added to it only when
    // attachToRoot is true. The component goes to the base class unchanged.
    return ViewDataBinding.<ActWishingBinding>inflateInternal(inflater, R.layout.act_wishing, root, attachToRoot, component);
  }

  @NonNull
  public static ActWishingBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent argument and therefore returns a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The caller receives a detached tree and
    // must add it to a container itself.
    return ViewDataBinding.<ActWishingBinding>inflateInternal(inflater, R.layout.act_wishing, null, false, component);
  }

  public static ActWishingBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was already inflated from act_wishing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWishingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view from act_wishing instead of inflating new views, then casts the
    // returned binding to this type.
    return (ActWishingBinding)bind(component, view, R.layout.act_wishing);
  }
}
