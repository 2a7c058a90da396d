/*
 * Binds the city item layout, a LinearLayout holding a header TextView and two MyGridView grids.
 * inflate builds the tree and calls bind, which finds the three children in a fixed order and
 * builds the binding only when all of them exist. Otherwise it throws NullPointerException naming
 * the first id it could not find. bind can also be called on a view inflated elsewhere.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.widgets.MyGridView;

public final class CityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView cityGrid;

  @NonNull
  public final TextView cityPinYin;

  @NonNull
  public final MyGridView cityPinyinGrid;

  /**
   * Private, so instances are built only by bind with all three children already found.
   */
  private CityItemBinding(@NonNull LinearLayout rootView, @NonNull MyGridView cityGrid,
      @NonNull TextView cityPinYin, @NonNull MyGridView cityPinyinGrid) {
    this.rootView = rootView;
    this.cityGrid = cityGrid;
    this.cityPinYin = cityPinYin;
    this.cityPinyinGrid = cityPinyinGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root, while parent still supplies
    // layout params; attaching happens next.
    View root = inflater.inflate(R.layout.city_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in field order. For example, if both city_grid and city_pinYin were absent,
      // the message names city_grid, because the block is left at the first null.
      id = R.id.city_grid;
      MyGridView cityGrid = ViewBindings.findChildViewById(rootView, id);
      if (cityGrid == null) {
        break missingId;
      }

      id = R.id.city_pinYin;
      TextView cityPinYin = ViewBindings.findChildViewById(rootView, id);
      if (cityPinYin == null) {
        break missingId;
      }

      id = R.id.city_pinyin_grid;
      MyGridView cityPinyinGrid = ViewBindings.findChildViewById(rootView, id);
      if (cityPinyinGrid == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new CityItemBinding((LinearLayout) rootView, cityGrid, cityPinYin, cityPinyinGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
