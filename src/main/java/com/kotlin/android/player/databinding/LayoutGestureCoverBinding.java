/*
 * Binds the layout_gesture_cover layout to nine typed child views under a RelativeLayout root.
 * inflate builds the tree and delegates to bind. bind looks up each required child in a fixed
 * order and constructs the instance only once all nine are found, so a returned binding never
 * holds a null field.
 */
package com.kotlin.android.player.databinding;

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

import com.kotlin.android.player.R;

public final class LayoutGestureCoverBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once from bind's lookups.
   */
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

  /**
   * Inflates the layout and returns the binding.
   */
  @NonNull
  public static LayoutGestureCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns the binding.
   */
  @NonNull
  public static LayoutGestureCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always gets the layout root. With attachToParent true, a null
    // parent makes addView throw.
    View view = inflater.inflate(R.layout.layout_gesture_cover, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs on the freshly inflated tree, so a layout missing a required id fails here, during
    // inflate.
    return bind(view);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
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

  /**
   * Binds a view and returns the resulting ViewBinding.
   *
   * @throws NullPointerException if one or more views required by the ViewBinding have not
   *     been bound.
   */
  @NonNull
  public static LayoutGestureCoverBinding bind(@NonNull View view) {
        int id;
        // Lookups run in field order and stop at the first miss. For example, if brightness_root
        // is absent, id ends as R.id.brightness_root and the message names it;
        // duration_progressbar and the views after it are never searched.
        missingId:
        {
                id = R.id.app_video_brightness;
                // findChildViewById searches only below view, so the root's own id never matches.
                TextView appVideoBrightness = ViewBindings.findChildViewById(view, id);
        if (appVideoBrightness == null) {
                        break missingId;        }

                id = R.id.app_video_brightness_icon;
                ImageView appVideoBrightnessIcon = ViewBindings.findChildViewById(view, id);
        if (appVideoBrightnessIcon == null) {
                        break missingId;        }

                id = R.id.brightness_root;
                RelativeLayout brightnessRoot = ViewBindings.findChildViewById(view, id);
        if (brightnessRoot == null) {
                        break missingId;        }

                id = R.id.duration_progressbar;
                ProgressBar durationProgressbar = ViewBindings.findChildViewById(view, id);
        if (durationProgressbar == null) {
                        break missingId;        }

                id = R.id.fast_forward_root;
                LinearLayout fastForwardRoot = ViewBindings.findChildViewById(view, id);
        if (fastForwardRoot == null) {
                        break missingId;        }

                id = R.id.tv_current;
                TextView tvCurrent = ViewBindings.findChildViewById(view, id);
        if (tvCurrent == null) {
                        break missingId;        }

                id = R.id.volume_ll;
                LinearLayout volumeLl = ViewBindings.findChildViewById(view, id);
        if (volumeLl == null) {
                        break missingId;        }

                id = R.id.volume_progressbar;
                ProgressBar volumeProgressbar = ViewBindings.findChildViewById(view, id);
        if (volumeProgressbar == null) {
                        break missingId;        }

                // This is the last required view; once it is found, all nine locals are non-null.
                id = R.id.volume_root;
                RelativeLayout volumeRoot = ViewBindings.findChildViewById(view, id);
        if (volumeRoot == null) {
                        break missingId;        }

        // The root cast assumes the layout's top element is a RelativeLayout; any other type fails
        // with ClassCastException.
        return new LayoutGestureCoverBinding((RelativeLayout) view, appVideoBrightness,
                        appVideoBrightnessIcon, brightnessRoot, durationProgressbar, fastForwardRoot,
                        tvCurrent, volumeLl, volumeProgressbar, volumeRoot);
        }
        // Only reached via break, so id is the first missing view; getResourceName turns it into a
        // readable name.
        String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
