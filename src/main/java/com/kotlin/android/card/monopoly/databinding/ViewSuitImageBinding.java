/*
 * Binds the view_suit_image layout, whose ConstraintLayout root also serves as the layout field,
 * plus one required ImageView child. bind casts the root and performs a single lookup. When
 * imageView is absent, it throws a NullPointerException with that id's resource name.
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

public final class ViewSuitImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imageView;

  private ViewSuitImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuitImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuitImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_suit_image, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuitImageBinding bind(@NonNull View rootView) {
    // The root itself is the layout view, so it is taken by cast, because findChildViewById never
    // returns the root. The cast throws ClassCastException for a root that is not a
    // ConstraintLayout.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewSuitImageBinding(layout, layout, imageView);
  }
}
