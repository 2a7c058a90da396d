/*
 * Holds typed references to the editor_menu_bar_text_align layout. Unlike the other bindings
 * shown, its root is a ConstraintLayout, and it holds four ImageViews and one TextView. Callers
 * inflate it through one of the inflate overloads, or pass an inflated root to bind. bind looks
 * the five children up in order and either builds the binding or throws naming the first missing
 * id.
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

public final class EditorMenuBarTextAlignBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to it, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private EditorMenuBarTextAlignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemView1, @NonNull ImageView itemView2, @NonNull ImageView itemView3,
      @NonNull ImageView itemView4, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
    this.itemView4 = itemView4;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorMenuBarTextAlignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorMenuBarTextAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; when attachToParent is
    // true the root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.editor_menu_bar_text_align, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorMenuBarTextAlignBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    // Lookups run itemView1 to itemView4, then labelView. A break leaves id on the first absent
    // one: if itemView2 is missing, it is reported and the later views are not checked.
    missingId: {
      id = R.id.itemView1;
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

      // Requires the root passed to bind to be a ConstraintLayout; a LinearLayout or other root
      // throws ClassCastException here.
      return new EditorMenuBarTextAlignBinding((ConstraintLayout) rootView, itemView1, itemView2,
          itemView3, itemView4, labelView);
    }
    // The message carries the id's full resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
