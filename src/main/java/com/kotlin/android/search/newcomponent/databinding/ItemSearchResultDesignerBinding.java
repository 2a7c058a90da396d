/*
 * Holds typed references to the views of the designer search-result row and the
 * SearchResultDesignerItemBinder shown in it. The static inflate overloads build the row from
 * R.layout.item_search_result_designer, and the bind overloads wrap a view already inflated from
 * that layout; all of them go through ViewDataBinding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The item binder is set through the abstract setter, which
 * the subclass turns into a rebind, and is read back through the getter.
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
import com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultDesignerItemBinder;

public abstract class ItemSearchResultDesignerBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatTextView nickNameTv;

  /**
   * Protected and changed through setDesignerItemBinder so that each change also marks the binding
   * dirty; writing the field directly would not refresh the views.
   */
  @Bindable
  protected SearchResultDesignerItemBinder designerItemBinder;

  /**
   * Receives views the subclass has already found in the layout. _localFieldCount goes straight to
   * ViewDataBinding, and the Impl passes 0 because it tracks no observable fields.
   */
  protected ItemSearchResultDesignerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineView, AppCompatTextView descTv, CardView imgCard,
      AppCompatImageView headImage, AppCompatTextView nickNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.descTv = descTv;
    this.imgCard = imgCard;
    this.headImage = headImage;
    this.nickNameTv = nickNameTv;
  }

  public abstract void setDesignerItemBinder(@Nullable SearchResultDesignerItemBinder designerItemBinder);

  @Nullable
  public SearchResultDesignerItemBinder getDesignerItemBinder() {
    return designerItemBinder;
  }

  /**
   * Inflates the row with the default component. With attachToRoot false, root only supplies
   * layout params and the caller adds the view itself.
   */
  @NonNull
  public static ItemSearchResultDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no layout params
   * from a container yet.
   */
  @NonNull
  public static ItemSearchResultDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultDesignerBinding>inflateInternal(inflater, R.layout.item_search_result_designer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultDesignerBinding>inflateInternal(inflater, R.layout.item_search_result_designer, null, false, component);
  }

  /**
   * Wraps an existing view with the default component; the cast in the overload below relies on
   * the view coming from the designer row layout.
   */
  public static ItemSearchResultDesignerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultDesignerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultDesignerBinding)bind(component, view, R.layout.item_search_result_designer);
  }
}
