/*
 * Binds the layout_error_cover tree, exposing five typed children: a back icon, prompt and title
 * texts, a title container and a retry text. inflate creates the tree and delegates to bind. bind
 * finds the children in a fixed order and throws, naming the first one absent. The field names are
 * shorter than the resource ids they come from, which all start with video_layout_player_, so a
 * search by field name will not find the ids in the layout.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutErrorCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorBackIcon;

  @NonNull
  public final TextView errorPromptText;

  @NonNull
  public final LinearLayout errorTitleLayout;

  @NonNull
  public final TextView errorTitleText;

  @NonNull
  public final TextView retryText;

  private LayoutErrorCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorBackIcon, @NonNull TextView errorPromptText,
      @NonNull LinearLayout errorTitleLayout, @NonNull TextView errorTitleText,
      @NonNull TextView retryText) {
    this.rootView = rootView;
    this.errorBackIcon = errorBackIcon;
    this.errorPromptText = errorPromptText;
    this.errorTitleLayout = errorTitleLayout;
    this.errorTitleText = errorTitleText;
    this.retryText = retryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView does so when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_error_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorCoverBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break leaves it on the view that failed. For example,
    // if the back icon and prompt are found but the title layout is not, id is
    // R.id.video_layout_player_error_title_ll at the throw.
    missingId: {
      id = R.id.video_layout_player_error_back_icon;
      // The assignment casts the found view to ImageView, so a view with this id of another class
      // throws ClassCastException.
      ImageView errorBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorBackIcon == null) {
        break missingId;
      }

      id = R.id.video_layout_player_error_prompt_tv;
      TextView errorPromptText = ViewBindings.findChildViewById(rootView, id);
      if (errorPromptText == null) {
        break missingId;
      }

      id = R.id.video_layout_player_error_title_ll;
      LinearLayout errorTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleLayout == null) {
        break missingId;
      }

      id = R.id.video_layout_player_error_title_tv;
      TextView errorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleText == null) {
        break missingId;
      }

      id = R.id.video_layout_player_retry_tv;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. A root that is not a RelativeLayout
      // fails on this cast.
      return new LayoutErrorCoverBinding((RelativeLayout) rootView, errorBackIcon, errorPromptText,
          errorTitleLayout, errorTitleText, retryText);
    }
    // getResourceName turns the numeric id into the name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
