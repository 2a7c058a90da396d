/*
 * Binds the common item title layout, a ConstraintLayout with a title TextView and a view-all
 * TextView. inflate builds the tree and calls bind, which finds the view-all text first and the
 * title second. The container field needs no lookup because it is the root itself. A missing child
 * throws NullPointerException naming its id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class CommonItemTitleViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewAllTv;

  /**
   * The same object as rootView, so container and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textTv;

  private CommonItemTitleViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewAllTv, @NonNull ConstraintLayout container, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.viewAllTv = viewAllTv;
    this.container = container;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemTitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemTitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.common_item_title_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemTitleViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.common_item_title_view_all_tv;
      TextView viewAllTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTv == null) {
        break missingId;
      }

      // Taking the root itself leaves id unchanged. This cast throws ClassCastException before the
      // title lookup if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.common_item_title_view_text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // The root is cast a second time here; both arguments end up as the same view.
      return new CommonItemTitleViewLayoutBinding((ConstraintLayout) rootView, viewAllTv, container,
          textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
