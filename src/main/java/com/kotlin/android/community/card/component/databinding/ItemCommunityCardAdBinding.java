/*
 * Declares typed view handles and the binder variable for the item_community_card_ad layout, plus
 * static factories that inflate or bind that layout. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_community_card_ad, using
 * DataBindingUtil's default component when none is given. Subclasses supply setBinder, which
 * stores the CommunityCardAdBinder and schedules a view update; getBinder only reads the stored
 * value.
 */
package com.kotlin.android.community.card.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.card.component.R;
import com.kotlin.android.community.card.component.item.adapter.CommunityCardAdBinder;

/**
 * The view fields are assigned once in the constructor, from views the subclass finds in the
 * inflated layout, and never change afterwards.
 */
public abstract class ItemCommunityCardAdBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView picView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final TextView titleView;

  /**
   * Protected so the subclass can write it in setBinder and read it while updating views and
   * handling clicks. It stays null until a binder is set.
   */
  @Bindable
  protected CommunityCardAdBinder mBinder;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the ad subclass passes
   * 0.
   */
  protected ItemCommunityCardAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView contentView, ImageView picView, FrameLayout containerView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentView = contentView;
    this.picView = picView;
    this.containerView = containerView;
    this.titleView = titleView;
  }

  public abstract void setBinder(@Nullable CommunityCardAdBinder binder);

  @Nullable
  public CommunityCardAdBinder getBinder() {
    return mBinder;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; the binding for that view is
   * returned either way.
   */
  @NonNull
  public static ItemCommunityCardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the overload that passes null and
   * false.
   */
  @NonNull
  public static ItemCommunityCardAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. The layout id is fixed, so the binding matches this class's
   * layout.
   */
  @Deprecated
  @NonNull
  public static ItemCommunityCardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCommunityCardAdBinding>inflateInternal(inflater, R.layout.item_community_card_ad, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityCardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCommunityCardAdBinding>inflateInternal(inflater, R.layout.item_community_card_ad, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from item_community_card_ad. DataBinderMapperImpl.getDataBinder
   * checks the view's tag and throws if it belongs to another layout.
   */
  public static ItemCommunityCardAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityCardAdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCommunityCardAdBinding)bind(bindingComponent, view, R.layout.item_community_card_ad);
  }
}
