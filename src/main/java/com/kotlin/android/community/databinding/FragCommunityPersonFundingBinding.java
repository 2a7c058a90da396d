/*
 * Holds typed references to the views of frag_community_person_funding, whose root is a
 * MultiStateView containing a SmartRefreshLayout, a RecyclerView and a text view. Inflation parses
 * the layout unattached, optionally adds it to a parent and passes it to bind. bind checks each
 * required child by id and fails with the first missing id.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragCommunityPersonFundingBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final RecyclerView mFundingRv;

  @NonNull
  public final AppCompatTextView mMoreTv;

  /**
   * Same object as rootView: the layout root is itself the multi-state view and is exposed again
   * under this name.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private FragCommunityPersonFundingBinding(@NonNull MultiStateView rootView,
      @NonNull RecyclerView mFundingRv, @NonNull AppCompatTextView mMoreTv,
      @NonNull MultiStateView multiStateView, @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mFundingRv = mFundingRv;
    this.mMoreTv = mMoreTv;
    this.multiStateView = multiStateView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCommunityPersonFundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCommunityPersonFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.frag_community_person_funding, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCommunityPersonFundingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mFundingRv;
      RecyclerView mFundingRv = ViewBindings.findChildViewById(rootView, id);
      if (mFundingRv == null) {
        break missingId;
      }

      id = R.id.mMoreTv;
      AppCompatTextView mMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreTv == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself, so id is not updated here; a root of
      // another type throws ClassCastException.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The first and fourth arguments are the same reference.
      return new FragCommunityPersonFundingBinding((MultiStateView) rootView, mFundingRv, mMoreTv,
          multiStateView, mRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if mFundingRv and mMoreTv exist but mRefreshLayout does not, id still equals
    // R.id.mRefreshLayout and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
