/*
 * Gives typed access to the three child views of the item_photo_bucket layout, whose root is a
 * FrameLayout. The inflate overloads create the tree from the layout and delegate to bind. bind
 * resolves action, icon and title by id in that order and builds the instance only when all three
 * are found.
 */
package com.kotlin.android.image.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.image.component.R;

public final class ItemPhotoBucketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView action;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  private ItemPhotoBucketBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView action,
      @NonNull AppCompatImageView icon, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.action = action;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPhotoBucketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_bucket, parent, false);
    // Attachment is done here rather than by the inflater, so a null parent with attachToParent
    // true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBucketBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The check order fixes which id is reported when several views are missing: with icon and
    // title both absent, only R.id.icon appears in the message.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPhotoBucketBinding((FrameLayout) rootView, action, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
