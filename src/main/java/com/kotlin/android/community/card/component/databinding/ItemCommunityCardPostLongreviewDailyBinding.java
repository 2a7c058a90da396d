/*
 * Declares the typed handle for the post, long review and daily card layout. It exposes the card's
 * views as final fields, including commonBottom, which is the binding of a nested shared bottom
 * layout. It also holds the binder that supplies the card's data. Instances come from the inflate
 * overloads, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * The shorter overloads add the default binding component and delegate. Storing a new binder and
 * refreshing the views is left to the subclass through setBinder.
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
import com.kotlin.android.community.card.component.item.adapter.CommunityCardPostOrPicLongReviewOrDailyBinder;

public abstract class ItemCommunityCardPostLongreviewDailyBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  /**
   * This is a binding in its own right, not a view. The subclass keeps it in step whenever it
   * invalidates, rebinds or receives a lifecycle owner.
   */
  @NonNull
  public final ViewCommunityCardCommonBottomBinding commonBottom;

  @NonNull
  public final FrameLayout cardFrame;

  @NonNull
  public final TextView familyNameText;

  @NonNull
  public final TextView mediaTimeText;

  @NonNull
  public final TextView movieNameText;

  @NonNull
  public final ImageView picView;

  @NonNull
  public final TextView titleText;

  /**
   * May be null. The subclass then hides the family name, movie name and media time views and
   * leaves the title empty.
   */
  @Bindable
  protected CommunityCardPostOrPicLongReviewOrDailyBinder binder;

  /**
   * The parameter order differs from the field order, so the subclass must pass the views in
   * exactly this order.
   */
  protected ItemCommunityCardPostLongreviewDailyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView,
      ViewCommunityCardCommonBottomBinding commonBottom, TextView titleText, TextView familyNameText,
      ImageView picView, TextView movieNameText, TextView mediaTimeText, FrameLayout cardFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.commonBottom = commonBottom;
    this.titleText = titleText;
    this.familyNameText = familyNameText;
    this.picView = picView;
    this.movieNameText = movieNameText;
    this.mediaTimeText = mediaTimeText;
    this.cardFrame = cardFrame;
  }

  /**
   * Implementations record the change and request a rebind rather than updating views at once.
   */
  public abstract void setBinder(@Nullable CommunityCardPostOrPicLongReviewOrDailyBinder binder);

  @Nullable
  public CommunityCardPostOrPicLongReviewOrDailyBinder getBinder() {
    return binder;
  }

  @NonNull
  public static ItemCommunityCardPostLongreviewDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityCardPostLongreviewDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityCardPostLongreviewDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id ties every inflate and bind path of this class to the same layout file.
    return ViewDataBinding.<ItemCommunityCardPostLongreviewDailyBinding>inflateInternal(inflater, R.layout.item_community_card_post_longreview_daily, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityCardPostLongreviewDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityCardPostLongreviewDailyBinding>inflateInternal(inflater, R.layout.item_community_card_post_longreview_daily, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static ItemCommunityCardPostLongreviewDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityCardPostLongreviewDailyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommunityCardPostLongreviewDailyBinding)bind(component, view, R.layout.item_community_card_post_longreview_daily);
  }
}
