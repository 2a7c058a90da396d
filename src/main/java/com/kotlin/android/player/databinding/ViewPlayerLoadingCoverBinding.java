/*
 * Wraps the inflated loading-cover layout so callers reach its RelativeLayout root and three
 * descendant views through typed final fields instead of repeated lookups. Both inflate overloads
 * end in bind. bind looks up each child by id and builds the binding only when all three are
 * found. Otherwise it throws an exception naming the first missing id.
 */
package com.kotlin.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.player.R;

public final class ViewPlayerLoadingCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mPlayerLoadingCoverLayout;

  @NonNull
  public final TextView videoLayoutPlayerLoadingHintTv;

  @NonNull
  public final ImageView videoLayoutPlayerLoadingIconIv;

  private ViewPlayerLoadingCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mPlayerLoadingCoverLayout,
      @NonNull TextView videoLayoutPlayerLoadingHintTv,
      @NonNull ImageView videoLayoutPlayerLoadingIconIv) {
    this.rootView = rootView;
    this.mPlayerLoadingCoverLayout = mPlayerLoadingCoverLayout;
    this.videoLayoutPlayerLoadingHintTv = videoLayoutPlayerLoadingHintTv;
    this.videoLayoutPlayerLoadingIconIv = videoLayoutPlayerLoadingIconIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerLoadingCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root takes no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerLoadingCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true; otherwise
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_player_loading_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerLoadingCoverBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mPlayerLoadingCoverLayout;
      LinearLayout mPlayerLoadingCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPlayerLoadingCoverLayout == null) {
        break missingId;
      }

      id = R.id.video_layout_player_loading_hint_tv;
      TextView videoLayoutPlayerLoadingHintTv = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutPlayerLoadingHintTv == null) {
        break missingId;
      }

      id = R.id.video_layout_player_loading_icon_iv;
      ImageView videoLayoutPlayerLoadingIconIv = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutPlayerLoadingIconIv == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a RelativeLayout fails here
      // with a ClassCastException, even after all three children were found.
      return new ViewPlayerLoadingCoverBinding((RelativeLayout) rootView, mPlayerLoadingCoverLayout,
          videoLayoutPlayerLoadingHintTv, videoLayoutPlayerLoadingIconIv);
    }
    // getResourceName gives the full name in package:type/entry form, so the message identifies
    // the exact id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
