/*
 * Wraps the film_selected layout, a LinearLayout root with a RecyclerView mSearchRv and a Button
 * mConfirmBtn, as typed fields. inflate always goes through bind, which checks each child by id
 * and builds the binding only once both are present.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.tablet.R;

/**
 * View binding for film_selected.
 */
public final class FilmSelectedBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mSearchRv;

  @NonNull
  public final android.widget.Button mConfirmBtn;

  private FilmSelectedBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView mSearchRv, @NonNull android.widget.Button mConfirmBtn) {
    this.rootView = rootView;
    this.mSearchRv = mSearchRv;
    this.mConfirmBtn = mConfirmBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilmSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilmSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached by addView, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.film_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilmSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that, on a break, the message names the first missing
    // child: with mSearchRv found and mConfirmBtn absent it names mConfirmBtn.
    missingId: {
      id = R.id.mSearchRv;
      androidx.recyclerview.widget.RecyclerView mSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (mSearchRv == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      android.widget.Button mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for the cast.
      return new FilmSelectedBinding((android.widget.LinearLayout) rootView, mSearchRv, mConfirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
