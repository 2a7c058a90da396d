/*
 * Turns an inflated item_super_ip_topic view into typed references to its seven required children:
 * two cover images, a GlassBlurView title mask, and text views for the title, subtitle, summary
 * and jump button. inflate builds the view tree and hands it to bind, which looks up each child by
 * ID in a fixed order. bind either returns a complete binding or throws, so a binding never holds
 * a null field. The fields are final, so each binding stays tied to the single view tree it was
 * built from.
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
 * View binding for item_super_ip_topic.
 */
public final class ItemSuperIpTopicBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView coverFallback;

  @NonNull
  public final android.widget.ImageView coverPlaceholder;

  @NonNull
  public final android.widget.TextView jumpButton;

  @NonNull
  public final android.widget.TextView subtitleView;

  @NonNull
  public final android.widget.TextView summaryView;

  @NonNull
  public final com.kotlin.android.widget.blur.GlassBlurView titleMask;

  @NonNull
  public final android.widget.TextView titleView;

  private ItemSuperIpTopicBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView coverFallback, @NonNull android.widget.ImageView coverPlaceholder, @NonNull android.widget.TextView jumpButton, @NonNull android.widget.TextView subtitleView, @NonNull android.widget.TextView summaryView, @NonNull com.kotlin.android.widget.blur.GlassBlurView titleMask, @NonNull android.widget.TextView titleView) {
    this.rootView = rootView;
    this.coverFallback = coverFallback;
    this.coverPlaceholder = coverPlaceholder;
    this.jumpButton = jumpButton;
    this.subtitleView = subtitleView;
    this.summaryView = summaryView;
    this.titleMask = titleMask;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperIpTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view that gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperIpTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it; the addView below does the attach, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_super_ip_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperIpTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so when a child is missing, the break leaves id
    // holding that child's ID for the error message.
    missingId: {
      id = R.id.cover_fallback;
      android.widget.ImageView coverFallback = ViewBindings.findChildViewById(rootView, id);
      if (coverFallback == null) {
        break missingId;
      }

      id = R.id.cover_placeholder;
      android.widget.ImageView coverPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (coverPlaceholder == null) {
        break missingId;
      }

      id = R.id.jump_button;
      android.widget.TextView jumpButton = ViewBindings.findChildViewById(rootView, id);
      if (jumpButton == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      android.widget.TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.summary_view;
      android.widget.TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.title_mask;
      com.kotlin.android.widget.blur.GlassBlurView titleMask = ViewBindings.findChildViewById(rootView, id);
      if (titleMask == null) {
        break missingId;
      }

      id = R.id.titleView;
      android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemSuperIpTopicBinding((android.widget.LinearLayout) rootView, coverFallback, coverPlaceholder, jumpButton, subtitleView, summaryView, titleMask, titleView);
    }
    // getResourceName yields a package:type/entry name, so a missing title_mask gives a message
    // ending in id/title_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
