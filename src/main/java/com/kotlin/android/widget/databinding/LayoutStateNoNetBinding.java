/*
 * Holds typed references to the no-network layout: a NestedScrollView root with an image, a
 * message text and a retry text. inflate inflates layout_state_no_net, optionally adds it to the
 * parent, then calls bind. bind looks up the children one by one and throws naming the first one
 * absent.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.widget.R;

public final class LayoutStateNoNetBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView noNetIv;

  @NonNull
  public final TextView noNetTv;

  @NonNull
  public final TextView retryNetTv;

  private LayoutStateNoNetBinding(@NonNull NestedScrollView rootView, @NonNull ImageView noNetIv,
      @NonNull TextView noNetTv, @NonNull TextView retryNetTv) {
    this.rootView = rootView;
    this.noNetIv = noNetIv;
    this.noNetTv = noNetTv;
    this.retryNetTv = retryNetTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the return value is the view itself, and is added to the
    // parent only when asked; asking with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_state_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateNoNetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order noNetIv, noNetTv, retryNetTv, and id is updated before each, so the
    // thrown message names the first missing view.
    missingId: {
      id = R.id.noNetIv;
      ImageView noNetIv = ViewBindings.findChildViewById(rootView, id);
      if (noNetIv == null) {
        break missingId;
      }

      id = R.id.noNetTv;
      TextView noNetTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetTv == null) {
        break missingId;
      }

      id = R.id.retryNetTv;
      TextView retryNetTv = ViewBindings.findChildViewById(rootView, id);
      if (retryNetTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a NestedScrollView.
      return new LayoutStateNoNetBinding((NestedScrollView) rootView, noNetIv, noNetTv, retryNetTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
