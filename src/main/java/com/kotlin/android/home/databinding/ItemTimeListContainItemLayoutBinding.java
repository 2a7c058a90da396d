/*
 * Declares the view holder and variable contract for the ranked movie item layout. Each view is
 * exposed as a final field, and a bindable binder variable holds the item model. The concrete
 * subclass turns the binder into view updates and must implement setBinder; getBinder returns
 * whatever value was stored last. Every static inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with the item_time_list_contain_item_layout id. The shorter forms supply
 * DataBindingUtil's default component.
 */
package com.kotlin.android.home.databinding;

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

import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.findmovie.adapter.TimeListBinder;

public abstract class ItemTimeListContainItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView scoreTipText;

  /**
   * Item model read during executeBindings; the concrete setBinder assigns it before calling
   * notifyPropertyChanged(BR.binder) and requesting a rebind.
   */
  @Bindable
  protected TimeListBinder.TimeListContainBinder.TimeListContainItemBinder binder;

  /**
   * Receives views the subclass has already pulled out of the mapped bindings array;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ItemTimeListContainItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView coverImage, CardView cardView,
      TextView rankText, TextView titleText, TextView scoreText, TextView scoreTipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coverImage = coverImage;
    this.cardView = cardView;
    this.rankText = rankText;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.scoreTipText = scoreTipText;
  }

  /**
   * Implementations must store the value and schedule a rebind, because nothing here reacts to a
   * change of the field.
   */
  public abstract void setBinder(
      @Nullable TimeListBinder.TimeListContainBinder.TimeListContainItemBinder binder);

  @Nullable
  public TimeListBinder.TimeListContainBinder.TimeListContainItemBinder getBinder() {
    return binder;
  }

  @NonNull
  public static ItemTimeListContainItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimeListContainItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeListContainItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean no parent layout params are applied at inflation.
    return ViewDataBinding.<ItemTimeListContainItemLayoutBinding>inflateInternal(inflater, R.layout.item_time_list_contain_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTimeListContainItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeListContainItemLayoutBinding>inflateInternal(inflater, R.layout.item_time_list_contain_item_layout, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemTimeListContainItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeListContainItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_time_list_contain_item_layout.
    return (ItemTimeListContainItemLayoutBinding)bind(component, view, R.layout.item_time_list_contain_item_layout);
  }
}
