/*
 * Binds the act_license layout: a LinearLayout root with a PhotoView, a plain ImageView and an
 * included title bar. bind checks the three ids in order (icon, image, then navigationbar), and
 * the first one not found is named in the thrown exception. The title bar is found as a bare View
 * and then wrapped by TitleBarNormalBinding.bind, so callers reach its inner views through
 * titleBar rather than through this class.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.widgets.photoview.PhotoView;

public final class ActLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView iconView;

  @NonNull
  public final ImageView imageView;

  /**
   * A nested binding over the included navigationbar view, not a View itself.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  private ActLicenseBinding(@NonNull LinearLayout rootView, @NonNull PhotoView iconView,
      @NonNull ImageView imageView, @NonNull TitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLicenseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.act_license_icon_iv;
      PhotoView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.act_license_iv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens only after the include root was found, so a missing navigationbar is
      // reported by this class with its own id.
      TitleBarNormalBinding binding_titleBar = TitleBarNormalBinding.bind(titleBar);

      // The root is cast to LinearLayout; a differently typed layout root fails with a
      // ClassCastException instead of the missing-view message.
      return new ActLicenseBinding((LinearLayout) rootView, iconView, imageView,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
