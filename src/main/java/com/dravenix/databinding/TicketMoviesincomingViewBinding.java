/*
 * Binds the ticket_moviesincoming_view layout to typed fields. inflate builds the view tree and
 * passes it to bind. bind looks up each required child by id, wraps the included loading-failure
 * layout in its own binding, and only then calls the private constructor. The root LinearLayout is
 * stored twice, as rootView and as content, so both name the same view. All fields are final, so a
 * built instance keeps the same views.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.MoveLayout;

public final class TicketMoviesincomingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoveLayout board;

  @NonNull
  public final LinearLayout content;

  /**
   * Nested binding built from the included layout's root, so that layout's inner views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LoadingFailedLayoutBinding loadingFailedLayout;

  @NonNull
  public final MoveLayout moveBoard;

  @NonNull
  public final TextView moveName;

  @NonNull
  public final IRecyclerView movieIncomingList;

  @NonNull
  public final TextView name;

  private TicketMoviesincomingViewBinding(@NonNull LinearLayout rootView, @NonNull MoveLayout board,
      @NonNull LinearLayout content, @NonNull LoadingFailedLayoutBinding loadingFailedLayout,
      @NonNull MoveLayout moveBoard, @NonNull TextView moveName,
      @NonNull IRecyclerView movieIncomingList, @NonNull TextView name) {
    this.rootView = rootView;
    this.board = board;
    this.content = content;
    this.loadingFailedLayout = loadingFailedLayout;
    this.moveBoard = moveBoard;
    this.moveName = moveName;
    this.movieIncomingList = movieIncomingList;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketMoviesincomingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so nothing is attached and no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketMoviesincomingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while parent still supplies layout params,
    // so bind always receives the layout's own root rather than the parent. Attaching is then done
    // by hand, and parent must be non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.ticket_moviesincoming_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketMoviesincomingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.board;
      MoveLayout board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
        break missingId;
      }

      // Not looked up by id: content is the root view itself, so it can never be missing. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.loading_failed_layout;
      View loadingFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingFailedLayout == null) {
        break missingId;
      }
      LoadingFailedLayoutBinding binding_loadingFailedLayout = LoadingFailedLayoutBinding.bind(loadingFailedLayout);

      id = R.id.move_board;
      MoveLayout moveBoard = ViewBindings.findChildViewById(rootView, id);
      if (moveBoard == null) {
        break missingId;
      }

      id = R.id.move_name;
      TextView moveName = ViewBindings.findChildViewById(rootView, id);
      if (moveName == null) {
        break missingId;
      }

      id = R.id.movie_incoming_list;
      IRecyclerView movieIncomingList = ViewBindings.findChildViewById(rootView, id);
      if (movieIncomingList == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new TicketMoviesincomingViewBinding((LinearLayout) rootView, board, content,
          binding_loadingFailedLayout, moveBoard, moveName, movieIncomingList, name);
    }
    // Reached only by a break, so id holds the first failed lookup in check order. For example,
    // with both move_name and name absent, the message names move_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
