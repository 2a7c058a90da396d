/*
 * Looks up the views of nft_feedback once and exposes them as final fields. These are three
 * problem choices, each an image with a label, a description input with a count view, a contact
 * input, and a submit button. The class holds no state and binds no data, so callers read and
 * write the views directly. The inflate overloads inflate without attaching, add the root to the
 * parent when asked, and then call bind, which casts the root to LinearLayout and runs the
 * lookups.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.digital_collectibles_component.R;

/**
 * View binding for nft_feedback.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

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
  public final android.widget.EditText descInput;

  @NonNull
  public final android.widget.TextView countView;

  @NonNull
  public final android.widget.EditText contactInput;

  @NonNull
  public final android.widget.TextView submitButton;

  /**
   * The lookups run only once, here, so views added under the root later are not picked up by
   * these fields.
   */
  private ActivityFeedbackBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.problem1Item = rootView.findViewById(R.id.problem1_item);
    this.problem1Label = rootView.findViewById(R.id.problem1_label);
    this.problem2Item = rootView.findViewById(R.id.problem2_item);
    this.problem2Label = rootView.findViewById(R.id.problem2_label);
    this.problem3Item = rootView.findViewById(R.id.problem3_item);
    this.problem3Label = rootView.findViewById(R.id.problem3_label);
    this.descInput = rootView.findViewById(R.id.desc_input);
    this.countView = rootView.findViewById(R.id.count_view);
    this.contactInput = rootView.findViewById(R.id.contact_input);
    this.submitButton = rootView.findViewById(R.id.submit_button);
  }


  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.nft_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException at this cast.
    return new ActivityFeedbackBinding((android.widget.LinearLayout) rootView);
  }
}
