/*
 * Inflates the film delete dialog layout and holds typed references to its root LinearLayout and
 * its tvCancel and tvOk text views. Both inflate overloads end in bind, and bind can also wrap a
 * view inflated elsewhere. bind checks that each required child exists before it builds the
 * immutable holder.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.tablet.R;

/**
 * Use the static factory methods to create instances.
 */
public final class LayoutFilmDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This is the same object as root, because bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public static LayoutFilmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the view layout params from it, and inflating with
    // false returns the layout's own root rather than parent. Attaching is then done by hand, so a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_film_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilmDeleteDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on a miss, id holds the id of the missing view.
    LinearLayout contentLayout = (LinearLayout) rootView;
    int id;
    // The lookups stop at the first missing view. For example, with tv_cancel absent, id becomes
    // R.id.tv_cancel, tv_ok is never searched, and the exception names only that first view.
    missingId: {
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }
      TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
      if (tvOk == null) {
        id = R.id.tv_ok;
        break missingId;
      }
      return new LayoutFilmDeleteDialogBinding((LinearLayout) rootView, contentLayout, tvCancel,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LayoutFilmDeleteDialogBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
