/*
 * Looks up the state container, rule text and give button of nft_transfer_gift and lets callers
 * set the rule text. The inflate overloads inflate without attaching, optionally add the root to
 * the parent, and then call bind. bind casts the root to LinearLayout and resolves the three views
 * once. setRule is the only data path; the other views are exposed for callers to drive.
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
 * View binding for nft_transfer_gift.
 */
public final class ActivityTransferGiftBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final android.widget.TextView ruleText;

  @NonNull
  public final android.widget.TextView giveBtn;

  /**
   * Each lookup searches the whole tree under the root, and runs once for the life of the binding.
   */
  private ActivityTransferGiftBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.multiStateView = rootView.findViewById(R.id.multiStateView);
    this.ruleText = rootView.findViewById(R.id.rule_text);
    this.giveBtn = rootView.findViewById(R.id.give_btn);
  }

  /**
   * 赠与规则
   */
  public void setRule(@Nullable CharSequence rule) {
    // Passing null clears the text, since TextView treats a null CharSequence as empty.
    ruleText.setText(rule);
  }


  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; it is added below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nft_transfer_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferGiftBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a LinearLayout.
    return new ActivityTransferGiftBinding((android.widget.LinearLayout) rootView);
  }
}
