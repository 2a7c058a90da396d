/*
 * Inflates the film list label tab view and keeps typed references to its LinearLayout root, the
 * mExpandIv image and a Material TabLayout. Both inflate overloads end in bind, and bind can also
 * wrap a view inflated elsewhere. bind checks each required child before it builds the immutable
 * holder.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.kotlin.tablet.R;

/**
 * Use the static factory methods to create instances.
 */
public final class ViewFilmListLabelTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView mExpandIv;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public static ViewFilmListLabelTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilmListLabelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but is not attached to during inflation. The manual
    // addView means a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_film_list_label_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilmListLabelTabBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on a miss, id holds the id of the missing view.
    int id;
    // A failed lookup stores that view's id and breaks out of the block. For example, a missing
    // mTabLayout makes the thrown message carry the name getResourceName returns for
    // R.id.mTabLayout.
    missingId: {
      ImageView mExpandIv = ViewBindings.findChildViewById(rootView, R.id.mExpandIv);
      if (mExpandIv == null) {
        id = R.id.mExpandIv;
        break missingId;
      }
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, R.id.mTabLayout);
      if (mTabLayout == null) {
        id = R.id.mTabLayout;
        break missingId;
      }
      // The layout's root must be a LinearLayout; any other type throws ClassCastException here.
      return new ViewFilmListLabelTabBinding((LinearLayout) rootView, mExpandIv, mTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewFilmListLabelTabBinding(@NonNull LinearLayout root, @NonNull ImageView mExpandIv,
      @NonNull TabLayout mTabLayout) {
    this.root = root;
    this.mExpandIv = mExpandIv;
    this.mTabLayout = mTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
