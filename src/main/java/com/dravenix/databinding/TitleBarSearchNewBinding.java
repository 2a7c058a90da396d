/*
 * Binds the title_bar_search_new layout, whose root is a ConstraintLayout, to six typed child
 * views, including an EditText and a nested ConstraintLayout. inflate builds the tree and passes
 * it to bind. bind finds back, background, cancel, search, search_content and search_region in
 * that order. It constructs the binding only when all six exist; otherwise it throws, naming the
 * first missing id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class TitleBarSearchNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView here, unlike the RelativeLayout back fields of the login and normal title bar
   * bindings, so code that treats back as a container will not compile against this class.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchContent;

  /**
   * A ConstraintLayout found by id search_region below the root, so it is a separate view from the
   * one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout searchRegion;

  private TitleBarSearchNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull ImageView background, @NonNull ImageButton cancel, @NonNull TextView search,
      @NonNull EditText searchContent, @NonNull ConstraintLayout searchRegion) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.cancel = cancel;
    this.search = search;
    this.searchContent = searchContent;
    this.searchRegion = searchRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching is then done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_bar_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarSearchNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_content;
      // Typed as EditText, so callers can read and edit its text through this field without
      // casting.
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_region;
      ConstraintLayout searchRegion = ViewBindings.findChildViewById(rootView, id);
      if (searchRegion == null) {
        break missingId;
      }

      return new TitleBarSearchNewBinding((ConstraintLayout) rootView, back, background, cancel,
          search, searchContent, searchRegion);
    }
    // Reached only by a break. For example, with cancel absent, search, search_content and
    // search_region go unchecked and the message names cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
