/*
 * Binds the actor_honors layout: a RelativeLayout root with a nested title-bar binding and a
 * ListView. Both inflate methods end in bind. bind checks honors_title and then list, throwing on
 * the first one that is missing, so an instance exists only when both are present.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActorHonorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Wraps the honors_title view through TitleBarNormalBinding.bind during the outer bind.
   */
  @NonNull
  public final TitleBarNormalBinding honorsTitle;

  @NonNull
  public final ListView list;

  @NonNull
  public static ActorHonorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActorHonorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and attaches below; attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.actor_honors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActorHonorsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // honors_title is checked first, so if both views are missing, the message names it.
    missingId: {
      id = R.id.honors_title;
      View honorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (honorsTitle == null) {
        break missingId;
      }
      TitleBarNormalBinding binding_honorsTitle = TitleBarNormalBinding.bind(honorsTitle);

      id = R.id.list;
      // Uses the first view with id list found under the root.
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActorHonorsBinding((RelativeLayout) rootView, binding_honorsTitle, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActorHonorsBinding(@NonNull RelativeLayout root,
      @NonNull TitleBarNormalBinding honorsTitle, @NonNull ListView list) {
    this.root = root;
    this.honorsTitle = honorsTitle;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
