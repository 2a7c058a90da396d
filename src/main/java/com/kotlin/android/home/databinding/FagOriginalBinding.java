package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;

/**
 * View binding for fag_original.
 */
public final class FagOriginalBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View isAdded;

  @NonNull
  public final android.view.View transaction;

  private FagOriginalBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View isAdded, @NonNull android.view.View transaction) {
    this.rootView = rootView;
    this.isAdded = isAdded;
    this.transaction = transaction;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FagOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FagOriginalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fag_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FagOriginalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.is_added;
      android.view.View isAdded = ViewBindings.findChildViewById(rootView, id);
      if (isAdded == null) {
        break missingId;
      }

      id = R.id.transaction;
      android.view.View transaction = ViewBindings.findChildViewById(rootView, id);
      if (transaction == null) {
        break missingId;
      }

      return new FagOriginalBinding((android.widget.LinearLayout) rootView, isAdded, transaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
