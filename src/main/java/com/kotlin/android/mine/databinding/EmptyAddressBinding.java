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
 * View binding for empty_address.
 */
public final class EmptyAddressBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View mViewModel;

  private EmptyAddressBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View mViewModel) {
    this.rootView = rootView;
    this.mViewModel = mViewModel;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_view_model;
      android.view.View mViewModel = ViewBindings.findChildViewById(rootView, id);
      if (mViewModel == null) {
        break missingId;
      }

      return new EmptyAddressBinding((android.widget.LinearLayout) rootView, mViewModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
