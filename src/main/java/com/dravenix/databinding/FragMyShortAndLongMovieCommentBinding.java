/*
 * Binds the frag_my_short_and_long_movie_comment layout, which has a ConstraintLayout root holding
 * a comment list, an empty-state group (image, text and container) and a MoveLayout with a name
 * label. inflate inflates the layout detached, optionally adds it to the parent, and then calls
 * bind. bind resolves the six ids in a fixed order and fails fast on the first missing one. The
 * fields are final and set once in the private constructor, so a binding always points at one
 * inflated tree.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.MoveLayout;

public final class FragMyShortAndLongMovieCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IRecyclerView commentList;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final MoveLayout moveBoard;

  @NonNull
  public final TextView moveName;

  private FragMyShortAndLongMovieCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IRecyclerView commentList, @NonNull ImageView emptyIv,
      @NonNull ConstraintLayout emptyLayout, @NonNull TextView emptyTv,
      @NonNull MoveLayout moveBoard, @NonNull TextView moveName) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.emptyIv = emptyIv;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.moveBoard = moveBoard;
    this.moveName = moveName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMyShortAndLongMovieCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMyShortAndLongMovieCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.frag_my_short_and_long_movie_comment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMyShortAndLongMovieCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If several ids are missing, only the first in this order,
    // starting with comment_list, is reported.
    missingId: {
      id = R.id.comment_list;
      IRecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      // empty_iv and empty_tv are searched for from the root, not from empty_layout, so they bind
      // wherever they sit below the root.
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // empty_layout is a nested ConstraintLayout, separate from the root ConstraintLayout passed
      // to the constructor.
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.move_board;
      // The lookup is typed as MoveLayout, so a view with this id of another class fails with
      // ClassCastException rather than the missing-id error.
      MoveLayout moveBoard = ViewBindings.findChildViewById(rootView, id);
      if (moveBoard == null) {
        break missingId;
      }

      id = R.id.move_name;
      TextView moveName = ViewBindings.findChildViewById(rootView, id);
      if (moveName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be that type.
      return new FragMyShortAndLongMovieCommentBinding((ConstraintLayout) rootView, commentList,
          emptyIv, emptyLayout, emptyTv, moveBoard, moveName);
    }
    // id still holds the failed lookup's id, so the message names that exact view, such as the
    // full resource name for move_board.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
