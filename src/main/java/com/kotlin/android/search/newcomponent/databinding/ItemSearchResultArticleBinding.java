/*
 * Gives typed access to the six views of the article search-result item and holds the
 * ArticleBinder it displays. Static factories inflate the layout or attach to a view that already
 * exists. The short overloads fill in DataBindingUtil's default component and forward to the
 * overloads that take a component, which name the layout resource. The concrete subclass stores
 * the binder through setBinder and fills the cover image and author name from it.
 */
package com.kotlin.android.search.newcomponent.databinding;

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

import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.ui.result.adapter.ArticleBinder;

public abstract class ItemSearchResultArticleBinding extends ViewDataBinding {
  /**
   * Found in the layout by id only. The binding sets no property on it.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Located by id. No binding expression writes to it, so its content must be set elsewhere.
   */
  @NonNull
  public final TextView createTimeText;

  /**
   * Filled with the article image by the subclass whenever the binder changes.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * An inner layout found by id. It is not the item root, which the subclass keeps separately.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Shows the article author's nickname, or null when there is no binder or no bean.
   */
  @NonNull
  public final TextView authorNameText;

  /**
   * Located by id only. The binding does not set its text.
   */
  @NonNull
  public final TextView titleText;

  @Bindable
  protected ArticleBinder binder;

  protected ItemSearchResultArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView createTimeText, ImageView coverImage,
      ConstraintLayout rootLayout, TextView authorNameText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.createTimeText = createTimeText;
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.authorNameText = authorNameText;
    this.titleText = titleText;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind. A null binder clears the
   * bound image URL and author name.
   */
  public abstract void setBinder(@Nullable ArticleBinder binder);

  @Nullable
  public ArticleBinder getBinder() {
    return binder;
  }

  @NonNull
  public static ItemSearchResultArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that was already inflated. The layout id used below is what matches it to this
   * type.
   */
  public static ItemSearchResultArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultArticleBinding>inflateInternal(inflater, R.layout.item_search_result_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<ItemSearchResultArticleBinding>inflateInternal(inflater, R.layout.item_search_result_article, null, false, component);
  }

  @Deprecated
  public static ItemSearchResultArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchResultArticleBinding)bind(component, view, R.layout.item_search_result_article);
  }
}
