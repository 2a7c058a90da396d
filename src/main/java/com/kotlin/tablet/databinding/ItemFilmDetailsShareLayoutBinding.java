/*
 * Declares the view handles and the ShareMovy variable for item_film_details_share_layout, and
 * leaves setShareMovy to the Impl subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind; the short forms supply DataBindingUtil's default component.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;

/**
 * Binding for item_film_details_share_layout.
 */
public abstract class ItemFilmDetailsShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImageUrl;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * This is written only through setShareMovy and getShareMovy returns it unchanged, so it is null
   * until a value is set.
   */
  @Bindable
  protected com.kotlin.android.app.data.entity.filmlist.ShareMovy mShareMovy;

  protected ItemFilmDetailsShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImageUrl,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageUrl = ivImageUrl;
    this.tvTitle = tvTitle;
  }

  /**
   * The Impl stores the value, marks bit 0x1 dirty and requests a rebind.
   */
  public abstract void setShareMovy(@Nullable com.kotlin.android.app.data.entity.filmlist.ShareMovy shareMovy);

  @Nullable
  public com.kotlin.android.app.data.entity.filmlist.ShareMovy getShareMovy() {
    return mShareMovy;
  }

  @NonNull
  public static ItemFilmDetailsShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilmDetailsShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilmDetailsShareLayoutBinding>inflateInternal(inflater, R.layout.item_film_details_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilmDetailsShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilmDetailsShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemFilmDetailsShareLayoutBinding>inflateInternal(inflater, R.layout.item_film_details_share_layout, null, false, component);
  }

  public static ItemFilmDetailsShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilmDetailsShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_film_details_share_layout, since the
    // binding is looked up or created for that layout id.
    return (ItemFilmDetailsShareLayoutBinding)bind(component, view, R.layout.item_film_details_share_layout);
  }
}
