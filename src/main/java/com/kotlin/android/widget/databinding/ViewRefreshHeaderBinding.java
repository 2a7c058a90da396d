/*
 * Wraps the view_refresh_header layout, a LinearLayout holding an arrow image, a header text and a
 * progress image, and exposes each as a final field. The inflate overloads inflate the layout and
 * hand its root to bind, which resolves the three children in order and throws on the first one
 * that is absent. The root must be a LinearLayout or the cast fails.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.widget.R;

public final class ViewRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView progressView;

  @SuppressWarnings("unused")
  private ViewRefreshHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
      @NonNull TextView headerText, @NonNull ImageView progressView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.headerText = headerText;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Fields drop the m prefix of their ids: mArrowView becomes arrowView, mHeaderText becomes
    // headerText and mProgressView becomes progressView.
    missingId: {
      id = R.id.mArrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.mHeaderText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.mProgressView;
      ImageView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new ViewRefreshHeaderBinding((LinearLayout) rootView, arrowView, headerText,
          progressView);
    }
    // Only the first missing child is reported because the lookups after it never run, so a layout
    // lacking both mHeaderText and mProgressView names only mHeaderText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
