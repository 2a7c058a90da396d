/*
 * Exposes the three views of the act_family_member layout as non-null fields: a RecyclerView, a
 * MultiStateView and a SmartRefreshLayout. Callers get an instance from the inflate overloads,
 * which create the tree from R.layout.act_family_member, or from bind, which wraps a view already
 * inflated from that layout. The deprecated overloads take an explicit component. The rest pass
 * the default one from DataBindingUtil.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.community.family.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A concrete subclass resolves the three views and passes them in. They are stored once and stay
   * fixed for the binding's lifetime.
   */
  protected ActFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MultiStateView multiStateView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root view to its container.
    return ViewDataBinding.<ActFamilyMemberBinding>inflateInternal(inflater, R.layout.act_family_member, null, false, component);
  }

  @NonNull
  public static ActFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true it also receives the inflated
    // tree.
    return ViewDataBinding.<ActFamilyMemberBinding>inflateInternal(inflater, R.layout.act_family_member, root, attachToRoot, component);
  }

  public static ActFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding to this layout's type.
    return (ActFamilyMemberBinding)bind(component, view, R.layout.act_family_member);
  }
}
