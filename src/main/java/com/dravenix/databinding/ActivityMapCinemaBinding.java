/*
 * Wraps the activity_map_cinema layout, a LinearLayout holding a MapView, in a typed holder. bind
 * checks only the map's ID and, if it is absent, throws a NullPointerException naming it.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityMapCinemaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout mapRoot;

  private ActivityMapCinemaBinding(@NonNull LinearLayout rootView, @NonNull MapView map,
      @NonNull LinearLayout mapRoot) {
    this.rootView = rootView;
    this.map = map;
    this.mapRoot = mapRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapCinemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapCinemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root, not parent. Attaching is
    // done by addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_cinema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapCinemaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // mapRoot is not looked up by ID: it is the root itself, so mapRoot and getRoot() return the
      // same LinearLayout. A root of another type fails these casts with ClassCastException.
      LinearLayout mapRoot = (LinearLayout) rootView;

      return new ActivityMapCinemaBinding((LinearLayout) rootView, map, mapRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
