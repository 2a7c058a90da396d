/*
 * Gives typed access to the four text labels of the actor_honors_header layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * each label by ID and constructs an instance only after all four are found, so no binding exists
 * with a missing field. The lookups run once, and the final fields then point into that one tree
 * for as long as the binding is kept.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActorHonorsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleLabel0;

  @NonNull
  public final TextView titleLabel1;

  @NonNull
  public final TextView titleLabel2;

  @NonNull
  public final TextView titleLabel3;

  private ActorHonorsHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleLabel0,
      @NonNull TextView titleLabel1, @NonNull TextView titleLabel2,
      @NonNull TextView titleLabel3) {
    this.rootView = rootView;
    this.titleLabel0 = titleLabel0;
    this.titleLabel1 = titleLabel1;
    this.titleLabel2 = titleLabel2;
    this.titleLabel3 = titleLabel3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActorHonorsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActorHonorsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater give the root the parent's
    // layout params while still returning the root; attaching here would return the parent
    // instead.
    View root = inflater.inflate(R.layout.actor_honors_header, parent, false);
    if (attachToParent) {
      // With attachToParent set, parent must be non-null or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActorHonorsHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title_label0;
      TextView titleLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel0 == null) {
        break missingId;
      }

      id = R.id.title_label1;
      TextView titleLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel1 == null) {
        break missingId;
      }

      id = R.id.title_label2;
      TextView titleLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel2 == null) {
        break missingId;
      }

      id = R.id.title_label3;
      TextView titleLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel3 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind gets a view whose root is not a
      // RelativeLayout.
      return new ActorHonorsHeaderBinding((RelativeLayout) rootView, titleLabel0, titleLabel1,
          titleLabel2, titleLabel3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
