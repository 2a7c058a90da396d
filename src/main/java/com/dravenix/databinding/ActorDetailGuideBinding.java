/*
 * Wraps an inflated actor_detail_guide layout in one object with a typed, final field for each
 * required child: an image, a nested error-reload block, a text view and an X5WebView under a
 * RelativeLayout root. Both inflate methods end in bind, and callers that already hold an inflated
 * root can call bind directly. bind looks up every child in a fixed order and throws on the first
 * one that is absent. As a result, any instance that exists holds all of its views.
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

import com.kotlin.android.qb.webview.X5WebView;
import com.dravenix.R;

public final class ActorDetailGuideBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as the ViewBinding root.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView header;

  /**
   * A nested binding around the view with id reload, built by ErrLoadViewBinding.bind while the
   * outer bind runs.
   */
  @NonNull
  public final ErrLoadViewBinding reload;

  @NonNull
  public final TextView skip;

  @NonNull
  public final X5WebView webview;

  @NonNull
  public static ActorDetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActorDetailGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved, and the view is attached by hand
    // below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.actor_detail_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActorDetailGuideBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each failed lookup jumps past the return with id still naming the view that failed. For
    // example, if both header and skip are missing, header is checked first, so only header
    // appears in the message.
    missingId: {
      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.reload;
      View reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }
      // Runs as soon as the reload view is found, so any exception from the nested bind surfaces
      // before skip and webview are checked.
      ErrLoadViewBinding binding_reload = ErrLoadViewBinding.bind(reload);

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.webview;
      X5WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a RelativeLayout.
      return new ActorDetailGuideBinding((RelativeLayout) rootView, header, binding_reload, skip,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActorDetailGuideBinding(@NonNull RelativeLayout root, @NonNull ImageView header,
      @NonNull ErrLoadViewBinding reload, @NonNull TextView skip, @NonNull X5WebView webview) {
    this.root = root;
    this.header = header;
    this.reload = reload;
    this.skip = skip;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
