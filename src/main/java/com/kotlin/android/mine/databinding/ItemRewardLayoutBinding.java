/*
 * Holds the views of the reward item layout and two bound values: a selection flag and a
 * CreatorRewardInfo. The static inflate methods build R.layout.item_reward_layout, and bind wraps
 * a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component. Subclasses supply the two setters, which store a value and schedule a rebind
 * of the views.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.app.data.entity.mine.CreatorRewardInfo;
import com.kotlin.android.mine.R;

public abstract class ItemRewardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final View dotView;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView rewardNameText;

  @NonNull
  public final TextView statusText;

  /**
   * Boxed, so it can be null; the subclass in this document unboxes it safely and treats null as
   * not selected.
   */
  @Bindable
  protected Boolean selected;

  /**
   * May be null; the subclass then leaves the texts empty and reads the status as 0.
   */
  @Bindable
  protected CreatorRewardInfo rewardInfo;

  /**
   * Receives the views already located in the inflated layout and keeps them as final fields, so
   * they stay fixed for the life of the binding; the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected ItemRewardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, LinearLayout rewardLayout, View lineView, View dotView,
      TextView detailsText, TextView levelText, TextView rewardNameText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.rewardLayout = rewardLayout;
    this.lineView = lineView;
    this.dotView = dotView;
    this.detailsText = detailsText;
    this.levelText = levelText;
    this.rewardNameText = rewardNameText;
    this.statusText = statusText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public abstract void setRewardInfo(@Nullable CreatorRewardInfo rewardInfo);

  @Nullable
  public CreatorRewardInfo getRewardInfo() {
    return rewardInfo;
  }

  /**
   * Same result as the deprecated four-argument overload called with the default component;
   * attachToRoot decides whether the item is added to root.
   */
  @NonNull
  public static ItemRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardLayoutBinding>inflateInternal(inflater, R.layout.item_reward_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a container itself.
   */
  @Deprecated
  @NonNull
  public static ItemRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardLayoutBinding>inflateInternal(inflater, R.layout.item_reward_layout, null, false, component);
  }

  public static ItemRewardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the base bind for the binding of item_reward_layout on this view and casts it to this
   * type.
   */
  @Deprecated
  public static ItemRewardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardLayoutBinding)bind(component, view, R.layout.item_reward_layout);
  }
}
