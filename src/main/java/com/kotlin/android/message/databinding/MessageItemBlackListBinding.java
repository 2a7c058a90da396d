/*
 * Exposes the views of one message_item_black_list row, together with a bindable UserInfo held for
 * that row. setUser is abstract so the concrete binding can mark the user dirty and rebind.
 * getUser returns whatever value was last set, and null before the first call. Instances come from
 * the inflate overloads or from bind on a view inflated from the same layout. The overloads
 * without a component pass DataBindingUtil's default component to the ones that take it.
 */
package com.kotlin.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.R;
import com.kotlin.android.message.widget.AuthHeaderView;

import binder.UserInfo;

public abstract class MessageItemBlackListBinding extends ViewDataBinding {
  /**
   * The row's ConstraintLayout, handed in by the subclass; unlike the dialog bindings here, it is
   * a public field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AuthHeaderView authHeaderView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView contentView;

  @Bindable
  protected UserInfo mUser;

  /**
   * All view fields are assigned once here from the views the subclass located; _localFieldCount
   * is passed unchanged to ViewDataBinding.
   */
  protected MessageItemBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AuthHeaderView authHeaderView, AppCompatTextView nameView,
      AppCompatTextView timeView, AppCompatTextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.authHeaderView = authHeaderView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.contentView = contentView;
  }

  /**
   * Implementations store the user in mUser; a null user is accepted.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static MessageItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates message_item_black_list and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_item_black_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is not attached and gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_item_black_list, null, false, component);
  }

  public static MessageItemBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can choose the binding class for the view; the result is
    // cast to this type.
    return (MessageItemBlackListBinding)bind(component, view, R.layout.message_item_black_list);
  }
}
