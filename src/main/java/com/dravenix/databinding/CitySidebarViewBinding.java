/*
 * Binds the city sidebar layout: two ListViews, a no-info TextView, a LinearLayout search body,
 * and two included title bars wrapped in their own bindings. inflate builds the tree and calls
 * bind, which resolves the six ids in a fixed order. For each included layout, bind finds the root
 * of the include and passes it to that layout's own bind method, so the nested binding is ready
 * before the outer one is built. Any missing id throws NullPointerException naming it.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class CitySidebarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView cityList;

  /**
   * A nested binding for the included search bar rather than a View; its inner views are reached
   * through this object.
   */
  @NonNull
  public final TitleBarSearchNewBinding citySearch;

  /**
   * A nested binding for the included title bar, built the same way as citySearch.
   */
  @NonNull
  public final TitleBarNormalBinding cityTitle;

  @NonNull
  public final TextView noInfoTv;

  @NonNull
  public final LinearLayout searchBody;

  @NonNull
  public final ListView searchList;

  private CitySidebarViewBinding(@NonNull LinearLayout rootView, @NonNull ListView cityList,
      @NonNull TitleBarSearchNewBinding citySearch, @NonNull TitleBarNormalBinding cityTitle,
      @NonNull TextView noInfoTv, @NonNull LinearLayout searchBody, @NonNull ListView searchList) {
    this.rootView = rootView;
    this.cityList = cityList;
    this.citySearch = citySearch;
    this.cityTitle = cityTitle;
    this.noInfoTv = noInfoTv;
    this.searchBody = searchBody;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySidebarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySidebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the sidebar root is returned; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.city_sidebar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySidebarViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.city_list;
      ListView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.city_search;
      // The include is looked up as a plain View; the nested bind below then looks up its own
      // children.
      View citySearch = ViewBindings.findChildViewById(rootView, id);
      if (citySearch == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so an exception from the nested bind propagates
      // before city_title and the later ids are checked.
      TitleBarSearchNewBinding binding_citySearch = TitleBarSearchNewBinding.bind(citySearch);

      id = R.id.city_title;
      View cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }
      TitleBarNormalBinding binding_cityTitle = TitleBarNormalBinding.bind(cityTitle);

      id = R.id.no_info_tv;
      TextView noInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (noInfoTv == null) {
        break missingId;
      }

      id = R.id.search_body;
      LinearLayout searchBody = ViewBindings.findChildViewById(rootView, id);
      if (searchBody == null) {
        break missingId;
      }

      id = R.id.search_list;
      ListView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new CitySidebarViewBinding((LinearLayout) rootView, cityList, binding_citySearch,
          binding_cityTitle, noInfoTv, searchBody, searchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
