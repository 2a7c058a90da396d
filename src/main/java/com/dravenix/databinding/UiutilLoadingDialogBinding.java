/*
 * Binds the uiutil_loading_dialog layout: a root LinearLayout containing a default text, an
 * animated GifImageView, a plain default ImageView and the RelativeLayout that holds the images.
 * Both inflate overloads end in bind, which resolves the four children by ID in a fixed order. It
 * either returns a holder with all of them or throws a NullPointerException with the resource name
 * of the first one absent.
 */
package com.dravenix.databinding;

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

import com.dravenix.R;

import pl.droidsonroids.gif.GifImageView;

public final class UiutilLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingDefaultTxt;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif library. The layout must declare that
   * class, or a subclass, for loading_img, or bind fails with ClassCastException.
   */
  @NonNull
  public final GifImageView loadingImg;

  @NonNull
  public final ImageView loadingImgDefault;

  @NonNull
  public final RelativeLayout loadingImgLayout;

  private UiutilLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadingDefaultTxt, @NonNull GifImageView loadingImg,
      @NonNull ImageView loadingImgDefault, @NonNull RelativeLayout loadingImgLayout) {
    this.rootView = rootView;
    this.loadingDefaultTxt = loadingDefaultTxt;
    this.loadingImg = loadingImg;
    this.loadingImgDefault = loadingImgDefault;
    this.loadingImgLayout = loadingImgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiutilLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiutilLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attachment under this method's control. When
    // attachToParent is true, the root is added as the parent's last child.
    View root = inflater.inflate(R.layout.uiutil_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiutilLoadingDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The ID ends in _txt_tv while the field is loadingDefaultTxt, so search the layout by the
      // ID, not the field name.
      id = R.id.loading_default_txt_tv;
      TextView loadingDefaultTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingDefaultTxt == null) {
        break missingId;
      }

      id = R.id.loading_img;
      GifImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.loading_img_default;
      ImageView loadingImgDefault = ViewBindings.findChildViewById(rootView, id);
      if (loadingImgDefault == null) {
        break missingId;
      }

      id = R.id.loading_img_layout;
      RelativeLayout loadingImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingImgLayout == null) {
        break missingId;
      }

      // Because of this cast, the root of uiutil_loading_dialog must stay a LinearLayout, which is
      // also the type getRoot returns.
      return new UiutilLoadingDialogBinding((LinearLayout) rootView, loadingDefaultTxt, loadingImg,
          loadingImgDefault, loadingImgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
