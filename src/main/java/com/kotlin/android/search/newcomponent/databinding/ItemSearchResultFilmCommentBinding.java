/*
 * Holds typed references to the film-comment search-result row's views: the like and dislike text
 * views, a divider line and a title. It also holds the bindable FilmCommentItemBinder. Instances
 * come from inflate, which inflates R.layout.item_search_result_film_comment, or from bind, which
 * wraps an existing root view. The concrete subclass then fills the views from the binder on each
 * binding pass.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.ui.result.adapter.FilmCommentItemBinder;

/**
 * 类的简述: 搜索结果-影评item
 *
 */
public abstract class ItemSearchResultFilmCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dislikeTv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleTv;

  /**
   * Written by the subclass's setBinder and returned as-is by getBinder; it is null until a binder
   * is set.
   */
  @Bindable
  protected FilmCommentItemBinder binder;

  /**
   * The subclass passes in views located in the inflated layout. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ItemSearchResultFilmCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dislikeTv, TextView likeTv, View lineView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dislikeTv = dislikeTv;
    this.likeTv = likeTv;
    this.lineView = lineView;
    this.titleTv = titleTv;
  }

  /**
   * Implementations record the binder and request a rebind, so the views change on the next
   * binding pass.
   */
  public abstract void setBinder(@Nullable FilmCommentItemBinder binder);

  @Nullable
  public FilmCommentItemBinder getBinder() {
    return binder;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemSearchResultFilmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemSearchResultFilmCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultFilmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultFilmCommentBinding>inflateInternal(inflater, R.layout.item_search_result_film_comment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultFilmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with the fixed film-comment layout id.
    return ViewDataBinding.<ItemSearchResultFilmCommentBinding>inflateInternal(inflater, R.layout.item_search_result_film_comment, root, attachToRoot, component);
  }

  /**
   * Expects the root view of the film-comment layout and uses the default component. The
   * ViewDataBinding result is cast to this type.
   */
  public static ItemSearchResultFilmCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultFilmCommentBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (ItemSearchResultFilmCommentBinding)bind(component, view, R.layout.item_search_result_film_comment);
  }
}
