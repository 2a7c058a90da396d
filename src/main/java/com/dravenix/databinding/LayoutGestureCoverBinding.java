/*
 * Binds the layout_gesture_cover tree and exposes nine typed children: brightness text, icon and
 * container, a duration progress bar, a fast-forward container, a current-value text, and volume
 * container, bar and root. inflate builds the tree unattached, adds it to parent on request, and
 * calls bind. bind searches for every child in a fixed order, brightness views first and volume
 * views last. It builds the holder only when all nine are found, and otherwise throws a
 * NullPointerException naming the first absent id. The root must be a RelativeLayout.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutGestureCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVideoBrightness;

  @NonNull
  public final ImageView appVideoBrightnessIcon;

  @NonNull
  public final RelativeLayout brightnessRoot;

  @NonNull
  public final ProgressBar durationProgressbar;

  @NonNull
  public final LinearLayout fastForwardRoot;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final LinearLayout volumeLl;

  @NonNull
  public final ProgressBar volumeProgressbar;

  @NonNull
  public final RelativeLayout volumeRoot;

  private LayoutGestureCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appVideoBrightness, @NonNull ImageView appVideoBrightnessIcon,
      @NonNull RelativeLayout brightnessRoot, @NonNull ProgressBar durationProgressbar,
      @NonNull LinearLayout fastForwardRoot, @NonNull TextView tvCurrent,
      @NonNull LinearLayout volumeLl, @NonNull ProgressBar volumeProgressbar,
      @NonNull RelativeLayout volumeRoot) {
    this.rootView = rootView;
    this.appVideoBrightness = appVideoBrightness;
    this.appVideoBrightnessIcon = appVideoBrightnessIcon;
    this.brightnessRoot = brightnessRoot;
    this.durationProgressbar = durationProgressbar;
    this.fastForwardRoot = fastForwardRoot;
    this.tvCurrent = tvCurrent;
    this.volumeLl = volumeLl;
    this.volumeProgressbar = volumeProgressbar;
    this.volumeRoot = volumeRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGestureCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGestureCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView below does it instead, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_gesture_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGestureCoverBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it pointing at the
    // missing view. For example, if the first four are found but fast_forward_root is absent, the
    // block exits with id equal to R.id.fast_forward_root, and the error names it even if later
    // views are also missing.
    missingId: {
      id = R.id.app_video_brightness;
      // The assignment casts the result to the declared type, so a view with this id of another
      // class throws ClassCastException rather than reaching the null check.
      TextView appVideoBrightness = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightness == null) {
        break missingId;
      }

      id = R.id.app_video_brightness_icon;
      ImageView appVideoBrightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightnessIcon == null) {
        break missingId;
      }

      id = R.id.brightness_root;
      RelativeLayout brightnessRoot = ViewBindings.findChildViewById(rootView, id);
      if (brightnessRoot == null) {
        break missingId;
      }

      id = R.id.duration_progressbar;
      // durationProgressbar and volumeProgressbar are both ProgressBars under different ids.
      // Swapping the ids would bind them to the other's view without any error.
      ProgressBar durationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (durationProgressbar == null) {
        break missingId;
      }

      id = R.id.fast_forward_root;
      LinearLayout fastForwardRoot = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardRoot == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.volume_ll;
      LinearLayout volumeLl = ViewBindings.findChildViewById(rootView, id);
      if (volumeLl == null) {
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressbar == null) {
        break missingId;
      }

      id = R.id.volume_root;
      RelativeLayout volumeRoot = ViewBindings.findChildViewById(rootView, id);
      if (volumeRoot == null) {
        break missingId;
      }

      // The constructor argument order must match the parameter list. Several parameters share a
      // type, so a swapped argument would still compile.
      return new LayoutGestureCoverBinding((RelativeLayout) rootView, appVideoBrightness,
          appVideoBrightnessIcon, brightnessRoot, durationProgressbar, fastForwardRoot, tvCurrent,
          volumeLl, volumeProgressbar, volumeRoot);
    }
    // Resolving the id to its resource name makes the message readable; only this first missing id
    // is included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
