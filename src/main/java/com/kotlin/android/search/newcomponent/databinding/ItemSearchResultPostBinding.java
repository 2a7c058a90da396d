/*
 * Base binding for a post search result row. It holds the comment, like, divider and title views
 * and the PostItemBinder view model. Each static inflate and bind helper routes to ViewDataBinding
 * with layout item_search_result_post. ItemSearchResultPostBindingImpl implements setViewModel and
 * fills the views.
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
import com.kotlin.android.search.newcomponent.ui.result.adapter.PostItemBinder;

public abstract class ItemSearchResultPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected PostItemBinder viewModel;

  /**
   * The view order must match the cast order in the subclass's super call.
   */
  protected ItemSearchResultPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentTv, TextView likeTv, View lineView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTv = commentTv;
    this.likeTv = likeTv;
    this.lineView = lineView;
    this.titleTv = titleTv;
  }

  /**
   * Null is accepted; the implementation marks bit 0x1 dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PostItemBinder viewModel);

  @Nullable
  public PostItemBinder getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSearchResultPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ItemSearchResultPostBinding>inflateInternal(inflater, R.layout.item_search_result_post, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultPostBinding>inflateInternal(inflater, R.layout.item_search_result_post, root, attachToRoot, component);
  }

  public static ItemSearchResultPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type.
    return (ItemSearchResultPostBinding)bind(component, view, R.layout.item_search_result_post);
  }
}
