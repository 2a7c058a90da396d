/*
 * Gives typed access to the five public views of the item_member_goods layout and to a bindable
 * GoodsBinder. Every inflate and bind overload finishes in ViewDataBinding with that layout id,
 * and the shorter overloads supply DataBindingUtil's default component. The concrete subclass
 * implements setBinder.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;
import com.kotlin.android.mine.binder.GoodsBinder;

public abstract class ItemMemberGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final CardView cvGoodsImg;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvNeedNum;

  @Bindable
  protected GoodsBinder binder;

  /**
   * Keeps the view references passed up by the subclass; _localFieldCount goes to the base class
   * unchanged.
   */
  protected ItemMemberGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAction, AppCompatTextView tvDes, CardView cvGoodsImg,
      AppCompatTextView tvGoodsName, AppCompatTextView tvNeedNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvDes = tvDes;
    this.cvGoodsImg = cvGoodsImg;
    this.tvGoodsName = tvGoodsName;
    this.tvNeedNum = tvNeedNum;
  }

  /**
   * Abstract so the implementing binding can mark itself dirty and schedule a rebind when the
   * binder changes.
   */
  public abstract void setBinder(@Nullable GoodsBinder binder);

  @Nullable
  public GoodsBinder getBinder() {
    return binder;
  }

  @NonNull
  public static ItemMemberGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberGoodsBinding>inflateInternal(inflater, R.layout.item_member_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberGoodsBinding>inflateInternal(inflater, R.layout.item_member_goods, null, false, component);
  }

  public static ItemMemberGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for view and item_member_goods to this type.
    return (ItemMemberGoodsBinding)bind(component, view, R.layout.item_member_goods);
  }
}
