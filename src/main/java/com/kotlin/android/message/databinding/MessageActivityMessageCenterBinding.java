/*
 * Exposes four views of the message_activity_message_center layout: the refresh container, its
 * list, the title bar and a placeholder view. Static factories inflate that layout or bind a view
 * already inflated from it. Overloads without a component add DataBindingUtil's default and
 * delegate to the deprecated ones. Those give ViewDataBinding the layout id and get back the
 * concrete subclass that fills the fields. The root is not exposed as a field.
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
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MessageActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found through the titleBar id, which is mapped to slot 2.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Has no id in the concrete subclass's table; it lands in slot 1 through its binding tag and is
   * restyled on each full rebind.
   */
  @NonNull
  public final View placeholderView;

  protected MessageActivityMessageCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView,
      TitleBar titleBar, View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.placeholderView = placeholderView;
  }

  @NonNull
  public static MessageActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageActivityMessageCenterBinding>inflateInternal(inflater, R.layout.message_activity_message_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached root, since no parent is given.
    return ViewDataBinding.<MessageActivityMessageCenterBinding>inflateInternal(inflater, R.layout.message_activity_message_center, null, false, component);
  }

  public static MessageActivityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityMessageCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from message_activity_message_center, the layout id the base bind
    // resolves against.
    return (MessageActivityMessageCenterBinding)bind(component, view, R.layout.message_activity_message_center);
  }
}
