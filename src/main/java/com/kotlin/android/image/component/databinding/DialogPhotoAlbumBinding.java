/*
 * Wraps the inflated photo album dialog layout and exposes its ten child views as final fields:
 * two recycler views, footer and cover frames, the action text views and a shadow view. inflate
 * builds the view tree and hands it to bind. bind looks up each child by id in a fixed order and
 * either returns a fully filled binding or throws an exception that names the first absent view.
 * Callers read the public fields directly, and nothing changes after construction.
 */
package com.kotlin.android.image.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.image.component.R;

/**
 * A view binding class for the {@code R.layout.dialog_photo_album} layout file. It provides direct and null-safe access
 * to child views with ID.
 *
 * <p><em>Note:</em> <u>Do not instantiate this class</u>. Instead, use {@link #inflate} to create a
 * new view hierarchy.
 */
public final class DialogPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final RecyclerView coverRecyclerView;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final TextView originalButton;

  @NonNull
  public final TextView previewButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView sizeText;

  /**
   * Only bind calls this, and only once all ten lookups have returned non-null, so no field of a
   * constructed binding is ever null.
   */
  private DialogPhotoAlbumBinding(@NonNull ConstraintLayout root, @NonNull TextView confirmButton,
      @NonNull FrameLayout coverLayout, @NonNull RecyclerView coverRecyclerView,
      @NonNull TextView editButton, @NonNull FrameLayout footerLayout,
      @NonNull TextView originalButton, @NonNull TextView previewButton,
      @NonNull RecyclerView recyclerView, @NonNull View shadowView, @NonNull TextView sizeText) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.coverLayout = coverLayout;
    this.coverRecyclerView = coverRecyclerView;
    this.editButton = editButton;
    this.footerLayout = footerLayout;
    this.originalButton = originalButton;
    this.previewButton = previewButton;
    this.recyclerView = recyclerView;
    this.shadowView = shadowView;
    this.sizeText = sizeText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view; the parent only supplies
    // layout params, and addView below does the attaching. If attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both confirm and size are
      // absent, confirm is the one named.
      id = R.id.confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      FrameLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.coverRecyclerView;
      RecyclerView coverRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coverRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.original;
      TextView originalButton = ViewBindings.findChildViewById(rootView, id);
      if (originalButton == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast rather than
      // the missing-view exception.
      return new DialogPhotoAlbumBinding((ConstraintLayout) rootView, confirmButton, coverLayout,
          coverRecyclerView, editButton, footerLayout, originalButton, previewButton, recyclerView,
          shadowView, sizeText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
