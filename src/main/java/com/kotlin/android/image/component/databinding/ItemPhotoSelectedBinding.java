/*
 * Gives typed access to the item_photo_selected layout, whose FrameLayout root doubles as the
 * container view. The inflate overloads inflate that layout and call bind, which needs only the
 * icon child to be found by id.
 */
package com.kotlin.android.image.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.image.component.R;

public final class ItemPhotoSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView icon;

  private ItemPhotoSelectedBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout container,
      @NonNull AppCompatImageView icon) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSelectedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // The root itself is exposed as container, so container and getRoot() return the same view.
      // No lookup is made for it, and the cast fails if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      // Icon is the only required lookup, so the exception below can only ever name R.id.icon.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemPhotoSelectedBinding((FrameLayout) rootView, container, icon);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
