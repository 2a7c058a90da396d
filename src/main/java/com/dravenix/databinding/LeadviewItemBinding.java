/*
 * Gives typed access to one lead-view item layout: a RelativeLayout root holding a TextView, a
 * background ImageView and a content ImageView. The inflate overloads load the layout and pass its
 * root to bind. bind resolves the three children in order, text view first. It returns a complete
 * instance or throws with the name of the first missing id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LeadviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a TextView, so any view with this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnLeadView;

  @NonNull
  public final ImageView ivLeadViewBg;

  @NonNull
  public final ImageView ivLeadViewContent;

  private LeadviewItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLeadView,
      @NonNull ImageView ivLeadViewBg, @NonNull ImageView ivLeadViewContent) {
    this.rootView = rootView;
    this.btnLeadView = btnLeadView;
    this.ivLeadViewBg = ivLeadViewBg;
    this.ivLeadViewContent = ivLeadViewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.leadview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_lead_view, iv_lead_view_bg, iv_lead_view_content, and stop at
    // the first one that is not found.
    missingId: {
      id = R.id.btn_lead_view;
      TextView btnLeadView = ViewBindings.findChildViewById(rootView, id);
      if (btnLeadView == null) {
        break missingId;
      }

      id = R.id.iv_lead_view_bg;
      ImageView ivLeadViewBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadViewBg == null) {
        break missingId;
      }

      id = R.id.iv_lead_view_content;
      ImageView ivLeadViewContent = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadViewContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LeadviewItemBinding((RelativeLayout) rootView, btnLeadView, ivLeadViewBg,
          ivLeadViewContent);
    }
    // Example: if the text view and background image are found but the content image is not, the
    // message names R.id.iv_lead_view_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
