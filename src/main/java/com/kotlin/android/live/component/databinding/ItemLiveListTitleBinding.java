/*
 * Abstract data-binding type for the item_live_list_title layout. It has no bindable variable and
 * holds only a background image and a title text view, which the concrete subclass passes in. The
 * static inflate and bind factories resolve to ViewDataBinding.inflateInternal or bind with this
 * layout id, and use DataBindingUtil's default component when none is given.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.live.component.R;

public abstract class ItemLiveListTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleBgImage;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass supplies the views in this order from its bindings array; _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ItemLiveListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleBgImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBgImage = titleBgImage;
    this.titleText = titleText;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static ItemLiveListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_live_list_title into parent, attaching only if attachToParent is
   * true.
   */
  @NonNull
  @Deprecated
  public static ItemLiveListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveListTitleBinding>inflateInternal(inflater, R.layout.item_live_list_title, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemLiveListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment.
    return ViewDataBinding.<ItemLiveListTitleBinding>inflateInternal(inflater, R.layout.item_live_list_title, null, false, component);
  }

  /**
   * Uses the default component for a view already inflated from this layout.
   */
  public static ItemLiveListTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveListTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_live_list_title.
    return (ItemLiveListTitleBinding)bind(component, view, R.layout.item_live_list_title);
  }
}
