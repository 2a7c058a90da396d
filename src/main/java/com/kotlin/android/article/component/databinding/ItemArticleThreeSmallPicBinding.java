/*
 * Holds typed references to the views of the three-picture article row: three card views, the
 * three images inside them, the title, the container and the included bottom-row binding. It also
 * keeps the row's bindable item. Static factories inflate R.layout.item_article_three_small_pic or
 * bind an existing view of it. The short overloads fill in DataBindingUtil's default component and
 * hand off to the overloads that take one explicitly. Subclasses supply setItem, which stores the
 * item and schedules the view update.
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
import com.kotlin.android.article.component.item.adapter.ArticleThreeSmallPicItemBinder;

public abstract class ItemArticleThreeSmallPicBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom row layout, through which its views are reached.
   */
  @NonNull
  public final ViewItemArticleBottomBinding bottomBinding;

  /**
   * Card views one to three wrap picImage1 to picImage3 in the same order.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView picImage1;

  @NonNull
  public final ImageView picImage2;

  @NonNull
  public final ImageView picImage3;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  /**
   * Row item the bindings read. It is null until setItem runs.
   */
  @Bindable
  protected ArticleThreeSmallPicItemBinder item;

  /**
   * Takes views the subclass has already located. _localFieldCount is the number of observed
   * fields the base class tracks for change callbacks.
   */
  protected ItemArticleThreeSmallPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewItemArticleBottomBinding bottomBinding, CardView cardView1,
      CardView cardView2, CardView cardView3, ImageView picImage1, ImageView picImage2,
      ImageView picImage3, ConstraintLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBinding = bottomBinding;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.picImage1 = picImage1;
    this.picImage2 = picImage2;
    this.picImage3 = picImage3;
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable ArticleThreeSmallPicItemBinder item);

  @Nullable
  public ArticleThreeSmallPicItemBinder getItem() {
    return item;
  }

  @NonNull
  public static ItemArticleThreeSmallPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload, so inflation always ends in one inflateInternal
    // call for this layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleThreeSmallPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemArticleThreeSmallPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleThreeSmallPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; parent may be null only when
    // attachToParent is false.
    return ViewDataBinding.<ItemArticleThreeSmallPicBinding>inflateInternal(inflater, R.layout.item_article_three_small_pic, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemArticleThreeSmallPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root into a hierarchy.
    return ViewDataBinding.<ItemArticleThreeSmallPicBinding>inflateInternal(inflater, R.layout.item_article_three_small_pic, null, false, component);
  }

  @Deprecated
  public static ItemArticleThreeSmallPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an item_article_three_small_pic layout.
    return (ItemArticleThreeSmallPicBinding)bind(component, view, R.layout.item_article_three_small_pic);
  }
}
