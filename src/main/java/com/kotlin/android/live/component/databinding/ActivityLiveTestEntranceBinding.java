/*
 * Binds activity_live_test_entrance: the root ConstraintLayout plus the enterBtn button and the
 * liveIdET edit text, both found by id. Both inflate overloads inflate detached, optionally add
 * the root to the parent, and call bind. bind looks up the children in a fixed order inside a
 * labeled block. The first lookup that returns null breaks out with id still holding that view's
 * id, which becomes a resource name in the exception message.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.live.component.R;

public final class ActivityLiveTestEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton enterBtn;

  @NonNull
  public final AppCompatEditText liveIdET;

  @NonNull
  public static ActivityLiveTestEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTestEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_live_test_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveTestEntranceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // enterBtn is looked up first, so if both views are missing the message names enterBtn,
      // since the block exits at the first gap.
      id = R.id.enterBtn;
      AppCompatButton enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.liveIdET;
      AppCompatEditText liveIdET = ViewBindings.findChildViewById(rootView, id);
      if (liveIdET == null) {
        break missingId;
      }

      // Reached only when both children were found. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new ActivityLiveTestEntranceBinding((ConstraintLayout) rootView, enterBtn, liveIdET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityLiveTestEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton enterBtn, @NonNull AppCompatEditText liveIdET) {
    this.rootView = rootView;
    this.enterBtn = enterBtn;
    this.liveIdET = liveIdET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
