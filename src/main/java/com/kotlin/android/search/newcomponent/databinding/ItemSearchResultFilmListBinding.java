/*
 * Holds typed references to the ten views of the film-list search-result row and the
 * FilmListItemBinder that feeds them. The inflate overloads build the row from
 * R.layout.item_search_result_film_list, and the bind overloads wrap a view already inflated from
 * that layout; all of them go through ViewDataBinding. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass implements the binder setter, turning each
 * change into a scheduled rebind of the four views it fills from the binder's bean.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.ui.result.adapter.FilmListItemBinder;

public abstract class ItemSearchResultFilmListBinding extends ViewDataBinding {
  /**
   * The Impl's executeBindings writes only authorImgIv, authorNameTv, coverIv and filmsTv. The
   * other views declared here keep whatever the layout or other code holding this binding gives
   * them.
   */
  @NonNull
  public final AppCompatImageView authorAuthTypeIv;

  @NonNull
  public final CardView authorImgCard;

  @NonNull
  public final AppCompatImageView authorImgIv;

  @NonNull
  public final AppCompatTextView authorNameTv;

  @NonNull
  public final AppCompatTextView collectCountTv;

  @NonNull
  public final AppCompatImageView coverBgIv;

  @NonNull
  public final CardView coverCard;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final AppCompatTextView filmsTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Protected and changed through setFilmListItemBinder so that each change also raises a dirty
   * flag; writing the field directly would not refresh the views.
   */
  @Bindable
  protected FilmListItemBinder filmListItemBinder;

  /**
   * The view arguments arrive in a fixed order that the Impl's constructor matches slot by slot;
   * reordering one side without the other would assign the wrong views. _localFieldCount is 0 from
   * the Impl.
   */
  protected ItemSearchResultFilmListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView authorAuthTypeIv, CardView authorImgCard,
      AppCompatImageView authorImgIv, AppCompatTextView authorNameTv,
      AppCompatTextView collectCountTv, AppCompatImageView coverBgIv, CardView coverCard,
      AppCompatImageView coverIv, AppCompatTextView filmsTv, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAuthTypeIv = authorAuthTypeIv;
    this.authorImgCard = authorImgCard;
    this.authorImgIv = authorImgIv;
    this.authorNameTv = authorNameTv;
    this.collectCountTv = collectCountTv;
    this.coverBgIv = coverBgIv;
    this.coverCard = coverCard;
    this.coverIv = coverIv;
    this.filmsTv = filmsTv;
    this.titleTv = titleTv;
  }

  public abstract void setFilmListItemBinder(@Nullable FilmListItemBinder filmListItemBinder);

  @Nullable
  public FilmListItemBinder getFilmListItemBinder() {
    return filmListItemBinder;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemSearchResultFilmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static ItemSearchResultFilmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultFilmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultFilmListBinding>inflateInternal(inflater, R.layout.item_search_result_film_list, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ItemSearchResultFilmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultFilmListBinding>inflateInternal(inflater, R.layout.item_search_result_film_list, null, false, component);
  }

  /**
   * Wraps an existing view with the default component; the cast below relies on the view coming
   * from the film-list row layout.
   */
  public static ItemSearchResultFilmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultFilmListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultFilmListBinding)bind(component, view, R.layout.item_search_result_film_list);
  }
}
