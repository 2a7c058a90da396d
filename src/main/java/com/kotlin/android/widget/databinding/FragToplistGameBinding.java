/*
 * View binding for a layout whose root is a LinearLayout holding a RecyclerView and a
 * MultiStateView. inflate inflates without attaching and then adds the root to the parent itself
 * when asked. bind looks up each required child by id and fails with the missing view's resource
 * name.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.widget.R;
import com.kotlin.android.widget.multistate.MultiStateView;

/**
 * View binding for frag_toplist_game.
 */
public final class FragToplistGameBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final RecyclerView mFragToplistGameRv;

  @NonNull
  public final MultiStateView multiStateView;

  private FragToplistGameBinding(@NonNull android.widget.LinearLayout rootView, @NonNull RecyclerView mFragToplistGameRv, @NonNull MultiStateView multiStateView) {
    this.rootView = rootView;
    this.mFragToplistGameRv = mFragToplistGameRv;
    this.multiStateView = multiStateView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragToplistGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragToplistGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.frag_toplist_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragToplistGameBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, the first failed lookup breaks out with id still holding the missing
    // view's id, which the exception below names.
    missingId: {
      id = R.id.mFragToplistGameRv;
      RecyclerView mFragToplistGameRv = ViewBindings.findChildViewById(rootView, id);
      if (mFragToplistGameRv == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails with
      // ClassCastException.
      return new FragToplistGameBinding((android.widget.LinearLayout) rootView, mFragToplistGameRv, multiStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The views are checked in order, so only the first missing id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
