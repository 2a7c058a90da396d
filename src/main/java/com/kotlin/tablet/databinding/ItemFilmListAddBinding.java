/*
 * Declares three view handles and a nullable Boolean isAdd variable for item_film_list_add, and
 * leaves setIsAdd to a subclass. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and each bind overload ends in ViewDataBinding.bind. The forms without a
 * component pass DataBindingUtil's default.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;

/**
 * Binding for item_film_list_add.
 */
public abstract class ItemFilmListAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvYear;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * This is a boxed Boolean, so it has three states: null until set, then true or false.
   */
  @Bindable
  protected java.lang.Boolean mIsAdd;

  protected ItemFilmListAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage,
      android.widget.TextView tvYear,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvYear = tvYear;
    this.tvName = tvName;
  }

  /**
   * This takes null as well as a Boolean, and the getter returns whatever was last set.
   */
  public abstract void setIsAdd(@Nullable java.lang.Boolean isAdd);

  @Nullable
  public java.lang.Boolean getIsAdd() {
    return mIsAdd;
  }

  @NonNull
  public static ItemFilmListAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilmListAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilmListAddBinding>inflateInternal(inflater, R.layout.item_film_list_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilmListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilmListAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemFilmListAddBinding>inflateInternal(inflater, R.layout.item_film_list_add, null, false, component);
  }

  public static ItemFilmListAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilmListAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_film_list_add.
    return (ItemFilmListAddBinding)bind(component, view, R.layout.item_film_list_add);
  }
}
