/*
 * Gives typed access to the three text views of the layout_choose_avatar layout, which sit under a
 * FrameLayout root. The inflate overloads build the tree and pass its root to bind, which finds
 * cameraView, cancelView and photoView by id. The instance is created only if all three are
 * present, so its public fields are never null.
 */
package com.kotlin.android.image.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.image.component.R;

public final class LayoutChooseAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView cameraView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView photoView;

  private LayoutChooseAvatarBinding(@NonNull FrameLayout rootLayout, @NonNull TextView cameraView,
      @NonNull TextView cancelView, @NonNull TextView photoView) {
    this.rootLayout = rootLayout;
    this.cameraView = cameraView;
    this.cancelView = cancelView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater only for layout params. Attachment is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choose_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseAvatarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is reassigned before every lookup, so breaking out leaves it on the first view not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.cameraView;
      TextView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.photoView;
      TextView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new LayoutChooseAvatarBinding((FrameLayout) rootView, cameraView, cancelView,
          photoView);
    }
    // The message joins a fixed prefix with the resource name, such as the full name of
    // cancelView's id when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
