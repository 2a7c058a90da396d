/*
 * Wraps the permission-choice dialog layout, which has a FrameLayout root, a cancel view, and two
 * item views. inflate builds the tree and calls bind, which requires all three TextViews to be
 * present before constructing the binding, and otherwise throws with the name of the first one not
 * found.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

public final class DialogPermissionChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView itemView1;

  @NonNull
  public final TextView itemView2;

  /**
   * Only bind creates instances, so all three views are non-null.
   */
  private DialogPermissionChooseBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelView,
      @NonNull TextView itemView1, @NonNull TextView itemView2) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false plus a manual addView; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_permission_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionChooseBinding bind(@NonNull View rootView) {
    int id;
    // Checks cancelView, itemView1, then itemView2; if itemView1 is missing, id stays
    // R.id.itemView1 and itemView2 is not searched.
    missingId: {
      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.itemView1;
      TextView itemView1 = ViewBindings.findChildViewById(rootView, id);
      if (itemView1 == null) {
        break missingId;
      }

      id = R.id.itemView2;
      TextView itemView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemView2 == null) {
        break missingId;
      }

      // The root is cast after the lookups succeed, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new DialogPermissionChooseBinding((FrameLayout) rootView, cancelView, itemView1,
          itemView2);
    }
    // Names the view whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
