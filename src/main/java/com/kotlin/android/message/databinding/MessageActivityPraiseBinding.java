/*
 * Holds the three views of the message_activity_praise layout that the praise screen works with,
 * and creates instances either by inflating that layout or by attaching to a view already inflated
 * from it. Every inflate and bind overload without a component argument fills in DataBindingUtil's
 * default component and forwards to the overload that takes one, which does the real work through
 * ViewDataBinding. The concrete subclass supplies the views in its constructor, so the fields are
 * set once and never change afterwards.
 */
package com.kotlin.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.message.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MessageActivityPraiseBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observed
   * fields passed on to ViewDataBinding, and the subclass here passes zero.
   */
  protected MessageActivityPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MessageActivityPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageActivityPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageActivityPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates message_activity_praise and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_activity_praise, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageActivityPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is never attached and gets no layout parameters
    // from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_activity_praise, null, false, component);
  }

  public static MessageActivityPraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityPraiseBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view to its binding class; the result is
    // then cast to this type.
    return (MessageActivityPraiseBinding)bind(component, view, R.layout.message_activity_praise);
  }
}
