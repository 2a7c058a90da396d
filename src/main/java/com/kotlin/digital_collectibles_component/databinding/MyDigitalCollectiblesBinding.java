package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.digital_collectibles_component.R;

/**
 * View binding for my_digital_collectibles.
 */
public final class MyDigitalCollectiblesBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View banner;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.view.View firstEntry;

  @NonNull
  public final android.view.View secondEntry;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView stateView;

  @NonNull
  public final android.view.View thirdEntry;

  private MyDigitalCollectiblesBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View banner, @NonNull android.view.View emptyView, @NonNull android.view.View firstEntry, @NonNull android.view.View secondEntry, @NonNull com.kotlin.android.widget.multistate.MultiStateView stateView, @NonNull android.view.View thirdEntry) {
    this.rootView = rootView;
    this.banner = banner;
    this.emptyView = emptyView;
    this.firstEntry = firstEntry;
    this.secondEntry = secondEntry;
    this.stateView = stateView;
    this.thirdEntry = thirdEntry;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDigitalCollectiblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDigitalCollectiblesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_digital_collectibles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDigitalCollectiblesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      android.view.View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.empty_view;
      android.view.View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.first_entry;
      android.view.View firstEntry = ViewBindings.findChildViewById(rootView, id);
      if (firstEntry == null) {
        break missingId;
      }

      id = R.id.second_entry;
      android.view.View secondEntry = ViewBindings.findChildViewById(rootView, id);
      if (secondEntry == null) {
        break missingId;
      }

      id = R.id.stateView;
      com.kotlin.android.widget.multistate.MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.third_entry;
      android.view.View thirdEntry = ViewBindings.findChildViewById(rootView, id);
      if (thirdEntry == null) {
        break missingId;
      }

      return new MyDigitalCollectiblesBinding((android.widget.LinearLayout) rootView, banner, emptyView, firstEntry, secondEntry, stateView, thirdEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
