/*
 * Holds the image, title and subtitle views and the bindable relatedBinder for a related-entry row
 * of a top-list detail screen. setRelatedBinder is left abstract for the subclass that applies the
 * data. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_toplist_detail_related, using the default binding component when none is given.
 * bind wraps a view already inflated from that layout.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.toplist.adapter.TopListDetailRelatedItemBinder;

public abstract class ItemToplistDetailRelatedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Set only through the subclass's setRelatedBinder; getRelatedBinder returns null until a binder
   * is set.
   */
  @Bindable
  protected TopListDetailRelatedItemBinder relatedBinder;

  protected ItemToplistDetailRelatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setRelatedBinder(@Nullable TopListDetailRelatedItemBinder relatedBinder);

  @Nullable
  public TopListDetailRelatedItemBinder getRelatedBinder() {
    return relatedBinder;
  }

  @NonNull
  public static ItemToplistDetailRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToplistDetailRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToplistDetailRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToplistDetailRelatedBinding>inflateInternal(inflater, R.layout.item_toplist_detail_related, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemToplistDetailRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemToplistDetailRelatedBinding>inflateInternal(inflater, R.layout.item_toplist_detail_related, null, false, component);
  }

  public static ItemToplistDetailRelatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToplistDetailRelatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_toplist_detail_related.
    return (ItemToplistDetailRelatedBinding)bind(component, view, R.layout.item_toplist_detail_related);
  }
}
