/*
 * Binds the activity_feedback_list layout to a ListView and a nested TitleBarNormalBinding under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind looks up feedback_list
 * first and then navigationbar, wrapping the navigation bar in its own binding. If either view is
 * absent, a NullPointerException names the missing id and no binding is returned.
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

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView feedbackListView;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  /**
   * Only bind calls this, after both views have been found.
   */
  private ActivityFeedbackListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView feedbackListView, @NonNull TitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.feedbackListView = feedbackListView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent supplies layout params and, when asked, gets the root
    // added below.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.feedback_list;
      ListView feedbackListView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackListView == null) {
        break missingId;
      }

      // Looked up second, so if both views are missing the message names feedback_list, not
      // navigationbar.
      id = R.id.navigationbar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarNormalBinding binding_titleBar = TitleBarNormalBinding.bind(titleBar);

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityFeedbackListBinding((LinearLayout) rootView, feedbackListView,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
