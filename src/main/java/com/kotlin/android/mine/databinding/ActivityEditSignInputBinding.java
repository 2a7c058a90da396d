/*
 * Holds direct references to the three views of the sign-input screen so callers skip repeated id
 * lookups. inflate always inflates detached, adds the root to the parent only when asked, and
 * hands the root to bind. bind looks up each required child by id and either returns a fully
 * populated instance or throws, naming the first id it could not find.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

/**
 * View binding for activity_edit_sign_input.
 */
public final class ActivityEditSignInputBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText inputEt;

  @NonNull
  public final android.widget.FrameLayout inputRl;

  @NonNull
  public final android.widget.TextView wordCountTv;

  private ActivityEditSignInputBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText inputEt, @NonNull android.widget.FrameLayout inputRl, @NonNull android.widget.TextView wordCountTv) {
    this.rootView = rootView;
    this.inputEt = inputEt;
    this.inputRl = inputRl;
    this.wordCountTv = wordCountTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSignInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSignInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_sign_input, parent, false);
    // Passing true with a null parent fails here, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSignInputBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.inputEt;
      android.widget.EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.inputRl;
      android.widget.FrameLayout inputRl = ViewBindings.findChildViewById(rootView, id);
      if (inputRl == null) {
        break missingId;
      }

      id = R.id.word_count_tv;
      android.widget.TextView wordCountTv = ViewBindings.findChildViewById(rootView, id);
      if (wordCountTv == null) {
        break missingId;
      }

      // Reached only when all three children were found. The cast requires the bound view to be a
      // LinearLayout.
      return new ActivityEditSignInputBinding((android.widget.LinearLayout) rootView, inputEt, inputRl, wordCountTv);
    }
    // Converts the numeric id to its resource name, in package:id/name form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
