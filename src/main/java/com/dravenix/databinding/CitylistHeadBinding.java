/*
 * Binds the city list header, a RelativeLayout with a location icon, current-city and tip texts, a
 * refresh icon and a LinearLayout title view. inflate builds the tree and calls bind. bind looks
 * up the five children in a fixed order and builds the binding only when all are present. The
 * first missing id is named in a NullPointerException.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class CitylistHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under citylist_head_location_iv, so the field name and the layout id differ.
   */
  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView currentCity;

  @NonNull
  public final TextView locationTip;

  /**
   * Found under R.id.refreshCity, which is camel case unlike the other ids; a rename in the layout
   * must keep this name in step.
   */
  @NonNull
  public final ImageView refreshCity;

  @NonNull
  public final LinearLayout titleView;

  private CitylistHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView locationIcon,
      @NonNull TextView currentCity, @NonNull TextView locationTip,
      @NonNull ImageView refreshCity, @NonNull LinearLayout titleView) {
    this.rootView = rootView;
    this.locationIcon = locationIcon;
    this.currentCity = currentCity;
    this.locationTip = locationTip;
    this.refreshCity = refreshCity;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitylistHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitylistHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the header root is returned; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.citylist_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitylistHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookup order is icon, current city, tip, refresh, title. For example, if only title_view
      // is absent, the four earlier lookups succeed and the message names title_view.
      id = R.id.citylist_head_location_iv;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.current_city;
      TextView currentCity = ViewBindings.findChildViewById(rootView, id);
      if (currentCity == null) {
        break missingId;
      }

      id = R.id.location_tip;
      TextView locationTip = ViewBindings.findChildViewById(rootView, id);
      if (locationTip == null) {
        break missingId;
      }

      id = R.id.refreshCity;
      ImageView refreshCity = ViewBindings.findChildViewById(rootView, id);
      if (refreshCity == null) {
        break missingId;
      }

      id = R.id.title_view;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CitylistHeadBinding((RelativeLayout) rootView, locationIcon, currentCity,
          locationTip, refreshCity, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
