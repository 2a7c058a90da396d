/*
 * Turns the film_list_label_tab layout into an object holding its LinearLayout root, its TabLayout
 * and its ivExpand ImageView. Both inflate overloads end in bind. bind finds each child by id and
 * builds the binding only when every lookup succeeds, so the public view fields are never null.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import com.google.android.material.tabs.TabLayout;
import com.kotlin.tablet.R;

/**
 * View binding for film_list_label_tab.
 */
public final class FilmListLabelTabBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView ivExpand;

  private FilmListLabelTabBinding(@NonNull android.widget.LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ImageView ivExpand) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.ivExpand = ivExpand;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilmListLabelTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilmListLabelTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.film_list_label_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilmListLabelTabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing child; a layout
    // without ivExpand makes the exception name ivExpand's resource.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      return new FilmListLabelTabBinding((android.widget.LinearLayout) rootView, tabLayout, ivExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
