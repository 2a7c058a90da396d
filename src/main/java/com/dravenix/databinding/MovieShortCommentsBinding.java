/*
 * Wraps an inflated movie_short_comments layout with a RelativeLayout root and exposes a list, a
 * share view and two included layouts as nested bindings. bind resolves each id in order. For an
 * included layout, it first checks that the included root exists, then delegates to that layout's
 * own bind, which can throw for its own missing children. The first missing id stops binding and
 * is reported in a NullPointerException.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.ShareCommentView;

public final class MovieShortCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IRecyclerView listView;

  /**
   * Nested binding over the view found under R.id.movie_comment, so its children are reached
   * through this object instead of by id.
   */
  @NonNull
  public final BottomBarMovieCommentsBinding movieCommentBar;

  /**
   * Nested binding over the view found under R.id.navigation.
   */
  @NonNull
  public final TitleBarNormalBinding navigationBar;

  @NonNull
  public final ShareCommentView shareCommentView;

  private MovieShortCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull IRecyclerView listView, @NonNull BottomBarMovieCommentsBinding movieCommentBar,
      @NonNull TitleBarNormalBinding navigationBar, @NonNull ShareCommentView shareCommentView) {
    this.rootView = rootView;
    this.listView = listView;
    this.movieCommentBar = movieCommentBar;
    this.navigationBar = navigationBar;
    this.shareCommentView = shareCommentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieShortCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieShortCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.movie_short_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieShortCommentsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.listview;
      IRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.movie_comment;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested bind call below.
      View movieComment = ViewBindings.findChildViewById(rootView, id);
      if (movieComment == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind gets a non-null root; a failure inside
      // it throws before navigation and share_comment are examined.
      BottomBarMovieCommentsBinding movieCommentBinding = BottomBarMovieCommentsBinding.bind(movieComment);

      id = R.id.navigation;
      View navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }
      // Same two-step pattern: check that the included root exists, then let TitleBarNormalBinding
      // bind its own children.
      TitleBarNormalBinding navigationBinding = TitleBarNormalBinding.bind(navigation);

      id = R.id.share_comment;
      ShareCommentView shareCommentView = ViewBindings.findChildViewById(rootView, id);
      if (shareCommentView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new MovieShortCommentsBinding((RelativeLayout) rootView, listView, movieCommentBinding,
          navigationBinding, shareCommentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
