/*
 * Declares the data-binding base type for the ticket tab banner item layout and exposes its single
 * ImageView. Its static inflate and bind methods route to ViewDataBinding helpers along with the
 * banner layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenix.R;

public abstract class ItemTabTicketBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; bannerImage is fixed at construction
   * and never reassigned.
   */
  protected ItemTabTicketBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  @NonNull
  public static ItemTabTicketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabTicketBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabTicketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabTicketBannerBinding>inflateInternal(inflater, R.layout.item_tab_ticket_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTabTicketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemTabTicketBannerBinding>inflateInternal(inflater, R.layout.item_tab_ticket_banner, null, false, component);
  }

  public static ItemTabTicketBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabTicketBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for this view and layout id; the cast
    // throws if the result is of another type.
    return (ItemTabTicketBannerBinding)bind(component, view, R.layout.item_tab_ticket_banner);
  }
}
