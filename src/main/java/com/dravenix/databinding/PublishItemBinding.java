/*
 * Binds the publish_item layout, a LinearLayout root with an icon ImageView and two TextViews, tag
 * and title. Inflating always ends in bind, which looks up the three children in a fixed order and
 * builds the binding only when each one is found.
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
 * View binding for publish_item.
 */
public final class PublishItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView tag;

  @NonNull
  public final android.widget.TextView title;

  private PublishItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView icon, @NonNull android.widget.TextView tag, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishItemBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break it names the first missing child.
    // For example, if icon and tag are found but title is not, the message names R.id.title.
    int id;
    // Each failed lookup leaves this labeled block by break, which skips the constructor and
    // reaches the exception below.
    missingId: {
      id = R.id.icon;
      android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tag;
      android.widget.TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so any other root type throws
      // ClassCastException here.
      return new PublishItemBinding((android.widget.LinearLayout) rootView, icon, tag, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
