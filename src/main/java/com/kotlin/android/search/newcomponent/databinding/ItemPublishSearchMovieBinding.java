/*
 * Declares the abstract data-binding base for a movie result item in publish search. It exposes
 * the card, an inner ConstraintLayout and four TextViews as final fields set by the protected
 * constructor, and holds the bound PublishMovieBinder in a protected field. The static inflate and
 * bind helpers resolve the default component and delegate to ViewDataBinding for
 * item_publish_search_movie. Reading the item goes through getItem, while writing it is left to
 * the concrete subclass through setItem.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.ui.publish.adapter.PublishMovieBinder;

/**
 * Data-binding base for the item_publish_search_movie layout, with one bindable variable, item, of
 * type PublishMovieBinder. Subclasses supply setItem.
 */
public abstract class ItemPublishSearchMovieBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @Bindable
  protected PublishMovieBinder item;

  /**
   * The six views must be passed in declaration order. Four share the type TextView, so a
   * misordered call still compiles but binds the wrong text fields.
   */
  protected ItemPublishSearchMovieBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView firstTextView, TextView secondTextView,
      ConstraintLayout constraintContainer, TextView thirdTextView, TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.constraintContainer = constraintContainer;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @NonNull
  public static ItemPublishSearchMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This and the single-argument overload differ from the deprecated forms only by using
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPublishSearchMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPublishSearchMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The item layout is inflated with the caller's parent and attach flag passed through
    // unchanged, for instance a RecyclerView parent with attach false for a list row.
    return ViewDataBinding.<ItemPublishSearchMovieBinding>inflateInternal(inflater, R.layout.item_publish_search_movie, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPublishSearchMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not set from any container.
    return ViewDataBinding.<ItemPublishSearchMovieBinding>inflateInternal(inflater, R.layout.item_publish_search_movie, null, false, component);
  }

  public static ItemPublishSearchMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishSearchMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already-inflated item view. The cast assumes the view came from
    // item_publish_search_movie.
    return (ItemPublishSearchMovieBinding)bind(component, view, R.layout.item_publish_search_movie);
  }

  @Nullable
  public PublishMovieBinder getItem() {
    // Returns the stored field directly, so it is null before any setItem call or after
    // setItem(null).
    return item;
  }

  /**
   * Implementations are expected to store the value in item.
   */
  public abstract void setItem(@Nullable PublishMovieBinder item);
}
