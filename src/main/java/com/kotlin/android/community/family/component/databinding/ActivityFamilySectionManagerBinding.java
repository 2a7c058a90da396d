package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.family.component.R;

/**
 * View binding for activity_family_section_manager.
 */
public final class ActivityFamilySectionManagerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View failMsg;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final android.view.View rvSections;

  @NonNull
  public final android.widget.LinearLayout sectionList;

  @NonNull
  public final android.view.View status;

  private ActivityFamilySectionManagerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View failMsg, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull android.view.View rvSections, @NonNull android.widget.LinearLayout sectionList, @NonNull android.view.View status) {
    this.rootView = rootView;
    this.failMsg = failMsg;
    this.multiStateView = multiStateView;
    this.rvSections = rvSections;
    this.sectionList = sectionList;
    this.status = status;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilySectionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilySectionManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_family_section_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilySectionManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fail_msg;
      android.view.View failMsg = ViewBindings.findChildViewById(rootView, id);
      if (failMsg == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      com.kotlin.android.widget.multistate.MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.rv_sections;
      android.view.View rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.section_list;
      android.widget.LinearLayout sectionList = ViewBindings.findChildViewById(rootView, id);
      if (sectionList == null) {
        break missingId;
      }

      id = R.id.status;
      android.view.View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ActivityFamilySectionManagerBinding((android.widget.LinearLayout) rootView, failMsg, multiStateView, rvSections, sectionList, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
