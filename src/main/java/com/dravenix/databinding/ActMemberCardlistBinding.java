/*
 * Binds the act_member_cardlist layout: a LinearLayout root with a ListView of members, an
 * included title bar and a no-data TextView. bind performs three id lookups in the order list,
 * navigationbar, no_data, wrapping the title bar in its own TitleBarNormalBinding as soon as it is
 * found. Any missing view stops the sequence and throws with that id's resource name, so a binding
 * is only returned when all three exist.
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

public final class ActMemberCardlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  /**
   * Held alongside listView; this class exposes both and does not decide which is visible.
   */
  @NonNull
  public final TextView noDataView;

  private ActMemberCardlistBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TitleBarNormalBinding titleBar, @NonNull TextView noDataView) {
    this.rootView = rootView;
    this.listView = listView;
    this.titleBar = titleBar;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMemberCardlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMemberCardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_member_cardlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMemberCardlistBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.member_list;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before the no_data lookup, so the nested binding is created even in a run that then
      // fails on no_data.
      TitleBarNormalBinding binding_titleBar = TitleBarNormalBinding.bind(titleBar);

      id = R.id.no_data;
      TextView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      return new ActMemberCardlistBinding((LinearLayout) rootView, listView, binding_titleBar,
          noDataView);
    }
    // For example, with the list and title bar present but no_data absent, id is R.id.no_data here
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
