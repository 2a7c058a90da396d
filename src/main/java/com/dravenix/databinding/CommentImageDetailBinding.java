/*
 * Binds the comment image detail layout, a RelativeLayout holding a PhotoView and a loading
 * ProgressBar. inflate builds the tree and delegates to bind. bind finds the image before the
 * progress bar and throws NullPointerException with the resource name of the first one missing.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.widgets.photoview.PhotoView;

public final class CommentImageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.image, not under an id matching the field name.
   */
  @NonNull
  public final PhotoView photoView;

  /**
   * Found under R.id.loading.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  private CommentImageDetailBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView photoView,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.comment_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentImageDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById is generic, so the result takes its type from this assignment. A view of
      // another class under this id fails here with ClassCastException rather than yielding null.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new CommentImageDetailBinding((RelativeLayout) rootView, photoView, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
