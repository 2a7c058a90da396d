/*
 * Holds typed references to the views of the frag_family_member_manage layout. This includes the
 * binding object of its included search layout, so callers reach the included views through that
 * object rather than through plain views. Each static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with that one layout id, and the result is cast to
 * this type. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() along.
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

public abstract class FragFamilyMemberManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView passTv;

  @NonNull
  public final TextView refuseTv;

  @NonNull
  public final TextView removeTv;

  @NonNull
  public final RecyclerView memberRv;

  /**
   * This is a child binding, not a View; the search layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutFamilySearchBinding searchLayout;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final View shadowView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only a subclass can call this. _localFieldCount tells ViewDataBinding how many observed fields
   * to track; FragFamilyMemberManageBindingImpl passes 1, for the included search binding.
   */
  protected FragFamilyMemberManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTv, TextView passTv, TextView refuseTv, TextView removeTv,
      RecyclerView memberRv, LayoutFamilySearchBinding searchLayout, RecyclerView searchRv,
      View shadowView, MultiStateView multiStateView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.passTv = passTv;
    this.refuseTv = refuseTv;
    this.removeTv = removeTv;
    this.memberRv = memberRv;
    this.searchLayout = searchLayout;
    this.searchRv = searchRv;
    this.shadowView = shadowView;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Binds a view that was already inflated from frag_family_member_manage, using the default
   * component.
   */
  public static FragFamilyMemberManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragFamilyMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. With attachToRoot true the inflated view is added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFamilyMemberManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragFamilyMemberManageBinding)bind(component, view, R.layout.frag_family_member_manage);
  }

  @Deprecated
  @NonNull
  public static FragFamilyMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragFamilyMemberManageBinding)inflateInternal(inflater, R.layout.frag_family_member_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragFamilyMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the view comes back detached and the caller must
    // add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragFamilyMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, the layout params declared on the layout's root element are not
    // applied until the view is added to a parent.
    return (FragFamilyMemberManageBinding)inflateInternal(inflater, R.layout.frag_family_member_manage, null, false, component);
  }
}
