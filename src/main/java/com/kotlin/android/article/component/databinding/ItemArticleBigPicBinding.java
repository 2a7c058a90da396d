/*
 * Holds typed references to the views of the big-picture article list row, including the binding
 * of its included bottom row. It also holds the item binder that supplies the row's data. The
 * static inflate and bind overloads without a component fall back to the default component from
 * DataBindingUtil. They then hand the layout item_article_big_pic to the data binding library to
 * build the concrete binding. Only the item changes after construction, through the abstract
 * setItem.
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
import com.kotlin.android.article.component.item.adapter.ArticleBigPicItemBinder;

public abstract class ItemArticleBigPicBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom row; its own views are reached through it, not as fields here.
   */
  @NonNull
  public final ViewItemArticleBottomBinding bottomBinding;

  @NonNull
  public final CardView picCardView;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Item binder whose article the row displays, null until setItem; the concrete binding also
   * routes row clicks to it.
   */
  @Bindable
  protected ArticleBigPicItemBinder mItem;

  /**
   * Receives views and the nested binding already located by the subclass; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemArticleBigPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewItemArticleBottomBinding bottomBinding, CardView picCardView, ImageView picImage,
      ConstraintLayout contentLayout, TextView titleText, ImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBinding = bottomBinding;
    this.picCardView = picCardView;
    this.picImage = picImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.videoIcon = videoIcon;
  }

  /**
   * Implementations store the item and mark it changed so the title, picture and video icon
   * refresh on the next pass.
   */
  public abstract void setItem(@Nullable ArticleBigPicItemBinder item);

  @Nullable
  public ArticleBigPicItemBinder getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Parent and attach flag are passed through unchanged, so attachToRoot decides whether the row
    // is added to root.
    return ViewDataBinding.<ItemArticleBigPicBinding>inflateInternal(inflater, R.layout.item_article_big_pic, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemArticleBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemArticleBigPicBinding>inflateInternal(inflater, R.layout.item_article_big_pic, null, false, _bindingComponent);
  }

  public static ItemArticleBigPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleBigPicBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Assumes the view came from item_article_big_pic and casts what the library binds for that
    // layout.
    return (ItemArticleBigPicBinding)bind(_bindingComponent, view, R.layout.item_article_big_pic);
  }
}
