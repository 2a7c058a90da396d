/*
 * Abstract binding for the act_family_add_admin screen, whose root is a MultiStateView. It also
 * exposes a refresh layout, two RecyclerViews, an empty-state text, a bottom button with its
 * shadow view, and the child binding of the included family search bar. There are no bindable
 * variables. An implementation maps the views and passes them to the constructor. The inflate and
 * bind overloads all end in the forms that pass R.layout.act_family_add_admin to ViewDataBinding.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.community.family.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActFamilyAddAdminBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final View bottomShadowView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView adminRv;

  /**
   * Nested binding for the included search layout, typed as its own binding class rather than a
   * View; the implementation registers it so that it is rebound together with this binding.
   */
  @NonNull
  public final LayoutFamilySearchBinding familySearch;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order fixes which mapped slot fills which field, so an implementation must pass the
   * views in exactly this order.
   */
  protected ActFamilyAddAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomBtn, View bottomShadowView, TextView emptyTv, RecyclerView adminRv,
      LayoutFamilySearchBinding familySearch, RecyclerView searchRv, MultiStateView multiStateView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.bottomShadowView = bottomShadowView;
    this.emptyTv = emptyTv;
    this.adminRv = adminRv;
    this.familySearch = familySearch;
    this.searchRv = searchRv;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActFamilyAddAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFamilyAddAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActFamilyAddAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFamilyAddAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_family_add_admin, which includes layout_family_search, so the returned binding
    // already holds the child binding.
    return ViewDataBinding.<ActFamilyAddAdminBinding>inflateInternal(inflater, R.layout.act_family_add_admin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActFamilyAddAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActFamilyAddAdminBinding>inflateInternal(inflater, R.layout.act_family_add_admin, null, false, component);
  }

  @Deprecated
  public static ActFamilyAddAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_family_add_admin, because the lookup is done by that
    // layout id.
    return (ActFamilyAddAdminBinding)bind(component, view, R.layout.act_family_add_admin);
  }
}
