/*
 * Wraps a tab item layout whose root is a single TextView, so no child lookup is needed. The root
 * and the text field end up as the same view object.
 */
package com.kotlin.android.review.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.review.component.R;

public final class ViewMovieShortCommentListTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ViewMovieShortCommentListTabItemBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMovieShortCommentListTabItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMovieShortCommentListTabItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the TextView itself, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.view_movie_short_comment_list_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMovieShortCommentListTabItemBinding bind(@NonNull View rootView) {
    // Without a child lookup there is no missing-id path, so a null root is the only case reported
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same view is cast twice, once for text and once for the root, so changes through either
    // field affect one TextView.
    TextView textView = (TextView) rootView;
    return new ViewMovieShortCommentListTabItemBinding((TextView) rootView, textView);
  }
}
