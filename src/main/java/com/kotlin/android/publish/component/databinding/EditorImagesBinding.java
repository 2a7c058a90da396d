/*
 * Binds editor_images, whose root is a FrameLayout, to seven required children. Inflation and
 * binding are separate steps: inflate produces the view tree, then bind resolves each id in
 * declaration order. bind either builds the immutable binding or throws, naming the first id it
 * could not find. getRoot narrows its type to FrameLayout, matching the cast in bind.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

/**
 * View binding for editor_images.
 */
public final class EditorImagesBinding implements ViewBinding {
  /**
   * Private FrameLayout root. The public rootLayout is a different view that bind looks up by id
   * below this root.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView tipView;

  @NonNull
  public final android.widget.TextView countView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView cancelView;

  @NonNull
  public final android.widget.TextView okView;

  private EditorImagesBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.LinearLayout rootLayout, @NonNull android.widget.TextView titleView, @NonNull android.widget.TextView tipView, @NonNull android.widget.TextView countView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView cancelView, @NonNull android.widget.TextView okView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.tipView = tipView;
    this.countView = countView;
    this.recyclerView = recyclerView;
    this.cancelView = cancelView;
    this.okView = okView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the new FrameLayout. addView below
    // attaches it only on request, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.editor_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorImagesBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerView is absent, the first four lookups succeed and id becomes R.id.recyclerView.
    // The break then skips cancelView and okView, and the thrown message carries that id's
    // resource name.
    missingId: {
      id = R.id.rootLayout;
      android.widget.LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tip_view;
      android.widget.TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.countView;
      android.widget.TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      android.widget.TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.okView;
      android.widget.TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new EditorImagesBinding((android.widget.FrameLayout) rootView, rootLayout, titleView, tipView, countView, recyclerView, cancelView, okView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
