/*
 * Gives typed access to the title TextView of the adapter_attention_title layout and exposes its
 * LinearLayout root a second time as container. Both inflate overloads pass the new tree to bind,
 * which needs only one child lookup.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class AdapterAttentionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * Parameter order differs from field order: the title comes second and the container third, and
   * bind passes them in exactly that order.
   */
  private AdapterAttentionTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTitleTv, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAttentionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAttentionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_attention_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAttentionTitleBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_title_tv;
      // findChildViewById searches only views beneath the root, so the root is taken from rootView
      // directly instead of being looked up by ID.
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // The root layout doubles as the container view.
      LinearLayout container = (LinearLayout) rootView;
      // rootView and container are the same object, so changes made through either field reach one
      // view.
      return new AdapterAttentionTitleBinding(container, itemTitleTv, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the title ID can reach this path, since it is the one lookup that can fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
