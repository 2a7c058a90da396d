/*
 * Holds typed references to the views of the activity_video_debug layout: a root RelativeLayout, a
 * videoContainer RelativeLayout and a videoDetailBtn button. Both inflate overloads end in bind.
 * bind resolves each child by id and either returns a fully populated instance or throws, so a
 * constructed binding never holds a null view.
 */
package com.kotlin.android.video.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.video.component.R;

public final class ActivityVideoDebugBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final AppCompatButton videoDetailBtn;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ActivityVideoDebugBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout videoContainer, @NonNull AppCompatButton videoDetailBtn) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
    this.videoDetailBtn = videoDetailBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. The root is added to parent afterwards only when
   * attachToParent is true, and parent must then be non-null because addView is called on it. A
   * non-null parent still lets the inflater give the root its layout params.
   */
  @NonNull
  public static ActivityVideoDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDebugBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump straight to the throw below with id set,
    // skipping the later lookups, while the success path returns from inside the block. rootView
    // is cast to RelativeLayout, so bind expects the layout root itself, not one of its children.
    missingId: {
      RelativeLayout videoContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.videoContainer);
      if (videoContainer == null) {
        id = R.id.videoContainer;
        break missingId;
      }
      AppCompatButton videoDetailBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.videoDetailBtn);
      if (videoDetailBtn == null) {
        id = R.id.videoDetailBtn;
        break missingId;
      }
      return new ActivityVideoDebugBinding((RelativeLayout) rootView, videoContainer,
          videoDetailBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
