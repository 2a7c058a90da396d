/*
 * Abstract binding for the act_family_admin screen, exposing a title text, a divider, the admin
 * RecyclerView, an add text and the MultiStateView, with no bindable variables. The constructor
 * stores views that an implementation has already mapped from the inflated layout. The static
 * inflate and bind overloads all reach ViewDataBinding with R.layout.act_family_admin, and the
 * shorter ones supply DataBindingUtil's default component.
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

public abstract class ActFamilyAdminBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView adminRv;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final MultiStateView multiStateView;

  /**
   * The fields are final and filled only here, so the view references stay fixed for the life of
   * the binding.
   */
  protected ActFamilyAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, View divider, RecyclerView adminRv, TextView addTv,
      MultiStateView multiStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.divider = divider;
    this.adminRv = adminRv;
    this.addTv = addTv;
    this.multiStateView = multiStateView;
  }

  @NonNull
  public static ActFamilyAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the new
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFamilyAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActFamilyAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFamilyAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_family_admin and returns the binding instance created for it with the given
    // component.
    return ViewDataBinding.<ActFamilyAdminBinding>inflateInternal(inflater, R.layout.act_family_admin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActFamilyAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActFamilyAdminBinding>inflateInternal(inflater, R.layout.act_family_admin, null, false, component);
  }

  @Deprecated
  public static ActFamilyAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_family_admin, since the binding is resolved
    // by that layout id.
    return (ActFamilyAdminBinding)bind(component, view, R.layout.act_family_admin);
  }
}
