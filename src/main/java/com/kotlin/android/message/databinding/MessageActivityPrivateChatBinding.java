/*
 * Holds the three views of the message_activity_private_chat layout used by the private chat list,
 * and creates instances either by inflating that layout or by attaching to a view already inflated
 * from it. The overloads without a component argument substitute DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads call into ViewDataBinding
 * with this layout's id. The concrete subclass passes the views to the constructor, so the fields
 * are assigned once.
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

public abstract class MessageActivityPrivateChatBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views are located by the subclass before this runs; _localFieldCount goes straight to
   * ViewDataBinding, and the subclass in this document passes zero.
   */
  protected MessageActivityPrivateChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiStateView multiStateView, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MessageActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates message_activity_private_chat and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_activity_private_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is not attached and takes no layout parameters from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_activity_private_chat, null, false, component);
  }

  public static MessageActivityPrivateChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityPrivateChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view; the returned binding
    // is cast to this type.
    return (MessageActivityPrivateChatBinding)bind(component, view, R.layout.message_activity_private_chat);
  }
}
