/*
 * Holds typed references to the views of the text-only article list row and its included bottom
 * row binding. It also holds the item binder that supplies the row's data. The inflate and bind
 * overloads without a component use the default component from DataBindingUtil. Those with a
 * component pass item_article_no_pic to the data binding library, which creates the concrete
 * binding. Only the item changes after construction, through setItem.
 */
package com.kotlin.android.article.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.article.component.R;
import com.kotlin.android.article.component.item.adapter.ArticleNoPicItemBinder;

public abstract class ItemArticleNoPicBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom row; its views are reached through it, not as fields here.
   */
  @NonNull
  public final ViewItemArticleBottomBinding bottomBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Item binder whose article title the row shows and which receives row clicks; null until
   * setItem.
   */
  @Bindable
  protected ArticleNoPicItemBinder mItem;

  /**
   * Takes views already located by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemArticleNoPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewItemArticleBottomBinding bottomBinding, ConstraintLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBinding = bottomBinding;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  /**
   * Implementations store the item and mark it changed so the title refreshes on the next pass.
   */
  public abstract void setItem(@Nullable ArticleNoPicItemBinder item);

  @Nullable
  public ArticleNoPicItemBinder getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Parent and attach flag are passed through unchanged to the library's inflation.
    return ViewDataBinding.<ItemArticleNoPicBinding>inflateInternal(inflater, R.layout.item_article_no_pic, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemArticleNoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemArticleNoPicBinding>inflateInternal(inflater, R.layout.item_article_no_pic, null, false, _bindingComponent);
  }

  public static ItemArticleNoPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleNoPicBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Assumes the view came from item_article_no_pic and casts what the library binds for that
    // layout.
    return (ItemArticleNoPicBinding)bind(_bindingComponent, view, R.layout.item_article_no_pic);
  }
}
