/*
 * Wraps the editor_menu_bar_text_size layout: a ConstraintLayout root with four TextView items and
 * one label TextView. inflate creates the layout and hands its root to bind. bind resolves the
 * five children in order and throws on the first one it cannot find, so a returned instance never
 * holds a null view.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

public final class EditorMenuBarTextSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView itemView1;

  @NonNull
  public final TextView itemView2;

  @NonNull
  public final TextView itemView3;

  @NonNull
  public final TextView itemView4;

  @NonNull
  public final TextView labelView;

  private EditorMenuBarTextSizeBinding(@NonNull ConstraintLayout root, @NonNull TextView itemView1,
      @NonNull TextView itemView2, @NonNull TextView itemView3, @NonNull TextView itemView4,
      @NonNull TextView labelView) {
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
  public static EditorMenuBarTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorMenuBarTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the LayoutParams match its type. Inflating with attach true
    // would return the parent instead of the inflated root, which bind could not cast, so
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.editor_menu_bar_text_size, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorMenuBarTextSizeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.itemView1;
      // Each lookup stores its id before searching, so a null result leaves id naming exactly the
      // view that was missing.
      TextView itemView1 = ViewBindings.findChildViewById(rootView, id);
      if (itemView1 == null) {
        break missingId;
      }

      id = R.id.itemView2;
      TextView itemView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemView2 == null) {
        break missingId;
      }

      id = R.id.itemView3;
      TextView itemView3 = ViewBindings.findChildViewById(rootView, id);
      if (itemView3 == null) {
        break missingId;
      }

      id = R.id.itemView4;
      TextView itemView4 = ViewBindings.findChildViewById(rootView, id);
      if (itemView4 == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new EditorMenuBarTextSizeBinding((ConstraintLayout) rootView, itemView1, itemView2,
          itemView3, itemView4, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
