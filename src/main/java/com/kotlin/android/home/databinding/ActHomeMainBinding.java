/*
 * Binds the act_home_main layout, a ConstraintLayout root holding a single FrameLayout. inflate
 * always hands the inflated root to bind. bind looks up that one child and throws a
 * NullPointerException naming its resource if the child is absent.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;

public final class ActHomeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeFragmentContainer;

  private ActHomeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout homeFragmentContainer) {
    this.rootView = rootView;
    this.homeFragmentContainer = homeFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView below, so the inflater uses parent only to build layout
    // params.
    View root = inflater.inflate(R.layout.act_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHomeMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child is found by home_fragment_tag_id but exposed as homeFragmentContainer. The
      // layout must keep a FrameLayout with that id, or bind throws.
      id = R.id.home_fragment_tag_id;
      FrameLayout homeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentContainer == null) {
        break missingId;
      }

      return new ActHomeMainBinding((ConstraintLayout) rootView, homeFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
