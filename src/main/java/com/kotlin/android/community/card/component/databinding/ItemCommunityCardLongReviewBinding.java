/*
 * Declares typed handles for the long review card layout, including the nested bottom bar binding,
 * and the CommunityCardLongReviewNoPicBinder variable. It also provides static factories that
 * inflate or bind item_community_card_long_review. Overloads without a component fall back to
 * DataBindingUtil's default component, and all of them delegate to ViewDataBinding.inflateInternal
 * or bind with this layout's id. setBinder is left to the subclass, which stores the binder and
 * schedules the view update.
 */
package com.kotlin.android.community.card.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.card.component.R;
import com.kotlin.android.community.card.component.item.adapter.CommunityCardLongReviewNoPicBinder;

public abstract class ItemCommunityCardLongReviewBinding extends ViewDataBinding {
  /**
   * The bottom bar is exposed as its own binding object rather than a plain view, so its views and
   * variables are reached through that object.
   */
  @NonNull
  public final ViewCommunityCardCommonBottomBinding bottomBinding;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView movieNameView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView titleView;

  /**
   * Written by the subclass's setBinder and read while updating views and handling clicks.
   * getBinder returns it unchanged, possibly null.
   */
  @Bindable
  protected CommunityCardLongReviewNoPicBinder mBinder;

  /**
   * The long review subclass passes 1 for _localFieldCount: one observed slot, used for
   * bottomBinding.
   */
  protected ItemCommunityCardLongReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommunityCardCommonBottomBinding bottomBinding, TextView contentView,
      TextView movieNameView, ConstraintLayout containerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBinding = bottomBinding;
    this.contentView = contentView;
    this.movieNameView = movieNameView;
    this.containerView = containerView;
    this.titleView = titleView;
  }

  public abstract void setBinder(@Nullable CommunityCardLongReviewNoPicBinder binder);

  @Nullable
  public CommunityCardLongReviewNoPicBinder getBinder() {
    return mBinder;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; the binding is returned either
   * way.
   */
  @NonNull
  public static ItemCommunityCardLongReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the overload that passes null and
   * false.
   */
  @NonNull
  public static ItemCommunityCardLongReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, with this layout's resource id fixed.
   */
  @Deprecated
  @NonNull
  public static ItemCommunityCardLongReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCommunityCardLongReviewBinding>inflateInternal(inflater, R.layout.item_community_card_long_review, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityCardLongReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCommunityCardLongReviewBinding>inflateInternal(inflater, R.layout.item_community_card_long_review, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from item_community_card_long_review. A view from another layout
   * fails the tag check in DataBinderMapperImpl.getDataBinder.
   */
  public static ItemCommunityCardLongReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityCardLongReviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCommunityCardLongReviewBinding)bind(bindingComponent, view, R.layout.item_community_card_long_review);
  }
}
