/*
 * Binds the act_cinema_preferential_list layout, a LinearLayout root with a ListView and an
 * included title bar. inflate builds R.layout.act_cinema_preferential_list and hands the root to
 * bind. bind finds cinema_special_listview, then off_title, and returns a binding or throws naming
 * the first id it could not find.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActCinemaPreferentialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView specialListView;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  private ActCinemaPreferentialListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView specialListView, @NonNull TitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.specialListView = specialListView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCinemaPreferentialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCinemaPreferentialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. addView attaches it afterwards, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_cinema_preferential_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCinemaPreferentialListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cinema_special_listview;
      ListView specialListView = ViewBindings.findChildViewById(rootView, id);
      if (specialListView == null) {
        break missingId;
      }

      // The title bar is looked up after the list, so a layout missing both reports
      // cinema_special_listview, not off_title.
      id = R.id.off_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The include's root is passed to TitleBarNormalBinding.bind, and the titleBar field stores
      // the result of that call.
      TitleBarNormalBinding binding_titleBar = TitleBarNormalBinding.bind(titleBar);

      // The cast requires the layout's root element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ActCinemaPreferentialListBinding((LinearLayout) rootView, specialListView,
          binding_titleBar);
    }
    // The id saved at the break is turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
