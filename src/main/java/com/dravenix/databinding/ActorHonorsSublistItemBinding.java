/*
 * Gives typed access to the eight child views of the actor_honors_sublist_item layout, whose root
 * is a RelativeLayout. They form an only_honor group of a LinearLayout and two TextViews, and a
 * subitem group of a LinearLayout, an ImageView and three TextViews. Both inflate overloads build
 * the tree and pass it to bind, which requires every one of the eight views. Both groups must
 * therefore exist in the same tree, and the binding is built only after all lookups succeed.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActorHonorsSublistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView onlyHonor;

  @NonNull
  public final LinearLayout onlyHonorLayout;

  @NonNull
  public final TextView onlyHonorName;

  @NonNull
  public final TextView subitemContent;

  @NonNull
  public final ImageView subitemHeader;

  @NonNull
  public final TextView subitemLabel;

  @NonNull
  public final LinearLayout subitemLabelLayout;

  @NonNull
  public final TextView subitemName;

  private ActorHonorsSublistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView onlyHonor, @NonNull LinearLayout onlyHonorLayout,
      @NonNull TextView onlyHonorName, @NonNull TextView subitemContent,
      @NonNull ImageView subitemHeader, @NonNull TextView subitemLabel,
      @NonNull LinearLayout subitemLabelLayout, @NonNull TextView subitemName) {
    this.rootView = rootView;
    this.onlyHonor = onlyHonor;
    this.onlyHonorLayout = onlyHonorLayout;
    this.onlyHonorName = onlyHonorName;
    this.subitemContent = subitemContent;
    this.subitemHeader = subitemHeader;
    this.subitemLabel = subitemLabel;
    this.subitemLabelLayout = subitemLabelLayout;
    this.subitemName = subitemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActorHonorsSublistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActorHonorsSublistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params but still
    // returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.actor_honors_sublist_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActorHonorsSublistItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below, with id still
    // holding the ID that failed; reaching the return inside the block skips that path entirely.
    missingId: {
      id = R.id.only_honor;
      TextView onlyHonor = ViewBindings.findChildViewById(rootView, id);
      if (onlyHonor == null) {
        break missingId;
      }

      id = R.id.only_honor_layout;
      // The result type is inferred from this variable, so a view with this ID that is not a
      // LinearLayout throws ClassCastException instead of being reported missing.
      LinearLayout onlyHonorLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyHonorLayout == null) {
        break missingId;
      }

      id = R.id.only_honor_name;
      TextView onlyHonorName = ViewBindings.findChildViewById(rootView, id);
      if (onlyHonorName == null) {
        break missingId;
      }

      id = R.id.subitem_content;
      TextView subitemContent = ViewBindings.findChildViewById(rootView, id);
      if (subitemContent == null) {
        break missingId;
      }

      id = R.id.subitem_header;
      ImageView subitemHeader = ViewBindings.findChildViewById(rootView, id);
      if (subitemHeader == null) {
        break missingId;
      }

      id = R.id.subitem_label;
      TextView subitemLabel = ViewBindings.findChildViewById(rootView, id);
      if (subitemLabel == null) {
        break missingId;
      }

      id = R.id.subitem_label_layout;
      LinearLayout subitemLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (subitemLabelLayout == null) {
        break missingId;
      }

      id = R.id.subitem_name;
      TextView subitemName = ViewBindings.findChildViewById(rootView, id);
      if (subitemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout.
      return new ActorHonorsSublistItemBinding((RelativeLayout) rootView, onlyHonor,
          onlyHonorLayout, onlyHonorName, subitemContent, subitemHeader, subitemLabel,
          subitemLabelLayout, subitemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named, e.g. if only_honor_name and
    // subitem_name are both missing, the message names only_honor_name, which is checked third,
    // while subitem_name is checked last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
