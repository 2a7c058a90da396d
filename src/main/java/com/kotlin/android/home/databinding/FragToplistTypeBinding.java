/*
 * Gives typed access to the views of the top-list type layout, plus two bindable variables (a home
 * provider and a view model) that a subclass fills through its abstract setters. The getters only
 * return the protected fields those setters write. Every static factory ends in ViewDataBinding's
 * inflate or bind for the single layout frag_toplist_type. Overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.app.router.provider.home.IHomeProvider;
import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.toplist.TopListTypeViewModel;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragToplistTypeBinding extends ViewDataBinding {
  @NonNull
  public final ItemToplistCategoryFirstBinding categoryFirst;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView selectRecycler;

  @NonNull
  public final TextView selectTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout ticketBox;

  @NonNull
  public final TextView ticketBoxText;

  @NonNull
  public final ImageView yearArrow;

  @NonNull
  public final ConstraintLayout yearContainer;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView yearTitle;

  /**
   * Null until setHomeProvider is called; the getter returns whatever the subclass setter stored
   * last, including null.
   */
  @Bindable
  protected IHomeProvider mHomeProvider;

  /**
   * Same rule as mHomeProvider: written only by the subclass setter, read back by getViewModel and
   * during binding.
   */
  @Bindable
  protected TopListTypeViewModel mViewModel;

  /**
   * The parameter order differs from the field order, so callers must pass views in this order;
   * for example listRecycler is the eighth view argument even though it is the third field.
   */
  protected FragToplistTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemToplistCategoryFirstBinding categoryFirst, RecyclerView firstRecycler,
      RecyclerView selectRecycler, TextView selectTitle, ConstraintLayout ticketBox,
      TextView ticketBoxText, ImageView yearArrow, RecyclerView listRecycler,
      TextView yearText, ConstraintLayout yearContainer, TextView yearTitle,
      MultiStateView multiStateView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryFirst = categoryFirst;
    this.firstRecycler = firstRecycler;
    this.selectRecycler = selectRecycler;
    this.selectTitle = selectTitle;
    this.ticketBox = ticketBox;
    this.ticketBoxText = ticketBoxText;
    this.yearArrow = yearArrow;
    this.listRecycler = listRecycler;
    this.yearText = yearText;
    this.yearContainer = yearContainer;
    this.yearTitle = yearTitle;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setHomeProvider(@Nullable IHomeProvider homeProvider);

  @Nullable
  public IHomeProvider getHomeProvider() {
    return mHomeProvider;
  }

  public abstract void setViewModel(@Nullable TopListTypeViewModel viewModel);

  @Nullable
  public TopListTypeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the root view is returned unattached, and root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragToplistTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragToplistTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragToplistTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragToplistTypeBinding>inflateInternal(inflater, R.layout.frag_toplist_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragToplistTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<FragToplistTypeBinding>inflateInternal(inflater, R.layout.frag_toplist_type, null, false, component);
  }

  /**
   * Binds an already inflated view of frag_toplist_type instead of inflating a new one.
   */
  public static FragToplistTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragToplistTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragToplistTypeBinding)bind(component, view, R.layout.frag_toplist_type);
  }
}
