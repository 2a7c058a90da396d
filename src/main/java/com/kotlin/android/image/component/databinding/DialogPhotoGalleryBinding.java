/*
 * Wraps the inflated photo gallery dialog layout and exposes its parts as final fields: back and
 * select image views, the confirm, edit, original and size text views, header and footer frames, a
 * select recycler view and a PhotoGalleryView. inflate builds the tree and hands it to bind, which
 * looks up the ten children by id one after another. Only when every lookup succeeds does bind
 * construct the binding; otherwise it throws a NullPointerException naming the first id not found.
 * The fields are set once in the constructor and never change.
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
import com.kotlin.android.image.component.widget.PhotoGalleryView;

/**
 * A view binding class for the {@code R.layout.dialog_photo_gallery} layout file. It provides direct and null-safe access
 * to child views with ID.
 *
 * <p><em>Note:</em> <u>Do not instantiate this class</u>. Instead, use {@link #inflate} to create a
 * new view hierarchy.
 */
public final class DialogPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final TextView originalButton;

  @NonNull
  public final PhotoGalleryView photoGalleryView;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final RecyclerView selectRecyclerView;

  @NonNull
  public final TextView sizeText;

  /**
   * The parameter order must match the call in bind; several parameters share a type, so a swapped
   * argument would still compile but bind the wrong view.
   */
  private DialogPhotoGalleryBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView backIcon, @NonNull TextView confirmButton,
      @NonNull TextView editButton, @NonNull FrameLayout footerLayout,
      @NonNull FrameLayout headerLayout, @NonNull TextView originalButton,
      @NonNull PhotoGalleryView photoGalleryView, @NonNull AppCompatImageView selectIcon,
      @NonNull RecyclerView selectRecyclerView, @NonNull TextView sizeText) {
    this.root = root;
    this.backIcon = backIcon;
    this.confirmButton = confirmButton;
    this.editButton = editButton;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.originalButton = originalButton;
    this.photoGalleryView = photoGalleryView;
    this.selectIcon = selectIcon;
    this.selectRecyclerView = selectRecyclerView;
    this.sizeText = sizeText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; attachToParent then decides, and a
    // true flag with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.dialog_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting rootView to ConstraintLayout at the end throws ClassCastException for any other root
   * type.
   */
  @NonNull
  public static DialogPhotoGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Example: if only headerLayout is absent, the first four lookups succeed and the break at
      // the fifth leaves id equal to R.id.headerLayout.
      id = R.id.back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.original;
      TextView originalButton = ViewBindings.findChildViewById(rootView, id);
      if (originalButton == null) {
        break missingId;
      }

      id = R.id.photoGalleryView;
      // The generic lookup returns the type the local expects, so a view with this id but of
      // another type fails with ClassCastException rather than the missing-view exception.
      PhotoGalleryView photoGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryView == null) {
        break missingId;
      }

      id = R.id.select;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.selectRecyclerView;
      RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      id = R.id.size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null.
      return new DialogPhotoGalleryBinding((ConstraintLayout) rootView, backIcon, confirmButton,
          editButton, footerLayout, headerLayout, originalButton, photoGalleryView, selectIcon,
          selectRecyclerView, sizeText);
    }
    // id still holds the id whose lookup returned null, because each step assigns id before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
