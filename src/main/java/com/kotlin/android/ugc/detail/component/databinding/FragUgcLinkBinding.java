/*
 * Binds the link panel layout: a RelativeLayout root holding a title section, with a type title
 * and close icon, plus a RecyclerView of links. Both inflate overloads end in bind, which searches
 * the root for each required child in order and builds the binding only when all four are present.
 * The root is also exposed as rootLayout, so it is reachable through getRoot and through that
 * field.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.ugc.detail.component.R;

public final class FragUgcLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView linkCloseIv;

  @NonNull
  public final RecyclerView linkRv;

  @NonNull
  public final ConstraintLayout linkTitleCL;

  @NonNull
  public final AppCompatTextView linkTypeTitleTv;

  @NonNull
  public final RelativeLayout rootLayout;

  private FragUgcLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView linkCloseIv, @NonNull RecyclerView linkRv,
      @NonNull ConstraintLayout linkTitleCL, @NonNull AppCompatTextView linkTypeTitleTv,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.linkCloseIv = linkCloseIv;
    this.linkRv = linkRv;
    this.linkTitleCL = linkTitleCL;
    this.linkTypeTitleTv = linkTypeTitleTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUgcLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUgcLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means bind always receives the layout's own root. When attachToParent
    // is true the caller's parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.frag_ugc_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUgcLinkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so on failure the message names the view that broke
    // the chain. For example, a missing linkRv stops the search before linkTitleCL is tried.
    int id;
    missingId: {
      id = R.id.linkCloseIv;
      AppCompatImageView linkCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (linkCloseIv == null) {
        break missingId;
      }

      id = R.id.linkRv;
      RecyclerView linkRv = ViewBindings.findChildViewById(rootView, id);
      if (linkRv == null) {
        break missingId;
      }

      id = R.id.linkTitleCL;
      ConstraintLayout linkTitleCL = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleCL == null) {
        break missingId;
      }

      id = R.id.linkTypeTitleTv;
      AppCompatTextView linkTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTypeTitleTv == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // One RelativeLayout fills both rootView and rootLayout. A root of another type fails at the
      // preceding cast with ClassCastException instead of the missing-view exception.
      return new FragUgcLinkBinding(rootLayout, linkCloseIv, linkRv, linkTitleCL,
          linkTypeTitleTv, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
