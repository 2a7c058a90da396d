/*
 * Gives typed access to activity_rank_list's root LinearLayout and its ViewPager. inflate creates
 * the layout and passes it to bind. bind looks up the pager by id and throws a
 * NullPointerException naming that id when it is missing.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;

/**
 * View binding for activity_rank_list.
 */
public final class ActivityRankListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpRankList;

  private ActivityRankListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.viewpager.widget.ViewPager vpRankList) {
    this.rootView = rootView;
    this.vpRankList = vpRankList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params.
    // addView attaches the root afterwards, and only when asked.
    View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankListBinding bind(@NonNull View rootView) {
    // Only one child is required here, so a single null check takes the place of a labeled block.
    androidx.viewpager.widget.ViewPager vpRankList = ViewBindings.findChildViewById(rootView, R.id.vp_rank_list);
    if (vpRankList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.vp_rank_list)));
    }
    // The root is cast to LinearLayout, so this binding fits only a layout whose root is one.
    return new ActivityRankListBinding((android.widget.LinearLayout) rootView, vpRankList);
  }
}
