/*
 * Wraps a loading cover used over a player view: a RelativeLayout root with a hint TextView and an
 * icon ImageView. The inflate overloads create the cover and pass its root to bind. bind looks up
 * the hint first and the icon second, and constructs the binding only when both are present. A
 * missing child raises a NullPointerException carrying the resource name of its id.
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

public final class LayoutLoadingCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView videoLayoutPlayerLoadingHintTv;

  @NonNull
  public final ImageView videoLayoutPlayerLoadingIconIv;

  private LayoutLoadingCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView videoLayoutPlayerLoadingHintTv,
      @NonNull ImageView videoLayoutPlayerLoadingIconIv) {
    this.rootView = rootView;
    this.videoLayoutPlayerLoadingHintTv = videoLayoutPlayerLoadingHintTv;
    this.videoLayoutPlayerLoadingIconIv = videoLayoutPlayerLoadingIconIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingCoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search so that the shared error path after the block knows which
      // lookup failed.
      id = R.id.video_layout_player_loading_hint_tv;
      // Only descendants of the root are searched; a matching view of another class fails the cast
      // with ClassCastException.
      TextView videoLayoutPlayerLoadingHintTv = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutPlayerLoadingHintTv == null) {
        break missingId;
      }

      id = R.id.video_layout_player_loading_icon_iv;
      ImageView videoLayoutPlayerLoadingIconIv = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutPlayerLoadingIconIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the two children were already checked
      // before this point.
      return new LayoutLoadingCoverBinding((RelativeLayout) rootView,
          videoLayoutPlayerLoadingHintTv, videoLayoutPlayerLoadingIconIv);
    }
    // If the icon is missing but the hint is present, id is
    // R.id.video_layout_player_loading_icon_iv here and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
