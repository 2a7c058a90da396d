/*
 * Abstract data-binding type for the item_live_list layout. It holds eight view references and the
 * bindable LiveListItemBinder variable. A concrete subclass locates the views and passes them to
 * the constructor in a fixed order. The static inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, and use DataBindingUtil's default
 * component when none is given. setBinder is abstract and left to the subclass; getBinder only
 * returns the stored field.
 */
package com.kotlin.android.live.component.databinding;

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

import com.kotlin.android.live.component.R;
import com.kotlin.android.live.component.ui.fragment.list.adapter.LiveListItemBinder;

public abstract class ItemLiveListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView liveNumberText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Null until the subclass's setBinder stores a value; the subclass reads it to fill the views
   * and to route clicks.
   */
  @Bindable
  protected LiveListItemBinder binder;

  /**
   * The argument order must match the order in which the subclass passes views from its bindings
   * array. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ItemLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView coverImage, ConstraintLayout rootLayout, TextView titleText,
      TextView liveNumberText, TextView statusText, TextView timeText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.liveNumberText = liveNumberText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.subtitleText = subtitleText;
  }

  /**
   * The implementation stores the binder and schedules a rebind.
   */
  public abstract void setBinder(@Nullable LiveListItemBinder binder);

  @Nullable
  public LiveListItemBinder getBinder() {
    return binder;
  }

  /**
   * Uses the default component; the four-argument form does the work.
   */
  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_live_list into parent, attaching only when attachToParent is
   * true, and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveListBinding>inflateInternal(inflater, R.layout.item_live_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so parent layout params are not applied.
    return ViewDataBinding.<ItemLiveListBinding>inflateInternal(inflater, R.layout.item_live_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_live_list.
    return (ItemLiveListBinding)bind(component, view, R.layout.item_live_list);
  }
}
