/*
 * Binds the frag_progress_dialog layout: a ConstraintLayout root with a message TextView and an
 * ImageView for the progress indicator. Inflating hands the new root to bind, which finds both
 * children by id. The binding is built only when both exist, so callers can use messageTv and
 * progressBarIv without null checks. If either is absent, bind throws a NullPointerException
 * naming that id.
 */
package com.kotlin.android.mtime.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mtime.ktx.R;

public final class FragProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView progressBarIv;

  private FragProgressDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageTv,
      @NonNull ImageView progressBarIv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.progressBarIv = progressBarIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added after inflation rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.frag_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // messageTv is checked before progressBarIv, so when both are missing the message names
    // messageTv.
    missingId: {
      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.progressBarIv;
      ImageView progressBarIv = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragProgressDialogBinding((ConstraintLayout) rootView, messageTv, progressBarIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
