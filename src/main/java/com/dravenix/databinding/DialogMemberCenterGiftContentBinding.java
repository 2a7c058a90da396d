/*
 * Holds typed references to the views of the dialog_member_center_gift_content layout so callers
 * can reach them without their own lookups. Either inflate overload builds the layout and passes
 * the root to bind. bind looks up eight required children by id and fails on the first one that is
 * absent. Only when all eight are found does it call the private constructor, so every public
 * field and getRoot refer to views inside the inflated tree.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;

public final class DialogMemberCenterGiftContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IRecyclerView dialogMemberCenterGiftContentRvList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContentLabel;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGotoCouponList;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private DialogMemberCenterGiftContentBinding(@NonNull RelativeLayout rootView,
      @NonNull IRecyclerView dialogMemberCenterGiftContentRvList, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContentLabel,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvGotoCouponList, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogMemberCenterGiftContentRvList = dialogMemberCenterGiftContentRvList;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llContentLabel = llContentLabel;
    this.rlTitle = rlTitle;
    this.tvGotoCouponList = tvGotoCouponList;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberCenterGiftContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberCenterGiftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent, which is what bind needs; a given parent only supplies layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.dialog_member_center_gift_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberCenterGiftContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found; if both iv_close and tv_hint are missing, the break happens at iv_close and only that
    // id is reported.
    missingId: {
      id = R.id.dialog_member_center_gift_content_rv_list;
      // findChildViewById searches the descendants of rootView, not rootView itself, so these ids
      // must sit on child views.
      IRecyclerView dialogMemberCenterGiftContentRvList = ViewBindings.findChildViewById(rootView, id);
      if (dialogMemberCenterGiftContentRvList == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_label;
      LinearLayout llContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (llContentLabel == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_goto_coupon_list;
      TextView tvGotoCouponList = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoCouponList == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMemberCenterGiftContentBinding((RelativeLayout) rootView,
          dialogMemberCenterGiftContentRvList, ivClose, ivIcon, llContentLabel, rlTitle,
          tvGotoCouponList, tvHint, tvTitle);
    }
    // Turns the numeric id into its full package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
