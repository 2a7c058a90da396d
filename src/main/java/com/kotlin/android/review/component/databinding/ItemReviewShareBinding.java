/*
 * Binding for the review share item layout, exposing its single AppCompatTextView and a bindable
 * ReviewShareBinder variable. The static bind and inflate overloads all resolve
 * R.layout.item_review_share through ViewDataBinding and cast the result to this type. Overloads
 * without a component argument use DataBindingUtil's default component. setShareBinder is
 * abstract, so every subclass decides how a new binder reaches the view.
 */
package com.kotlin.android.review.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.review.component.R;
import com.kotlin.android.review.component.item.adapter.ReviewShareBinder;

@SuppressWarnings("ALL")
public abstract class ItemReviewShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView shareTv;

  @Bindable
  protected ReviewShareBinder mShareBinder;

  /**
   * shareTv is set once here and never reassigned.
   */
  protected ItemReviewShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView shareTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareTv = shareTv;
  }

  @NonNull
  public static ItemReviewShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ReviewShareBinder getShareBinder() {
    // Returns null until a binder has been set.
    return mShareBinder;
  }

  public abstract void setShareBinder(@Nullable ReviewShareBinder binder);

  @NonNull
  @Deprecated
  public static ItemReviewShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_review_share layout.
    return (ItemReviewShareBinding)bind(component, view, R.layout.item_review_share);
  }

  @NonNull
  @Deprecated
  public static ItemReviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when it is non-null. The view is added to root only if
    // attachToRoot is true.
    return (ItemReviewShareBinding)inflateInternal(inflater, R.layout.item_review_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return (ItemReviewShareBinding)inflateInternal(inflater, R.layout.item_review_share, null, false, component);
  }
}
