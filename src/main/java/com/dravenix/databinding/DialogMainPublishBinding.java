/*
 * Binds the three required children of dialog_main_publish to typed fields. inflate builds the
 * view tree and hands it to bind, which looks each child up by id and throws with that id's
 * resource name when one is missing. bind casts the root to LinearLayout, so the layout's root
 * must be one.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

/**
 * View binding for dialog_main_publish.
 */
public final class DialogMainPublishBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View attributes;

  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private DialogMainPublishBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View attributes, @NonNull android.widget.Button closeButton, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards, so the root passed to bind is the layout's
    // own root and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_main_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainPublishBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the view being searched
    // for, so the message names the first view that is missing.
    missingId: {
      id = R.id.attributes;
      android.view.View attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }

      id = R.id.close_button;
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views.
      return new DialogMainPublishBinding((android.widget.LinearLayout) rootView, attributes, closeButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
