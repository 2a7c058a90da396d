/*
 * Wraps an inflated mine_creat_item_layout tree whose root is a ConstraintLayout, and exposes its
 * two RecyclerViews as final fields. Callers either inflate, which builds the views and then hands
 * the root to bind, or call bind directly on an existing tree. bind looks up each child by id and
 * fails as soon as one is absent.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

public final class MineCreatItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCreatCon;

  @NonNull
  public final RecyclerView rvTitleLabeled;

  @NonNull
  public static MineCreatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCreatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can derive layout params from it, while
    // attaching is forced off; the addView below does the attaching, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_creat_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCreatItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so breaking out leaves id at the first view that was not
    // found and the exception after the block names it; for example, a tree lacking rvTitleLabeled
    // yields a message naming the rvTitleLabeled resource.
    missingId: {
      id = R.id.rvCreatCon;
      RecyclerView rvCreatCon = ViewBindings.findChildViewById(rootView, id);
      if (rvCreatCon == null) {
        break missingId;
      }

      id = R.id.rvTitleLabeled;
      RecyclerView rvTitleLabeled = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleLabeled == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MineCreatItemLayoutBinding((ConstraintLayout) rootView, rvCreatCon,
          rvTitleLabeled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private MineCreatItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCreatCon, @NonNull RecyclerView rvTitleLabeled) {
    this.rootView = rootView;
    this.rvCreatCon = rvCreatCon;
    this.rvTitleLabeled = rvTitleLabeled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
