/*
 * Binds the ad item layout, a FrameLayout with an ad tag TextView and an ImageView. inflate builds
 * the tree and delegates to bind. bind finds the tag, takes the root itself as the container, and
 * then finds the image. A missing child throws NullPointerException naming its id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class CommonLayoutAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView advTag;

  /**
   * The same object as rootView; no child lookup produces it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  private CommonLayoutAdItemBinding(@NonNull FrameLayout rootView, @NonNull TextView advTag,
      @NonNull FrameLayout container, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.advTag = advTag;
    this.container = container;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ad root is returned; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.common_layout_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutAdItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The layout ids advtag and imageview are all lower case, unlike the field names.
      id = R.id.advtag;
      TextView advTag = ViewBindings.findChildViewById(rootView, id);
      if (advTag == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this throws ClassCastException before the image lookup
      // runs.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.imageview;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Both rootView and container receive the same FrameLayout.
      return new CommonLayoutAdItemBinding((FrameLayout) rootView, advTag, container, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
