/*
 * Base binding for a person search result row. It holds the layout's views as public final fields
 * and the PersonItemBinder view model. Its static inflate and bind helpers all route to
 * ViewDataBinding with layout item_search_result_person. ItemSearchResultPersonBindingImpl
 * supplies setViewModel and the code that fills the views, so callers inflate or bind first and
 * then set the view model.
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
import com.kotlin.android.search.newcomponent.ui.result.adapter.PersonItemBinder;
import com.kotlin.android.widget.textview.SpacingTextView;

public abstract class ItemSearchResultPersonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView loveTv;

  @NonNull
  public final SpacingTextView scoreTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView movieTv;

  @NonNull
  public final TextView nameCnTv;

  @NonNull
  public final TextView nameEnTv;

  @NonNull
  public final TextView professionTv;

  @Bindable
  protected PersonItemBinder viewModel;

  /**
   * The views arrive already found and cast, and the parameter order must match the casts in the
   * subclass's super call, where each position is tied to one slot of its bindings array.
   */
  protected ItemSearchResultPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView avatarImage, ConstraintLayout contentLayout, TextView loveTv,
      SpacingTextView scoreTv, View divider, TextView movieTv, TextView nameCnTv, TextView nameEnTv,
      TextView professionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.loveTv = loveTv;
    this.scoreTv = scoreTv;
    this.divider = divider;
    this.movieTv = movieTv;
    this.nameCnTv = nameCnTv;
    this.nameEnTv = nameEnTv;
    this.professionTv = professionTv;
  }

  /**
   * The implementation stores the value, marks bit 0x1 dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable PersonItemBinder viewModel);

  @Nullable
  public PersonItemBinder getViewModel() {
    // Returns the last value passed to setViewModel, or null before any call.
    return viewModel;
  }

  @NonNull
  public static ItemSearchResultPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add the default component and delegate to the
    // component-taking versions, which do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the row's root has no parent layout params
    // applied yet.
    return ViewDataBinding.<ItemSearchResultPersonBinding>inflateInternal(inflater, R.layout.item_search_result_person, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultPersonBinding>inflateInternal(inflater, R.layout.item_search_result_person, root, attachToRoot, component);
  }

  public static ItemSearchResultPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type.
    return (ItemSearchResultPersonBinding)bind(component, view, R.layout.item_search_result_person);
  }
}
