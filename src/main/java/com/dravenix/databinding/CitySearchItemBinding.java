/*
 * Binds the city search item layout, a LinearLayout with a name TextView and a plain View found
 * under city_search_item_line_view. inflate builds the tree and delegates to bind. bind looks up
 * both children in turn and throws NullPointerException naming the first missing id.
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

public final class CitySearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityName;

  /**
   * Typed only as View, so any view class in the layout under this id satisfies the lookup.
   */
  @NonNull
  public final View citySearchItemLineView;

  private CitySearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cityName,
      @NonNull View citySearchItemLineView) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.citySearchItemLineView = citySearchItemLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.city_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySearchItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      // Reached only after city_name was found, so id now holds the id that is reported if this
      // lookup fails.
      id = R.id.city_search_item_line_view;
      View citySearchItemLineView = ViewBindings.findChildViewById(rootView, id);
      if (citySearchItemLineView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CitySearchItemBinding((LinearLayout) rootView, cityName, citySearchItemLineView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
