/*
 * Exposes five views of the message_dialog_chat layout and two bindable Boolean flags, hidden and
 * blackListed, that drive the blacklist entry. The setters are abstract, so the subclass can
 * record a dirty bit and schedule a rebind whenever a value changes. The getters return the stored
 * field, which is null until a setter runs. Instances are created through the inflate and bind
 * overloads, and the component-free overloads delegate using DataBindingUtil's default component.
 */
package com.kotlin.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.R;

public abstract class MessageDialogChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final LinearLayout llDialogChat;

  @NonNull
  public final AppCompatTextView blacklistView;

  @NonNull
  public final AppCompatTextView reportView;

  @NonNull
  public final AppCompatTextView visitHomePageView;

  /**
   * The subclass reads this to choose the visibility of blacklistView; null counts as false and
   * keeps the view visible.
   */
  @Bindable
  protected Boolean hidden;

  /**
   * The subclass reads this to pick the label of blacklistView; null counts as false and selects
   * the add-to-blacklist text.
   */
  @Bindable
  protected Boolean blackListed;

  protected MessageDialogChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelView, LinearLayout llDialogChat, AppCompatTextView blacklistView,
      AppCompatTextView reportView, AppCompatTextView visitHomePageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.llDialogChat = llDialogChat;
    this.blacklistView = blacklistView;
    this.reportView = reportView;
    this.visitHomePageView = visitHomePageView;
  }

  /**
   * In the subclass, a call marks hidden dirty and schedules a rebind, so the view changes on the
   * next binding pass rather than at once.
   */
  public abstract void setHidden(@Nullable Boolean hidden);

  @Nullable
  public Boolean getHidden() {
    return hidden;
  }

  /**
   * Follows the same dirty-bit and rebind path as setHidden, but with its own bit, so only the
   * label is recomputed.
   */
  public abstract void setBlackListed(@Nullable Boolean blackListed);

  @Nullable
  public Boolean getBlackListed() {
    return blackListed;
  }

  @NonNull
  public static MessageDialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageDialogChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageDialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates message_dialog_chat and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_dialog_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageDialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_dialog_chat, null, false, component);
  }

  public static MessageDialogChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDialogChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (MessageDialogChatBinding)bind(component, view, R.layout.message_dialog_chat);
  }
}
