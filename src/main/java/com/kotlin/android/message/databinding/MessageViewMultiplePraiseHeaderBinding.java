/*
 * Holds the message_view_multiple_praise_header layout: two AuthHeaderView fields expose the
 * header views, and a bindable MultiplePraiseHeader supplies what they show. The static factories
 * pass this layout id to ViewDataBinding's bind or inflateInternal and cast the result. Data
 * reaches the views only through the abstract setPraiseHeader, which the subclass implements to
 * mark bit 0x1 and request a rebind.
 */
package com.kotlin.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.R;
import com.kotlin.android.message.widget.AuthHeaderView;
import com.kotlin.android.message.widget.MultiplePraiseHeaderView;

public abstract class MessageViewMultiplePraiseHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AuthHeaderView authHeaderView1;

  @NonNull
  public final AuthHeaderView authHeaderView2;

  /**
   * Holds both auth headers and the unread state. Assigning it directly skips the dirty bit and
   * the rebind.
   */
  @Bindable
  protected MultiplePraiseHeaderView.MultiplePraiseHeader praiseHeader;

  /**
   * The subclass passes slots 1 and 2, in that order, for the two header views.
   */
  protected MessageViewMultiplePraiseHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuthHeaderView authHeaderView1, AuthHeaderView authHeaderView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authHeaderView1 = authHeaderView1;
    this.authHeaderView2 = authHeaderView2;
  }

  public static MessageViewMultiplePraiseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageViewMultiplePraiseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageViewMultiplePraiseHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from message_view_multiple_praise_header.
    return (MessageViewMultiplePraiseHeaderBinding)bind(component, view, R.layout.message_view_multiple_praise_header);
  }

  @Deprecated
  @NonNull
  public static MessageViewMultiplePraiseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MessageViewMultiplePraiseHeaderBinding)inflateInternal(inflater, R.layout.message_view_multiple_praise_header, root, attachToRoot, component);
  }

  @NonNull
  public static MessageViewMultiplePraiseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageViewMultiplePraiseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params are not resolved.
    return (MessageViewMultiplePraiseHeaderBinding)inflateInternal(inflater, R.layout.message_view_multiple_praise_header, null, false, component);
  }

  @Nullable
  public MultiplePraiseHeaderView.MultiplePraiseHeader getPraiseHeader() {
    return praiseHeader;
  }

  /**
   * Null is accepted. The subclass then passes null to both header views and hides its unread
   * image.
   */
  public abstract void setPraiseHeader(
      @Nullable MultiplePraiseHeaderView.MultiplePraiseHeader praiseHeader);
}
