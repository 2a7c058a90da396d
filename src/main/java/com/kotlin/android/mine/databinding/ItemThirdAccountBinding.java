/*
 * Holds the views of a third-party account item and a bound ThirdAccountBinder. The views are a
 * RelativeLayout container and name and status texts. inflate builds R.layout.item_third_account,
 * optionally attached to a parent, and bind wraps an existing view of that layout. The overloads
 * without a component pass DataBindingUtil's default one. setAccountBinder is left to a subclass.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;
import com.kotlin.android.mine.binder.ThirdAccountBinder;

public abstract class ItemThirdAccountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  /**
   * May be null; read back through getAccountBinder.
   */
  @Bindable
  protected ThirdAccountBinder accountBinder;

  /**
   * Stores the views already located in the inflated layout; they stay fixed for the life of the
   * binding.
   */
  protected ItemThirdAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountLayout, TextView nameText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  public abstract void setAccountBinder(@Nullable ThirdAccountBinder accountBinder);

  @Nullable
  public ThirdAccountBinder getAccountBinder() {
    return accountBinder;
  }

  @NonNull
  public static ItemThirdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and the item_third_account layout id on to inflateInternal, with root and
   * attachToRoot unchanged.
   */
  @Deprecated
  @NonNull
  public static ItemThirdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThirdAccountBinding>inflateInternal(inflater, R.layout.item_third_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThirdAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view to a container.
   */
  @Deprecated
  @NonNull
  public static ItemThirdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThirdAccountBinding>inflateInternal(inflater, R.layout.item_third_account, null, false, component);
  }

  public static ItemThirdAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type; the view is looked up against the item_third_account
   * layout id.
   */
  @Deprecated
  public static ItemThirdAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemThirdAccountBinding)bind(component, view, R.layout.item_third_account);
  }
}
