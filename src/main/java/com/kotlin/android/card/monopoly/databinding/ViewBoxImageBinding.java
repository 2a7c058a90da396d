/*
 * Wraps the view_box_image layout, whose ConstraintLayout root also serves as the content
 * container and holds one required ImageView. inflate either creates the layout or hands an
 * existing root to bind. bind checks for the image child and throws if it is absent.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;

public final class ViewBoxImageBinding implements ViewBinding {
    
  @NonNull
  private final ConstraintLayout rootView;
  
  /**
   * Same object as the root: bind assigns it by casting rootView, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;
  
  @NonNull
  public final ImageView imageView;
  
  private ViewBoxImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static ViewBoxImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ViewBoxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_box_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ViewBoxImageBinding bind(@NonNull View rootView) {
    // Taken by cast rather than lookup because findChildViewById searches only beneath the view it
    // is given and so could not return the root.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    // With a single required child, the id is named directly instead of being tracked through a
    // labeled block.
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewBoxImageBinding((ConstraintLayout) rootView, contentLayout, imageView);
  }
}
