/*
 * Holds typed references to the views of the rank list layout: a ConstraintLayout root with one
 * required ViewPager child. The inflate overloads all end in bind, which looks up the pager by id
 * and either builds the binding or throws with the name of the missing id.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kotlin.android.card.monopoly.R;

public final class ActRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager vpRankList;

  private ActRankListBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager vpRankList) {
    this.rootView = rootView;
    this.vpRankList = vpRankList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and attached afterwards, so attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRankListBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still set, which reaches the error
    // path below.
    missingId: {
      id = R.id.vp_rank_list;
      ViewPager vpRankList = ViewBindings.findChildViewById(rootView, id);
      if (vpRankList == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type throws ClassCastException.
      return new ActRankListBinding((ConstraintLayout) rootView, vpRankList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
