/*
 * Gives typed access to an album cover layout: a RelativeLayout root with an ImageView for the
 * picture and a TextView for the video time. The inflate overloads load the layout and pass its
 * root to bind. bind checks the image first, then the time text. It returns an instance only when
 * both are found and otherwise throws, naming the missing id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutVideoAlbumImageCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutAlbumImageCoverAlbumImageIv;

  /**
   * Held as a TextView, so the view with this id in the layout must be a TextView or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView layoutAlbumImageCoverVideoTimeTv;

  private LayoutVideoAlbumImageCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutAlbumImageCoverAlbumImageIv,
      @NonNull TextView layoutAlbumImageCoverVideoTimeTv) {
    this.rootView = rootView;
    this.layoutAlbumImageCoverAlbumImageIv = layoutAlbumImageCoverAlbumImageIv;
    this.layoutAlbumImageCoverVideoTimeTv = layoutAlbumImageCoverVideoTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoAlbumImageCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoAlbumImageCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. A null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_album_image_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoAlbumImageCoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is looked up before the time text. If both are missing, the error names the image
    // id, because the search stops at the first miss.
    missingId: {
      id = R.id.layout_album_image_cover_album_image_iv;
      ImageView layoutAlbumImageCoverAlbumImageIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbumImageCoverAlbumImageIv == null) {
        break missingId;
      }

      id = R.id.layout_album_image_cover_video_time_tv;
      TextView layoutAlbumImageCoverVideoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbumImageCoverVideoTimeTv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise it throws ClassCastException.
      return new LayoutVideoAlbumImageCoverBinding((RelativeLayout) rootView,
          layoutAlbumImageCoverAlbumImageIv, layoutAlbumImageCoverVideoTimeTv);
    }
    // Example: with the image present and the time text missing, id is
    // R.id.layout_album_image_cover_video_time_tv when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
