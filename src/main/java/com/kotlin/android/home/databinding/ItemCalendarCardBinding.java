/*
 * Gives typed access to the nine views of item_calendar_card, inside a LinearLayout root. They are
 * a FrameLayout item root, a cover image with a fallback image, title and description texts, a
 * divider, a position view, a blur target view and a glass blur mask. bind is the only place the
 * fields are resolved. It looks up the nine ids one by one, in the same order as the fields and
 * constructor parameters, and any missing id aborts the whole binding with an exception naming it.
 * Both inflate overloads inflate detached from any parent and then call bind.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;

/**
 * View binding for item_calendar_card.
 */
public final class ItemCalendarCardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Declared as a plain View, like divider and position, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final android.view.View calendarBlurTarget;

  @NonNull
  public final android.widget.ImageView coverFallbackImage;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.FrameLayout itemRoot;

  @NonNull
  public final android.view.View position;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The blur mask is a custom view type; this class only holds the reference and sets up no link
   * between it and calendarBlurTarget.
   */
  @NonNull
  public final com.kotlin.android.widget.blur.GlassBlurView titleMask;

  /**
   * Parameter order must match the argument order in bind. Several parameters share the type View
   * or ImageView, so a swap would still compile but bind the wrong view.
   */
  private ItemCalendarCardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View calendarBlurTarget, @NonNull android.widget.ImageView coverFallbackImage, @NonNull android.widget.ImageView coverImage, @NonNull android.widget.TextView desc, @NonNull android.view.View divider, @NonNull android.widget.FrameLayout itemRoot, @NonNull android.view.View position, @NonNull android.widget.TextView title, @NonNull com.kotlin.android.widget.blur.GlassBlurView titleMask) {
    this.rootView = rootView;
    this.calendarBlurTarget = calendarBlurTarget;
    this.coverFallbackImage = coverFallbackImage;
    this.coverImage = coverImage;
    this.desc = desc;
    this.divider = divider;
    this.itemRoot = itemRoot;
    this.position = position;
    this.title = title;
    this.titleMask = titleMask;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the card's own root; the optional attach
    // below then adds it to parent.
    View root = inflater.inflate(R.layout.item_calendar_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several ids are missing the message names the earliest.
    // If cover_image and desc were both absent, for instance, only cover_image is reported.
    missingId: {
      id = R.id.calendar_blur_target;
      android.view.View calendarBlurTarget = ViewBindings.findChildViewById(rootView, id);
      if (calendarBlurTarget == null) {
        break missingId;
      }

      id = R.id.cover_fallback_image;
      android.widget.ImageView coverFallbackImage = ViewBindings.findChildViewById(rootView, id);
      if (coverFallbackImage == null) {
        break missingId;
      }

      id = R.id.cover_image;
      android.widget.ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.desc;
      android.widget.TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // item_root is a child FrameLayout found by lookup, separate from the LinearLayout returned
      // by getRoot.
      id = R.id.item_root;
      android.widget.FrameLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.position;
      android.view.View position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_mask;
      com.kotlin.android.widget.blur.GlassBlurView titleMask = ViewBindings.findChildViewById(rootView, id);
      if (titleMask == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned non-null; the root cast fails if the view is not
      // a LinearLayout.
      return new ItemCalendarCardBinding((android.widget.LinearLayout) rootView, calendarBlurTarget, coverFallbackImage, coverImage, desc, divider, itemRoot, position, title, titleMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
