/*
 * Gives typed access to the views of the item_member_des layout and to one bindable
 * MemberDesBinder. Every inflate and bind factory ends in ViewDataBinding with that layout id, and
 * the overloads without a component fill in DataBindingUtil's default component. A subclass stores
 * the binder through setBinder, and getBinder reads the field back.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;
import com.kotlin.android.mine.binder.MemberDesBinder;

public abstract class ItemMemberDesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBeanDes;

  @NonNull
  public final AppCompatTextView tvBigTitle;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final AppCompatTextView tvGotoContent;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected MemberDesBinder binder;

  /**
   * Stores the seven view references handed up by the subclass after the base constructor runs.
   * Several share the AppCompatTextView type, so the argument order must match the parameter order
   * or views end up under the wrong names without any error.
   */
  protected ItemMemberDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBeanDes, AppCompatTextView tvBigTitle, LinearLayout llDes,
      AppCompatTextView tvGotoContent, FrameLayout flItem, AppCompatTextView tvMore,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBeanDes = clBeanDes;
    this.tvBigTitle = tvBigTitle;
    this.llDes = llDes;
    this.tvGotoContent = tvGotoContent;
    this.flItem = flItem;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the concrete binding can record the change and schedule a rebind; getBinder
   * only returns the field.
   */
  public abstract void setBinder(@Nullable MemberDesBinder binder);

  @Nullable
  public MemberDesBinder getBinder() {
    return binder;
  }

  @NonNull
  public static ItemMemberDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberDesBinding>inflateInternal(inflater, R.layout.item_member_des, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberDesBinding>inflateInternal(inflater, R.layout.item_member_des, null, false, component);
  }

  public static ItemMemberDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberDesBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under item_member_des and casts it to this type.
    return (ItemMemberDesBinding)bind(component, view, R.layout.item_member_des);
  }
}
