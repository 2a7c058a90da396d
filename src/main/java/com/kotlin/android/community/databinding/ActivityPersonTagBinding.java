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
 * View binding for activity_person_tag.
 */
public final class ActivityPersonTagBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout mBottomGroup;

  @NonNull
  public final android.view.View success;

  @NonNull
  public final android.widget.TextView tagName;

  private ActivityPersonTagBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout mBottomGroup, @NonNull android.view.View success, @NonNull android.widget.TextView tagName) {
    this.rootView = rootView;
    this.mBottomGroup = mBottomGroup;
    this.success = success;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBottomGroup;
      android.widget.FrameLayout mBottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (mBottomGroup == null) {
        break missingId;
      }

      id = R.id.success;
      android.view.View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.tag_name;
      android.widget.TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      return new ActivityPersonTagBinding((android.widget.LinearLayout) rootView, mBottomGroup, success, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
