/*
 * Abstract data-binding type for the item_live_share_poster layout. It holds the root layout,
 * poster image and share text views, plus the bindable LiveSharePosterBinder variable. A concrete
 * subclass supplies the views and implements setBinder. The static inflate and bind factories
 * resolve to ViewDataBinding.inflateInternal or bind with this layout id, and use
 * DataBindingUtil's default component when none is given.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.live.component.R;
import com.kotlin.android.live.component.ui.adapter.LiveSharePosterBinder;

public abstract class ItemLiveSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView posterImage;

  @NonNull
  public final AppCompatTextView shareText;

  /**
   * Null until a subclass's setBinder stores a value; getBinder returns it unchanged.
   */
  @Bindable
  protected LiveSharePosterBinder binder;

  /**
   * Views arrive in this fixed order from the subclass; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ItemLiveSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView posterImage, AppCompatTextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.posterImage = posterImage;
    this.shareText = shareText;
  }

  /**
   * Abstract, so every concrete subclass must define how a new binder is stored and applied.
   */
  public abstract void setBinder(@Nullable LiveSharePosterBinder binder);

  @Nullable
  public LiveSharePosterBinder getBinder() {
    return binder;
  }

  /**
   * Delegates with the default component.
   */
  @NonNull
  public static ItemLiveSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_live_share_poster into parent, attaching only when
   * attachToParent is true.
   */
  @NonNull
  @Deprecated
  public static ItemLiveSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveSharePosterBinding>inflateInternal(inflater, R.layout.item_live_share_poster, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemLiveSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied.
    return ViewDataBinding.<ItemLiveSharePosterBinding>inflateInternal(inflater, R.layout.item_live_share_poster, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ItemLiveSharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_live_share_poster.
    return (ItemLiveSharePosterBinding)bind(component, view, R.layout.item_live_share_poster);
  }
}
