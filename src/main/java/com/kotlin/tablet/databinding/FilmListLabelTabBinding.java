package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.tablet.R;

/**
 * View binding for film_list_label_tab.
 */
public final class FilmListLabelTabBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View isSelect;

  @NonNull
  public final android.view.View position;

  @NonNull
  public final android.widget.FrameLayout tabLayout;

  private FilmListLabelTabBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View isSelect, @NonNull android.view.View position, @NonNull android.widget.FrameLayout tabLayout) {
    this.rootView = rootView;
    this.isSelect = isSelect;
    this.position = position;
    this.tabLayout = tabLayout;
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
    View root = inflater.inflate(R.layout.film_list_label_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilmListLabelTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.is_select;
      android.view.View isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.position;
      android.view.View position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      android.widget.FrameLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FilmListLabelTabBinding((android.widget.LinearLayout) rootView, isSelect, position, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
