/*
 * Declares the binding type for the service section layout, holding twelve view references that a
 * subclass supplies through the protected constructor. The inflate overloads differ only in
 * whether a parent and a component are given. The short forms fill in DataBindingUtil's default
 * component and forward to the deprecated forms, which call inflateInternal with
 * R.layout.layout_frag_mine_service. The bind overloads take the same route for a view that is
 * already inflated.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;

/**
 * Callers reach the views through these public final fields, which are set once in the
 * constructor.
 */
public abstract class LayoutFragMineServiceBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView aboutUsTv;

  @NonNull
  public final View blankView;

  @NonNull
  public final Group expandGroup;

  @NonNull
  public final AppCompatImageView expandIv;

  @NonNull
  public final AppCompatTextView expandTv;

  @NonNull
  public final AppCompatTextView feedBackTv;

  @NonNull
  public final AppCompatTextView identifyTv;

  @NonNull
  public final AppCompatTextView licenseTv;

  @NonNull
  public final AppCompatTextView beanTv;

  @NonNull
  public final AppCompatTextView memberCenterTv;

  @NonNull
  public final Group secondLineGroup;

  @NonNull
  public final AppCompatTextView topListTv;

  protected LayoutFragMineServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView aboutUsTv, View blankView, Group expandGroup, AppCompatImageView expandIv,
      AppCompatTextView expandTv, AppCompatTextView feedBackTv, AppCompatTextView identifyTv,
      AppCompatTextView licenseTv, AppCompatTextView beanTv, AppCompatTextView memberCenterTv,
      Group secondLineGroup, AppCompatTextView topListTv) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsTv = aboutUsTv;
    this.blankView = blankView;
    this.expandGroup = expandGroup;
    this.expandIv = expandIv;
    this.expandTv = expandTv;
    this.feedBackTv = feedBackTv;
    this.identifyTv = identifyTv;
    this.licenseTv = licenseTv;
    this.beanTv = beanTv;
    this.memberCenterTv = memberCenterTv;
    this.secondLineGroup = secondLineGroup;
    this.topListTv = topListTv;
  }

  @NonNull
  public static LayoutFragMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragMineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout through DataBindingUtil and returns the binding
    // made for it, typed by the explicit type argument.
    return ViewDataBinding.<LayoutFragMineServiceBinding>inflateInternal(inflater, R.layout.layout_frag_mine_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFragMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching match the parentless overload above.
    return ViewDataBinding.<LayoutFragMineServiceBinding>inflateInternal(inflater, R.layout.layout_frag_mine_service, null, false, component);
  }

  public static LayoutFragMineServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragMineServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_frag_mine_service, since the layout id
    // passed here decides which binding class is built.
    return (LayoutFragMineServiceBinding)bind(component, view, R.layout.layout_frag_mine_service);
  }
}
