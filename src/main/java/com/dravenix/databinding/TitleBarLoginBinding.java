/*
 * Binds the title_bar_login layout to five typed child views under a RelativeLayout root. inflate
 * creates the tree and passes it to bind. bind finds back, background, logo, skip and title by id
 * in that order and builds the binding only when all five exist; otherwise it throws, naming the
 * first absent one.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class TitleBarLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a RelativeLayout; if the layout declares a different view type for back, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView title;

  private TitleBarLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
      @NonNull ImageView background, @NonNull ImageView logo, @NonNull TextView skip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.logo = logo;
    this.skip = skip;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching, when asked, is done by addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.title_bar_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the layout root to be a RelativeLayout.
      return new TitleBarLoginBinding((RelativeLayout) rootView, back, background, logo, skip,
          title);
    }
    // Reached only through a break. For example, if logo is absent, bind never checks skip or
    // title, and the message names logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
