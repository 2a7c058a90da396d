/*
 * Abstract binding for the person attend-list layout, exposing its recycler, multi-state and
 * refresh views as final fields set once in the constructor. The static inflate and bind overloads
 * come in pairs: the short form supplies DataBindingUtil's default component and calls the
 * deprecated long form. The long form passes the frag_community_person_attend_list layout id to
 * ViewDataBinding. The data binding library decides from that id which concrete subclass is
 * returned.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragCommunityPersonAttendListBinding extends ViewDataBinding {
  /**
   * The views arrive already found by the subclass, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected FragCommunityPersonAttendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, MultiStateView multiStateView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public static FragCommunityPersonAttendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCommunityPersonAttendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is left unattached, so it carries no parent layout
    // params.
    return ViewDataBinding.<FragCommunityPersonAttendListBinding>inflateInternal(inflater, com.kotlin.android.community.R.layout.frag_community_person_attend_list, null, false, component);
  }

  @NonNull
  public static FragCommunityPersonAttendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCommunityPersonAttendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent provides layout params for the root, and attachToParent true also adds the
    // root to that parent.
    return ViewDataBinding.<FragCommunityPersonAttendListBinding>inflateInternal(inflater, com.kotlin.android.community.R.layout.frag_community_person_attend_list, parent, attachToParent, component);
  }

  public static FragCommunityPersonAttendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCommunityPersonAttendListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the cast narrows the library's general binding
    // result to this type.
    return (FragCommunityPersonAttendListBinding)bind(component, view, com.kotlin.android.community.R.layout.frag_community_person_attend_list);
  }
}
