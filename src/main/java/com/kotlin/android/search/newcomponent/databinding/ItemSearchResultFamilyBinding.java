/*
 * Holds typed references to the views of the family search-result row, along with the bindable
 * FamilyItemBinder that drives them. Callers get an instance in one of two ways: inflate, which
 * inflates R.layout.item_search_result_family, or bind, which wraps a view that is already
 * inflated. Both resolve the concrete subclass through ViewDataBinding. After that, setBinder
 * supplies the data, and the subclass refreshes the views on its next binding pass.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.ui.result.adapter.FamilyItemBinder;

/**
 * 类的简述: 搜索结果-家族item
 *
 */
public abstract class ItemSearchResultFamilyBinding extends ViewDataBinding {
  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView joinTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView memberCountTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView summaryTv;

  /**
   * Current data source for the row. Only the subclass's setBinder writes it, and getBinder
   * returns it as-is, so it can be null until a binder is set.
   */
  @Bindable
  protected FamilyItemBinder binder;

  /**
   * The subclass passes in views it has already located in the inflated layout. _localFieldCount
   * is handed to ViewDataBinding as the number of observed fields.
   */
  protected ItemSearchResultFamilyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView imgCard, ImageView cover, ConstraintLayout infoLayout,
      ConstraintLayout itemLayout, AppCompatTextView joinTv, View lineView, TextView memberCountTv,
      TextView nameTv, TextView summaryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCard = imgCard;
    this.cover = cover;
    this.infoLayout = infoLayout;
    this.itemLayout = itemLayout;
    this.joinTv = joinTv;
    this.lineView = lineView;
    this.memberCountTv = memberCountTv;
    this.nameTv = nameTv;
    this.summaryTv = summaryTv;
  }

  /**
   * Implementations store the binder and schedule a rebind, so the views change on the next
   * binding pass rather than immediately.
   */
  public abstract void setBinder(@Nullable FamilyItemBinder binder);

  @Nullable
  public FamilyItemBinder getBinder() {
    return binder;
  }

  /**
   * Uses the default binding component. root supplies layout parameters and, when attachToRoot is
   * true, also receives the inflated view.
   */
  @NonNull
  public static ItemSearchResultFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static ItemSearchResultFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultFamilyBinding>inflateInternal(inflater, R.layout.item_search_result_family, null, false, component);
  }

  /**
   * Every inflate overload ends here or in the overload above, with the layout id fixed to the
   * family item layout.
   */
  @Deprecated
  @NonNull
  public static ItemSearchResultFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultFamilyBinding>inflateInternal(inflater, R.layout.item_search_result_family, root, attachToRoot, component);
  }

  /**
   * Expects the root view of item_search_result_family and uses the default component. The
   * ViewDataBinding result is cast to this type.
   */
  public static ItemSearchResultFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultFamilyBinding)bind(component, view, R.layout.item_search_result_family);
  }
}
