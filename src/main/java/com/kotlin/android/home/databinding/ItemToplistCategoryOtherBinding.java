/*
 * Holds the views of item_toplist_category_other, which are two text views, a background image and
 * a cover view, along with one bindable TopListCategoryOtherItemBinder variable. The inflate and
 * bind factories go through ViewDataBinding with that layout id, so the subclass registered for it
 * is created. setCondition is left to that subclass, which takes the texts from the binder's bean.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.toplist.adapter.TopListCategoryOtherItemBinder;

public abstract class ItemToplistCategoryOtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final View coverView;

  @NonNull
  public final TextView titleView;

  /**
   * The subclass reads this on rebind and again at click time. The binder also supplies the home
   * provider for clicks, so there is no separate provider variable.
   */
  @Bindable
  protected TopListCategoryOtherItemBinder mCondition;

  /**
   * The subclass passes 0 local fields because nothing here is observed.
   */
  protected ItemToplistCategoryOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subTitleView, ImageView bgIv, View coverView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitleView = subTitleView;
    this.bgIv = bgIv;
    this.coverView = coverView;
    this.titleView = titleView;
  }

  public abstract void setCondition(@Nullable TopListCategoryOtherItemBinder condition);

  @Nullable
  public TopListCategoryOtherItemBinder getCondition() {
    return mCondition;
  }

  @NonNull
  public static ItemToplistCategoryOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToplistCategoryOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToplistCategoryOtherBinding>inflateInternal(inflater, R.layout.item_toplist_category_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToplistCategoryOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToplistCategoryOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply to the root.
    return ViewDataBinding.<ItemToplistCategoryOtherBinding>inflateInternal(inflater, R.layout.item_toplist_category_other, null, false, component);
  }

  public static ItemToplistCategoryOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToplistCategoryOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_toplist_category_other for the cast to hold.
    return (ItemToplistCategoryOtherBinding)bind(component, view, R.layout.item_toplist_category_other);
  }
}
