/*
 * Holds typed references to the chat layout's LinearLayout root, its container FrameLayout and its
 * window view. inflate() inflates R.layout.chat and hands the result to bind(), which looks up
 * each required child by id. bind() either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.kotlin.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.message.R;

/**
 * View binding for chat.
 */
public final class ChatBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.view.View window;

  private ChatBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout container, @NonNull android.view.View window) {
    this.rootView = rootView;
    this.container = container;
    this.window = window;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind() receives the layout's own root rather than
    // the parent; any attaching is done below.
    View root = inflater.inflate(R.layout.chat, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block while id still holds the id it was
    // looking for, so one error path serves both views.
    missingId: {
      id = R.id.container;
      android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.window;
      android.view.View window = ViewBindings.findChildViewById(rootView, id);
      if (window == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ChatBinding((android.widget.LinearLayout) rootView, container, window);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
