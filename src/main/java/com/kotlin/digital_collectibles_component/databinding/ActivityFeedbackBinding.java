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
 * View binding for activity_feedback.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View bizCode;

  @NonNull
  public final android.view.View bizMsg;

  @NonNull
  public final android.widget.TextView contactInput;

  @NonNull
  public final android.widget.TextView countView;

  @NonNull
  public final android.widget.TextView descInput;

  @NonNull
  public final android.widget.ImageView problem1Item;

  @NonNull
  public final android.widget.TextView problem1Label;

  @NonNull
  public final android.widget.ImageView problem2Item;

  @NonNull
  public final android.widget.TextView problem2Label;

  @NonNull
  public final android.widget.ImageView problem3Item;

  @NonNull
  public final android.widget.TextView problem3Label;

  @NonNull
  public final android.widget.Button submitButton;

  private ActivityFeedbackBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View bizCode, @NonNull android.view.View bizMsg, @NonNull android.widget.TextView contactInput, @NonNull android.widget.TextView countView, @NonNull android.widget.TextView descInput, @NonNull android.widget.ImageView problem1Item, @NonNull android.widget.TextView problem1Label, @NonNull android.widget.ImageView problem2Item, @NonNull android.widget.TextView problem2Label, @NonNull android.widget.ImageView problem3Item, @NonNull android.widget.TextView problem3Label, @NonNull android.widget.Button submitButton) {
    this.rootView = rootView;
    this.bizCode = bizCode;
    this.bizMsg = bizMsg;
    this.contactInput = contactInput;
    this.countView = countView;
    this.descInput = descInput;
    this.problem1Item = problem1Item;
    this.problem1Label = problem1Label;
    this.problem2Item = problem2Item;
    this.problem2Label = problem2Label;
    this.problem3Item = problem3Item;
    this.problem3Label = problem3Label;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.biz_code;
      android.view.View bizCode = ViewBindings.findChildViewById(rootView, id);
      if (bizCode == null) {
        break missingId;
      }

      id = R.id.biz_msg;
      android.view.View bizMsg = ViewBindings.findChildViewById(rootView, id);
      if (bizMsg == null) {
        break missingId;
      }

      id = R.id.contact_input;
      android.widget.TextView contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.countView;
      android.widget.TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.desc_input;
      android.widget.TextView descInput = ViewBindings.findChildViewById(rootView, id);
      if (descInput == null) {
        break missingId;
      }

      id = R.id.problem1_item;
      android.widget.ImageView problem1Item = ViewBindings.findChildViewById(rootView, id);
      if (problem1Item == null) {
        break missingId;
      }

      id = R.id.problem1_label;
      android.widget.TextView problem1Label = ViewBindings.findChildViewById(rootView, id);
      if (problem1Label == null) {
        break missingId;
      }

      id = R.id.problem2_item;
      android.widget.ImageView problem2Item = ViewBindings.findChildViewById(rootView, id);
      if (problem2Item == null) {
        break missingId;
      }

      id = R.id.problem2_label;
      android.widget.TextView problem2Label = ViewBindings.findChildViewById(rootView, id);
      if (problem2Label == null) {
        break missingId;
      }

      id = R.id.problem3_item;
      android.widget.ImageView problem3Item = ViewBindings.findChildViewById(rootView, id);
      if (problem3Item == null) {
        break missingId;
      }

      id = R.id.problem3_label;
      android.widget.TextView problem3Label = ViewBindings.findChildViewById(rootView, id);
      if (problem3Label == null) {
        break missingId;
      }

      id = R.id.submit_button;
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((android.widget.LinearLayout) rootView, bizCode, bizMsg, contactInput, countView, descInput, problem1Item, problem1Label, problem2Item, problem2Label, problem3Item, problem3Label, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
