/*
 * Holds the views of the activity_want_see layout: a LinearLayout root whose descendants include a
 * Button, two TextViews and a FrameLayout. bind looks these up by id in order and returns a
 * binding only when all four are found. Otherwise it throws with the name of the first view that
 * was not found.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.R;

/**
 * View binding for activity_want_see.
 */
public final class ActivityWantSeeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button backButton;

  @NonNull
  public final android.widget.TextView leftLabel;

  @NonNull
  public final android.widget.TextView rightLabel;

  @NonNull
  public final android.widget.FrameLayout tabContainer;

  /**
   * The constructor is private, so instances come only from bind, and bind has already found every
   * field.
   */
  private ActivityWantSeeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button backButton, @NonNull android.widget.TextView leftLabel, @NonNull android.widget.TextView rightLabel, @NonNull android.widget.FrameLayout tabContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWantSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWantSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_want_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWantSeeBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that the id of a failed lookup is still in scope for the
    // error message.
    int id;
    missingId: {
      // Layout ids use underscores, such as back_button, while the fields use camel case, such as
      // backButton. The id constants follow the layout names.
      id = R.id.back_button;
      android.widget.Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.left_label;
      android.widget.TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.right_label;
      android.widget.TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.tab_container;
      android.widget.FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      return new ActivityWantSeeBinding((android.widget.LinearLayout) rootView, backButton, leftLabel, rightLabel, tabContainer);
    }
    // This is reached only through a break. getResourceName gives the full package:id/name of the
    // missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
