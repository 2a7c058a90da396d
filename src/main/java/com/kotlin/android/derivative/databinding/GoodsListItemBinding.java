/*
 * Data binding for goods_list_item that fills the row itself instead of through bound expressions.
 * setVariable accepts only BR.item with a GoodsItem and writes it straight into the views through
 * show. So executeBindings, invalidateAll and onFieldChange have nothing to do, and no binding
 * ever reports pending work. show is also shared with other goods layouts that use the same view
 * ids.
 */
package com.kotlin.android.derivative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.derivative.BR;
import com.kotlin.android.derivative.R;
import com.kotlin.android.derivative.ui.home.bean.GoodsItem;

import image.ImageLoader;

/**
 * Binding for goods_list_item: the list's holder hands the row its goods as the "item" variable,
 * which fills the picture, title, subtitle, price and sold count.
 */
public final class GoodsListItemBinding extends ViewDataBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private GoodsListItemBinding(@NonNull android.widget.LinearLayout rootView) {
    // No binding component and zero observed local fields, which matches onFieldChange never
    // reacting.
    super((Object) null, rootView, 0);
    this.rootView = rootView;
  }

  /** Fills a goods row or card (goods_list_item, item_derivative_home_goods_carousel_item) with the item. */
  static void show(@NonNull View root, @NonNull GoodsItem item) {
    // Every view is found by id at each call, so a layout lacking one of these ids fails here with
    // a NullPointerException on the null view.
    ImageLoader.loadImage((ImageView) root.findViewById(R.id.goodsPicIv), item.getPic(), 80, 80, false, null, null, false);
    ((TextView) root.findViewById(R.id.goodsTitleTv)).setText(item.getTitle());
    ((TextView) root.findViewById(R.id.goodsSubTitleTv)).setText(item.getSubTitle());
    ((TextView) root.findViewById(R.id.goodsPriceTv)).setText(item.getPrice());
    ((TextView) root.findViewById(R.id.goodsSoldNumTv)).setText(item.getSoldNum());
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller the variable was not taken, either because the id differs
    // or because the value is null or not a GoodsItem.
    if (variableId != BR.item || !(variable instanceof GoodsItem)) {
      return false;
    }
    // The views change at once, not on the next frame as with scheduled bindings.
    show(rootView, (GoodsItem) variable);
    return true;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false because setVariable already applied its data.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsListItemBinding bind(@NonNull View rootView) {
    // Only casts the root to LinearLayout; the children are looked up later, in show.
    return new GoodsListItemBinding((android.widget.LinearLayout) rootView);
  }
}
