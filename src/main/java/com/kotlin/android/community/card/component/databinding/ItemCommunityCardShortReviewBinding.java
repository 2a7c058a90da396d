/*
 * Declares the typed handle for the short review card layout. It exposes the bottom binding, title
 * text, content text and root layout as final fields, and holds the binder that supplies the
 * card's data. Instances come from the inflate overloads, which inflate the layout, or from bind,
 * which wraps a view already inflated from it. Each shorter overload adds the default binding
 * component and delegates to a longer one. Storing a new binder is left to a subclass through the
 * abstract setBinder.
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
import com.kotlin.android.community.card.component.item.adapter.CommunityCardShortReviewBinder;

public abstract class ItemCommunityCardShortReviewBinding extends ViewDataBinding {

  /**
   * A binding object for a nested layout, not a view. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final ViewCommunityCardCommonBottomBinding commonBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null until setBinder is called. getBinder returns it exactly as stored.
   */
  @Bindable
  protected CommunityCardShortReviewBinder binder;

  /**
   * Views must be passed in this parameter order. Each is stored once, and the final fields are
   * never replaced.
   */
  protected ItemCommunityCardShortReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommunityCardCommonBottomBinding commonBottom, TextView titleText,
      TextView contentText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonBottom = commonBottom;
    this.titleText = titleText;
    this.contentText = contentText;
    this.rootLayout = rootLayout;
  }

  public abstract void setBinder(@Nullable CommunityCardShortReviewBinder binder);

  @Nullable
  public CommunityCardShortReviewBinder getBinder() {
    return binder;
  }

  @NonNull
  public static ItemCommunityCardShortReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityCardShortReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityCardShortReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single layout id used by every inflate and bind path of this class.
    return ViewDataBinding.<ItemCommunityCardShortReviewBinding>inflateInternal(inflater, R.layout.item_community_card_short_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityCardShortReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityCardShortReviewBinding>inflateInternal(inflater, R.layout.item_community_card_short_review, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static ItemCommunityCardShortReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityCardShortReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommunityCardShortReviewBinding)bind(component, view, R.layout.item_community_card_short_review);
  }
}
