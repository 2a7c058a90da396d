/*
 * Gives typed access to a loading-failed layout: a NestedScrollView root holding an error text
 * view, a failure image and a retry text view. The inflate overloads inflate the layout and end in
 * bind. bind resolves the three children in a fixed order and throws on the first one missing. A
 * built instance therefore always has all four views.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LoadingFailedLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView loadFailed;

  @NonNull
  public final TextView retryErrorTv;

  private LoadingFailedLayoutBinding(@NonNull NestedScrollView rootView, @NonNull TextView errorTv,
      @NonNull ImageView loadFailed, @NonNull TextView retryErrorTv) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.loadFailed = loadFailed;
    this.retryErrorTv = retryErrorTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.loading_failed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFailedLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups: errorTv, load_failed, retryErrorTv. If several are missing, only the first
    // of them is reported.
    missingId: {
      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.load_failed;
      ImageView loadFailed = ViewBindings.findChildViewById(rootView, id);
      if (loadFailed == null) {
        break missingId;
      }

      id = R.id.retryErrorTv;
      TextView retryErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (retryErrorTv == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, otherwise the cast throws ClassCastException.
      return new LoadingFailedLayoutBinding((NestedScrollView) rootView, errorTv, loadFailed,
          retryErrorTv);
    }
    // Example: with errorTv found but load_failed missing, id is R.id.load_failed, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
