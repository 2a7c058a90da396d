/*
 * View binding for fragment_collection. The binding wraps a LinearLayout root and a single child
 * found by id, typed only as View. The inflate overloads inflate detached, optionally attach the
 * root, and delegate to bind, so that child must exist for any entry point.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.R;

/**
 * View binding for fragment_collection.
 */
public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed as plain View, so callers must cast it before using anything specific to its actual
   * type.
   */
  @NonNull
  public final android.view.View applicationContext;

  private FragmentCollectionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View applicationContext) {
    this.rootView = rootView;
    this.applicationContext = applicationContext;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.application_context;
      // The only required child; if it is not found, the block is left and the exception below is
      // thrown.
      android.view.View applicationContext = ViewBindings.findChildViewById(rootView, id);
      if (applicationContext == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout.
      return new FragmentCollectionBinding((android.widget.LinearLayout) rootView, applicationContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
