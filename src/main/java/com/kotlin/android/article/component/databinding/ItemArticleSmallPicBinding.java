/*
 * Holds typed references to the views of the single-picture article row and the row's bindable
 * item, and offers static factories that inflate that layout or bind a view of it. The short
 * inflate and bind overloads supply DataBindingUtil's default component and hand off to the
 * overloads that take a component explicitly. Those overloads inflate or bind
 * R.layout.item_article_small_pic. Subclasses supply setItem, which stores the item and schedules
 * the view update.
 */
package com.kotlin.android.article.component.databinding;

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

import com.kotlin.android.article.component.R;
import com.kotlin.android.article.component.item.adapter.ArticleSmallPicItemBinder;

public abstract class ItemArticleSmallPicBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom row layout; its own views are reached through this field rather
   * than held directly here.
   */
  @NonNull
  public final ViewItemArticleBottomBinding bottomBinding;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView audioImage;

  /**
   * Row item the bindings read. It stays null until setItem runs, so getItem can return null.
   */
  @Bindable
  protected ArticleSmallPicItemBinder item;

  /**
   * Takes views the subclass has already found in the inflated hierarchy. _localFieldCount is how
   * many observed fields the base class tracks for change callbacks.
   */
  protected ItemArticleSmallPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewItemArticleBottomBinding bottomBinding, CardView cardView, ImageView picImage,
      ConstraintLayout container, TextView titleText, ImageView audioImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBinding = bottomBinding;
    this.cardView = cardView;
    this.picImage = picImage;
    this.container = container;
    this.titleText = titleText;
    this.audioImage = audioImage;
  }

  public abstract void setItem(@Nullable ArticleSmallPicItemBinder item);

  @Nullable
  public ArticleSmallPicItemBinder getItem() {
    return item;
  }

  @NonNull
  public static ItemArticleSmallPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload so that every inflation path ends in a single call
    // to inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleSmallPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemArticleSmallPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleSmallPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; parent may be null only
    // when attachToParent is false.
    return ViewDataBinding.<ItemArticleSmallPicBinding>inflateInternal(inflater, R.layout.item_article_small_pic, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemArticleSmallPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemArticleSmallPicBinding>inflateInternal(inflater, R.layout.item_article_small_pic, null, false, component);
  }

  @Deprecated
  public static ItemArticleSmallPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_article_small_pic layout, because bind
    // resolves the binding by that layout id.
    return (ItemArticleSmallPicBinding)bind(component, view, R.layout.item_article_small_pic);
  }
}
