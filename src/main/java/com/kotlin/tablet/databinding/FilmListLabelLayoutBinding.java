/*
 * Holds typed references to the film_list_label_layout views: a FilmListLabelTabView and a plain
 * top view under a LinearLayout root. Every inflate path ends in bind, which looks up both
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import com.kotlin.tablet.view.FilmListLabelTabView;
import com.kotlin.tablet.R;

/**
 * View binding for film_list_label_layout.
 */
public final class FilmListLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final FilmListLabelTabView mTabView;

  @NonNull
  public final View mTopView;

  private FilmListLabelLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull FilmListLabelTabView mTabView, @NonNull View mTopView) {
    this.rootView = rootView;
    this.mTabView = mTabView;
    this.mTopView = mTopView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilmListLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilmListLabelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added to parent by hand, so the binding's root is the
    // inflated view. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.film_list_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilmListLabelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // mTabView is checked before mTopView, so when both are missing the message names the tab
    // view's id.
    missingId: {
      id = R.id.mTabView;
      FilmListLabelTabView mTabView = ViewBindings.findChildViewById(rootView, id);
      if (mTabView == null) {
        break missingId;
      }

      id = R.id.mTopView;
      View mTopView = ViewBindings.findChildViewById(rootView, id);
      if (mTopView == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or the cast throws.
      return new FilmListLabelLayoutBinding((android.widget.LinearLayout) rootView, mTabView, mTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
