/*
 * Wraps the editor_menu_bar_text_style layout, exposing four ImageView items and a TextView label
 * under a ConstraintLayout root. Creation runs from inflate to bind to the private constructor.
 * bind checks each child id in turn and either returns a fully populated instance or throws for
 * the first id it misses.
 */
package com.kotlin.android.publish.component.databinding;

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

import com.kotlin.android.publish.component.R;

public final class EditorMenuBarTextStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView itemView1;

  @NonNull
  public final ImageView itemView2;

  @NonNull
  public final ImageView itemView3;

  @NonNull
  public final ImageView itemView4;

  @NonNull
  public final TextView labelView;

  private EditorMenuBarTextStyleBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView itemView1, @NonNull ImageView itemView2, @NonNull ImageView itemView3,
      @NonNull ImageView itemView4, @NonNull TextView labelView) {
    this.root = root;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
    this.itemView4 = itemView4;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditorMenuBarTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorMenuBarTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps the return value the inflated root rather than the parent,
    // which bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.editor_menu_bar_text_style, parent, false);
    // This branch dereferences parent, so parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorMenuBarTextStyleBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.itemView1;
      // findChildViewById takes its return type from the assignment. If the view with this id in
      // the layout is not an ImageView, this assignment throws ClassCastException, and the same
      // holds for labelView as a TextView.
      ImageView itemView1 = ViewBindings.findChildViewById(rootView, id);
      if (itemView1 == null) {
        break missingId;
      }

      id = R.id.itemView2;
      ImageView itemView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemView2 == null) {
        break missingId;
      }

      id = R.id.itemView3;
      ImageView itemView3 = ViewBindings.findChildViewById(rootView, id);
      if (itemView3 == null) {
        break missingId;
      }

      id = R.id.itemView4;
      ImageView itemView4 = ViewBindings.findChildViewById(rootView, id);
      if (itemView4 == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new EditorMenuBarTextStyleBinding((ConstraintLayout) rootView, itemView1, itemView2,
          itemView3, itemView4, labelView);
    }
    // Example: a layout lacking itemView3 exits at that check, and the message ends with that id's
    // full resource name, such as package:id/itemView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
