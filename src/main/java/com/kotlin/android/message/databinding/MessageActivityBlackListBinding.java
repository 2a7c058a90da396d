/*
 * Exposes the three views of the message_activity_black_list layout as typed fields. Static
 * factories either inflate that layout or attach to a view already inflated from it. The factories
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout id to the androidx ViewDataBinding helpers, which
 * build the concrete subclass whose constructor assigns the fields.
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

public abstract class MessageActivityBlackListBinding extends ViewDataBinding {
  /**
   * The layout's root view, which the concrete subclass takes from slot 0 of its mapped views.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected MessageActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MessageActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root just lends
    // its layout params.
    return ViewDataBinding.<MessageActivityBlackListBinding>inflateInternal(inflater, R.layout.message_activity_black_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageActivityBlackListBinding>inflateInternal(inflater, R.layout.message_activity_black_list, null, false, component);
  }

  public static MessageActivityBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from message_activity_black_list, since the
    // lookup is keyed on that layout id.
    return (MessageActivityBlackListBinding)bind(component, view, R.layout.message_activity_black_list);
  }
}
