/*
 * Binds view_live_container, giving typed access to the root ConstraintLayout, the bgIv image, a
 * LiveAppointView and a LivingPlayerView from this module's widget package. The two inflate
 * overloads converge on bind. bind resolves the three children in the order bgIv, liveAppointView,
 * livePlayerView and leaves the labeled block at the first one missing. That id is turned into its
 * resource name for the NullPointerException; otherwise the constructor stores all four views.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.live.component.R;
import com.kotlin.android.live.component.ui.widget.LiveAppointView;
import com.kotlin.android.live.component.ui.widget.LivingPlayerView;

public final class ViewLiveContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final LiveAppointView liveAppointView;

  @NonNull
  public final LivingPlayerView livePlayerView;

  @NonNull
  public static ViewLiveContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgIv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.liveAppointView;
      LiveAppointView liveAppointView = ViewBindings.findChildViewById(rootView, id);
      if (liveAppointView == null) {
        break missingId;
      }

      // If bgIv and liveAppointView exist but this view does not, the exception names
      // livePlayerView.
      id = R.id.livePlayerView;
      LivingPlayerView livePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ViewLiveContainerBinding((ConstraintLayout) rootView, bgIv, liveAppointView,
          livePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewLiveContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgIv, @NonNull LiveAppointView liveAppointView,
      @NonNull LivingPlayerView livePlayerView) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.liveAppointView = liveAppointView;
    this.livePlayerView = livePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
