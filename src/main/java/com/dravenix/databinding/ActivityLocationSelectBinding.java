/*
 * Gives typed access to the views in the activity_location_select layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up the failed-loading include, the location list and the navigation bar by ID, in that order. It
 * wraps the two included layouts in their own binding objects before constructing this holder.
 * Instances come only from inflate or bind, and their final fields keep pointing at the views
 * found at bind time.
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

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;

public final class ActivityLocationSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingFailedLayoutBinding loadingFailedLayout;

  @NonNull
  public final IRecyclerView locationList;

  @NonNull
  public final TitleBarNormalBinding navigationbar;

  private ActivityLocationSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingFailedLayoutBinding loadingFailedLayout,
      @NonNull IRecyclerView locationList, @NonNull TitleBarNormalBinding navigationbar) {
    this.rootView = rootView;
    this.loadingFailedLayout = loadingFailedLayout;
    this.locationList = locationList;
    this.navigationbar = navigationbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters. When attachToParent
    // is true, addView adds the root before binding, and calling it that way with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.activity_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSelectBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so breaking out of this block leaves id
    // naming the first view not found. For example, a layout without the location list reaches the
    // throw with id equal to R.id.location_list and reports it by resource name.
    missingId: {
      id = R.id.loading_failed_layout;
      View loadingFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingFailedLayout == null) {
        break missingId;
      }
      LoadingFailedLayoutBinding binding_loadingFailedLayout = LoadingFailedLayoutBinding.bind(loadingFailedLayout);

      id = R.id.location_list;
      IRecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }
      TitleBarNormalBinding binding_navigationbar = TitleBarNormalBinding.bind(navigationbar);

      return new ActivityLocationSelectBinding((LinearLayout) rootView, binding_loadingFailedLayout,
          locationList, binding_navigationbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
