/*
 * Holds the views of the my-create contribute item: the contribute text, the cover image, the
 * title text and the film count text. It also holds the bindable binder that the subclass renders
 * into the title and count. Every inflate and bind overload reaches item_contribute_my_create. The
 * short forms supply the default binding component and call the component-taking forms, which use
 * inflateInternal or the base bind.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;
import com.kotlin.tablet.adapter.ContributeMyCreateBinder;

public abstract class ItemContributeMyCreateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContribute;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvFilmNum;

  /**
   * Supplies the record whose title and movie count the subclass binds; it is assigned through
   * setBinder, so a rebind follows.
   */
  @Bindable
  protected ContributeMyCreateBinder binder;

  /**
   * Stores each view exactly as passed from the subclass's mapped array.
   */
  protected ItemContributeMyCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvContribute, AppCompatImageView ivCover,
      AppCompatTextView tvTitle, AppCompatTextView tvFilmNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContribute = tvContribute;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvFilmNum = tvFilmNum;
  }

  public abstract void setBinder(@Nullable ContributeMyCreateBinder binder);

  @Nullable
  public ContributeMyCreateBinder getBinder() {
    return binder;
  }

  @NonNull
  public static ItemContributeMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContributeMyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemContributeMyCreateBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContributeMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContributeMyCreateBinding>inflateInternal(inflater, R.layout.item_contribute_my_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContributeMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContributeMyCreateBinding>inflateInternal(inflater, R.layout.item_contribute_my_create, null, false, component);
  }

  @Deprecated
  public static ItemContributeMyCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_contribute_my_create.
    return (ItemContributeMyCreateBinding)bind(component, view, R.layout.item_contribute_my_create);
  }
}
