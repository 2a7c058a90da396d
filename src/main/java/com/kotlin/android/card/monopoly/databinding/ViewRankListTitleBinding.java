/*
 * Gives typed access to the view_rank_list_title layout: a ConstraintLayout root and a
 * SmartTabLayout found by the id st_rank_list_title_TabLayout. Either inflate overload builds the
 * view and passes it to bind, which creates the object only if that tab layout is present.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ViewRankListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from the id it is found by, st_rank_list_title_TabLayout; searching the
   * layout for "tabLayout" will not find it.
   */
  @NonNull
  public final SmartTabLayout tabLayout;

  private ViewRankListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartTabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_rank_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankListTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing view always produces a message naming
      // st_rank_list_title_TabLayout.
      id = R.id.st_rank_list_title_TabLayout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of the wrong type surfaces as
      // ClassCastException only when the tab layout exists.
      return new ViewRankListTitleBinding((ConstraintLayout) rootView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
