/*
 * Holds typed references to the bottom bar of an article row, which has an icon, a title, an info
 * text, a divider and a more text. It keeps the bar's bindable item, typed as
 * ArticleBaseItemBinder, so that either row kind's item fits. Static factories inflate
 * R.layout.view_item_article_bottom or bind an existing view of it, with the short overloads
 * supplying DataBindingUtil's default component. The row bindings reach it through their
 * bottomBinding field.
 */
package com.kotlin.android.article.component.databinding;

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

import com.kotlin.android.article.component.R;
import com.kotlin.android.article.component.item.adapter.ArticleBaseItemBinder;

public abstract class ViewItemArticleBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView infoText;

  /**
   * A plain View, so only its generic View properties can be bound.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView moreText;

  /**
   * Null until setItem stores an item; getItem returns it as is.
   */
  @Bindable
  protected ArticleBaseItemBinder mItem;

  /**
   * The views come already located from the subclass; _localFieldCount sets how many observed
   * fields the base class watches.
   */
  protected ViewItemArticleBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView titleText, TextView infoText,
      View divider, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.infoText = infoText;
    this.divider = divider;
    this.moreText = moreText;
  }

  public abstract void setItem(@Nullable ArticleBaseItemBinder item);

  @Nullable
  public ArticleBaseItemBinder getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemArticleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands off to the four-argument overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemArticleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemArticleBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemArticleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root joins parent; parent may be null only when
    // attachToParent is false.
    return ViewDataBinding.<ViewItemArticleBottomBinding>inflateInternal(inflater, R.layout.view_item_article_bottom, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemArticleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemArticleBottomBinding>inflateInternal(inflater, R.layout.view_item_article_bottom, null, false, component);
  }

  @Deprecated
  public static ViewItemArticleBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a view_item_article_bottom layout, because the binding
    // is resolved by that layout id.
    return (ViewItemArticleBottomBinding)bind(component, view, R.layout.view_item_article_bottom);
  }
}
