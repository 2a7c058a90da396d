/*
 * Holds typed references to the error-state layout: a NestedScrollView root with an image, a
 * message text and a retry text. inflate inflates layout_state_error, optionally adds it to the
 * parent, and hands it to bind. bind checks the three children in a fixed order and stops at the
 * first missing one.
 */
package com.kotlin.android.widget.databinding;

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

import com.kotlin.android.widget.R;

public final class LayoutStateErrorBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView retryErrorTv;

  private LayoutStateErrorBinding(@NonNull NestedScrollView rootView, @NonNull ImageView errorIv,
      @NonNull TextView errorTv, @NonNull TextView retryErrorTv) {
    this.rootView = rootView;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.retryErrorTv = retryErrorTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new view, not the parent. The parent is added
    // to manually afterwards, which throws NullPointerException if attachToParent is true and the
    // parent is null.
    View root = inflater.inflate(R.layout.layout_state_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id; the break then leaves that id behind for the error
    // message.
    missingId: {
      id = R.id.errorIv;
      ImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.retryErrorTv;
      TextView retryErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (retryErrorTv == null) {
        break missingId;
      }

      return new LayoutStateErrorBinding((NestedScrollView) rootView, errorIv, errorTv,
          retryErrorTv);
    }
    // getResourceName turns the numeric id into its resource name, so the message says which
    // required view was absent, e.g. the first missing of errorIv, errorTv and retryErrorTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
