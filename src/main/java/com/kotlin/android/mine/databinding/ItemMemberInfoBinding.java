/*
 * Gives typed access to the item_member_info layout and to a bindable MemberInfoBinder. It holds
 * fifteen public views, among them a RecyclerView, a CardView and two image views. Every inflate
 * and bind overload ends in ViewDataBinding with the item_member_info layout id, and the shorter
 * ones supply DataBindingUtil's default component. How a new binder reaches the views is left to a
 * subclass through setBinder.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.mine.R;
import com.kotlin.android.mine.binder.MemberInfoBinder;

public abstract class ItemMemberInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final AppCompatTextView tvDesc1;

  @NonNull
  public final AppCompatTextView tvDesc2;

  @NonNull
  public final AppCompatTextView tvDesc3;

  @NonNull
  public final View vDivider;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvExtra;

  @Bindable
  protected MemberInfoBinder binder;

  /**
   * Copies each view reference from the subclass after the base constructor runs. Ten parameters
   * share the AppCompatTextView type, so the order the subclass passes them in must match this
   * list exactly, or text lands in the wrong view with no error.
   */
  protected ItemMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatTextView tvMore, AppCompatTextView tvSubTitle,
      RecyclerView rvMember, AppCompatTextView tvLevel, AppCompatTextView tvName, CardView cvCard,
      AppCompatTextView tvDesc1, AppCompatTextView tvDesc2, AppCompatTextView tvDesc3, View vDivider,
      AppCompatImageView ivIcon1, AppCompatImageView ivIcon2, AppCompatTextView tvCount,
      AppCompatTextView tvExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvMore = tvMore;
    this.tvSubTitle = tvSubTitle;
    this.rvMember = rvMember;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.cvCard = cvCard;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.vDivider = vDivider;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.tvCount = tvCount;
    this.tvExtra = tvExtra;
  }

  /**
   * Abstract so the implementing binding decides how a new binder marks views for rebinding;
   * getBinder just returns the field.
   */
  public abstract void setBinder(@Nullable MemberInfoBinder binder);

  @Nullable
  public MemberInfoBinder getBinder() {
    return binder;
  }

  @NonNull
  public static ItemMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_member_info and returns its binding typed as this class.
    return ViewDataBinding.<ItemMemberInfoBinding>inflateInternal(inflater, R.layout.item_member_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberInfoBinding>inflateInternal(inflater, R.layout.item_member_info, null, false, component);
  }

  public static ItemMemberInfoBinding bind(@NonNull View view) {
    // Binds view against item_member_info using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberInfoBinding)bind(component, view, R.layout.item_member_info);
  }
}
