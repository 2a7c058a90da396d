/*
 * Wraps the inflated photo crop dialog layout and gives typed access to its cancel and icon image
 * views, its confirm and preview text views, a crop recycler view and a footer frame. inflate
 * creates the tree and passes it to bind. bind resolves each child by id in order and builds the
 * binding only when all six are found; otherwise it throws with the name of the first missing one.
 */
package com.kotlin.android.image.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.image.component.R;

/**
 * A view binding class for the {@code R.layout.dialog_photo_crop} layout file. It provides direct and null-safe access
 * to child views with ID.
 *
 * <p><em>Note:</em> <u>Do not instantiate this class</u>. Instead, use {@link #inflate} to create a
 * new view hierarchy.
 */
public final class DialogPhotoCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView cropRecyclerView;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView previewText;

  /**
   * bind calls this only after every lookup has succeeded, so each of the six fields is non-null
   * and never reassigned.
   */
  private DialogPhotoCropBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView cancelIcon, @NonNull TextView confirmButton,
      @NonNull RecyclerView cropRecyclerView, @NonNull FrameLayout footerLayout,
      @NonNull AppCompatImageView iconView, @NonNull TextView previewText) {
    this.root = root;
    this.cancelIcon = cancelIcon;
    this.confirmButton = confirmButton;
    this.cropRecyclerView = cropRecyclerView;
    this.footerLayout = footerLayout;
    this.iconView = iconView;
    this.previewText = previewText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent supplies only layout params; the optional
    // addView below does the attaching, and it throws NullPointerException when attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.dialog_photo_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoCropBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Example: a layout lacking both cancel and preview fails here on cancel, because the
      // lookups stop at the first absence.
      id = R.id.cancel;
      AppCompatImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cropRecyclerView;
      RecyclerView cropRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cropRecyclerView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new DialogPhotoCropBinding((ConstraintLayout) rootView, cancelIcon, confirmButton,
          cropRecyclerView, footerLayout, iconView, previewText);
    }
    // Reached only through a break, with id holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
