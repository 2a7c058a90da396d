/*
 * Holds the views of the activity_person_tag layout: a FrameLayout root whose descendants include
 * a MultiStateView, a RecyclerView, a FrameLayout, a plain View, a LinearLayout and two TextViews.
 * bind finds each required child by id in a fixed order. It either builds the binding from all
 * seven or throws, naming the first id it could not find. Both inflate methods go through bind.
 */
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
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView mMultiStateView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mTagListRv;

  @NonNull
  public final android.widget.FrameLayout mBottomGroup;

  @NonNull
  public final android.view.View mGradientBottomBgView;

  @NonNull
  public final android.widget.LinearLayout mBottomBgView;

  @NonNull
  public final android.widget.TextView mTipTv;

  @NonNull
  public final android.widget.TextView mFinishTv;

  private ActivityPersonTagBinding(@NonNull android.widget.FrameLayout rootView,
      @NonNull com.kotlin.android.widget.multistate.MultiStateView mMultiStateView,
      @NonNull androidx.recyclerview.widget.RecyclerView mTagListRv,
      @NonNull android.widget.FrameLayout mBottomGroup,
      @NonNull android.view.View mGradientBottomBgView,
      @NonNull android.widget.LinearLayout mBottomBgView,
      @NonNull android.widget.TextView mTipTv,
      @NonNull android.widget.TextView mFinishTv) {
    this.rootView = rootView;
    this.mMultiStateView = mMultiStateView;
    this.mTagListRv = mTagListRv;
    this.mBottomGroup = mBottomGroup;
    this.mGradientBottomBgView = mGradientBottomBgView;
    this.mBottomBgView = mBottomBgView;
    this.mTipTv = mTipTv;
    this.mFinishTv = mFinishTv;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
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
    // id always holds the id being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the error below. When every lookup succeeds, the method returns from inside the
    // block.
    missingId: {
      id = R.id.mMultiStateView;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and gives null when no view has the id.
      com.kotlin.android.widget.multistate.MultiStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mTagListRv;
      androidx.recyclerview.widget.RecyclerView mTagListRv = ViewBindings.findChildViewById(rootView, id);
      if (mTagListRv == null) {
        break missingId;
      }

      id = R.id.mBottomGroup;
      android.widget.FrameLayout mBottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (mBottomGroup == null) {
        break missingId;
      }

      id = R.id.mGradientBottomBgView;
      android.view.View mGradientBottomBgView = ViewBindings.findChildViewById(rootView, id);
      if (mGradientBottomBgView == null) {
        break missingId;
      }

      id = R.id.mBottomBgView;
      android.widget.LinearLayout mBottomBgView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBgView == null) {
        break missingId;
      }

      id = R.id.mTipTv;
      android.widget.TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      id = R.id.mFinishTv;
      android.widget.TextView mFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (mFinishTv == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, and any other root type throws
      // ClassCastException.
      return new ActivityPersonTagBinding((android.widget.FrameLayout) rootView, mMultiStateView, mTagListRv, mBottomGroup, mGradientBottomBgView, mBottomBgView, mTipTv, mFinishTv);
    }
    // getResourceName turns the int id into its full resource name in the form package:id/name, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups stop at the first null in the order
    // listed above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
