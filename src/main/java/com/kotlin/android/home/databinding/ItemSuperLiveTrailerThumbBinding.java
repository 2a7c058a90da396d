/*
 * Gives typed access to the six required children of an inflated item_super_live_trailer_thumb
 * row. They are a fallback image, a main image, a plain View mask, and text views for the playing
 * label, subtitle and title. inflate produces the view tree and passes it to bind, which searches
 * for each child by ID in declaration order. bind either builds the binding with all six or
 * throws, naming the first child it could not find. The root must be a LinearLayout.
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
 * View binding for item_super_live_trailer_thumb.
 */
public final class ItemSuperLiveTrailerThumbBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView superLiveTrailerThumbFallback;

  @NonNull
  public final android.widget.ImageView superLiveTrailerThumbImage;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View superLiveTrailerThumbMask;

  @NonNull
  public final android.widget.TextView superLiveTrailerThumbPlaying;

  @NonNull
  public final android.widget.TextView superLiveTrailerThumbSubTitle;

  @NonNull
  public final android.widget.TextView superLiveTrailerThumbTitle;

  private ItemSuperLiveTrailerThumbBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView superLiveTrailerThumbFallback, @NonNull android.widget.ImageView superLiveTrailerThumbImage, @NonNull android.view.View superLiveTrailerThumbMask, @NonNull android.widget.TextView superLiveTrailerThumbPlaying, @NonNull android.widget.TextView superLiveTrailerThumbSubTitle, @NonNull android.widget.TextView superLiveTrailerThumbTitle) {
    this.rootView = rootView;
    this.superLiveTrailerThumbFallback = superLiveTrailerThumbFallback;
    this.superLiveTrailerThumbImage = superLiveTrailerThumbImage;
    this.superLiveTrailerThumbMask = superLiveTrailerThumbMask;
    this.superLiveTrailerThumbPlaying = superLiveTrailerThumbPlaying;
    this.superLiveTrailerThumbSubTitle = superLiveTrailerThumbSubTitle;
    this.superLiveTrailerThumbTitle = superLiveTrailerThumbTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperLiveTrailerThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperLiveTrailerThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for layout params; the manual
    // addView then attaches, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_super_live_trailer_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperLiveTrailerThumbBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and a break leaves it at the child that was not found.
    // For example, if super_live_trailer_thumb_playing is absent, the two remaining lookups are
    // skipped and the message names that ID.
    missingId: {
      id = R.id.super_live_trailer_thumb_fallback;
      android.widget.ImageView superLiveTrailerThumbFallback = ViewBindings.findChildViewById(rootView, id);
      if (superLiveTrailerThumbFallback == null) {
        break missingId;
      }

      id = R.id.super_live_trailer_thumb_image;
      android.widget.ImageView superLiveTrailerThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (superLiveTrailerThumbImage == null) {
        break missingId;
      }

      id = R.id.super_live_trailer_thumb_mask;
      // The mask is searched as a generic View, so a view of any type with this ID satisfies the
      // lookup.
      android.view.View superLiveTrailerThumbMask = ViewBindings.findChildViewById(rootView, id);
      if (superLiveTrailerThumbMask == null) {
        break missingId;
      }

      id = R.id.super_live_trailer_thumb_playing;
      android.widget.TextView superLiveTrailerThumbPlaying = ViewBindings.findChildViewById(rootView, id);
      if (superLiveTrailerThumbPlaying == null) {
        break missingId;
      }

      id = R.id.super_live_trailer_thumb_sub_title;
      android.widget.TextView superLiveTrailerThumbSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (superLiveTrailerThumbSubTitle == null) {
        break missingId;
      }

      id = R.id.super_live_trailer_thumb_title;
      android.widget.TextView superLiveTrailerThumbTitle = ViewBindings.findChildViewById(rootView, id);
      if (superLiveTrailerThumbTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ItemSuperLiveTrailerThumbBinding((android.widget.LinearLayout) rootView, superLiveTrailerThumbFallback, superLiveTrailerThumbImage, superLiveTrailerThumbMask, superLiveTrailerThumbPlaying, superLiveTrailerThumbSubTitle, superLiveTrailerThumbTitle);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
