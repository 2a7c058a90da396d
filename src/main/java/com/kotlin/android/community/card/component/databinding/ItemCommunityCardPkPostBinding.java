/*
 * Declares the typed handle for the PK post card layout. It exposes the card's image card view,
 * picture, root layout, title icon and title text as final fields, and holds the binder that
 * supplies the card's data. Callers get an instance in one of two ways: the inflate overloads
 * inflate the layout, and bind wraps a view already inflated from it. Each shorter overload adds
 * the default binding component and delegates to a longer one. Storing a binder and refreshing the
 * views from it is left to a subclass through the abstract setBinder.
 */
package com.kotlin.android.community.card.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.card.component.R;
import com.kotlin.android.community.card.component.item.adapter.CommunityCardPkPostBinder;

public abstract class ItemCommunityCardPkPostBinding extends ViewDataBinding {

  @NonNull
  public final CardView imgCardView;

  @NonNull
  public final ImageView picView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Current data source for the card. It is written only through setBinder, read back unchanged by
   * getBinder, and may be null.
   */
  @Bindable
  protected CommunityCardPkPostBinder binder;

  /**
   * The subclass passes in views it has already located in the inflated hierarchy, in exactly this
   * parameter order. The int is the number of observable local fields the subclass tracks.
   */
  protected ItemCommunityCardPkPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imgCardView, ImageView picView, ConstraintLayout rootLayout, ImageView titleIcon,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCardView = imgCardView;
    this.picView = picView;
    this.rootLayout = rootLayout;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  /**
   * Implementations record the change and request a rebind, so the views update on a later binding
   * pass rather than at once.
   */
  public abstract void setBinder(@Nullable CommunityCardPkPostBinder binder);

  @Nullable
  public CommunityCardPkPostBinder getBinder() {
    return binder;
  }

  @NonNull
  public static ItemCommunityCardPkPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityCardPkPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityCardPkPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The layout id decides which layout file is inflated and
    // matched to this binding.
    return ViewDataBinding.<ItemCommunityCardPkPostBinding>inflateInternal(inflater, R.layout.item_community_card_pk_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityCardPkPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityCardPkPostBinding>inflateInternal(inflater, R.layout.item_community_card_pk_post, null, false, component);
  }

  /**
   * Wraps a view already inflated from this card layout instead of inflating a new one.
   */
  public static ItemCommunityCardPkPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityCardPkPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommunityCardPkPostBinding)bind(component, view, R.layout.item_community_card_pk_post);
  }
}
