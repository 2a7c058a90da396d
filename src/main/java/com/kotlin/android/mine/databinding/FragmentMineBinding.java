/*
 * View binding for fragment_mine that holds a LinearLayout root and three required child views,
 * without any data-binding variables or dirty tracking. inflate always inflates without attaching,
 * then adds the root to the parent itself when asked, and hands the result to bind. bind looks
 * each id up in turn and, on the first one not found, throws with that id's resource name; only
 * when all three are present is the binding built.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

/**
 * View binding for fragment_mine.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout serviceSecondLineGroup;

  @NonNull
  public final android.widget.ImageView serviceToggleIcon;

  @NonNull
  public final android.widget.TextView serviceToggleText;

  private FragmentMineBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout serviceSecondLineGroup, @NonNull android.widget.ImageView serviceToggleIcon, @NonNull android.widget.TextView serviceToggleText) {
    this.rootView = rootView;
    this.serviceSecondLineGroup = serviceSecondLineGroup;
    this.serviceToggleIcon = serviceToggleIcon;
    this.serviceToggleText = serviceToggleText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.serviceSecondLineGroup;
      // Searches the views below rootView, not rootView itself.
      android.widget.FrameLayout serviceSecondLineGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceSecondLineGroup == null) {
        break missingId;
      }

      id = R.id.service_toggle_icon;
      android.widget.ImageView serviceToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceToggleIcon == null) {
        break missingId;
      }

      id = R.id.service_toggle_text;
      android.widget.TextView serviceToggleText = ViewBindings.findChildViewById(rootView, id);
      if (serviceToggleText == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; a different root type fails with
      // ClassCastException.
      return new FragmentMineBinding((android.widget.LinearLayout) rootView, serviceSecondLineGroup, serviceToggleIcon, serviceToggleText);
    }
    // id still holds the last id tried, so the message names the view that was missing, for
    // example service_toggle_icon if the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
