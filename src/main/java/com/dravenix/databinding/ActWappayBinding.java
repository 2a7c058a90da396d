/*
 * Binds the act_wappay layout and exposes its progress bar, its WebView and a nested
 * TitleBarNormalBinding for the navigation bar. inflate builds the tree and passes the root to
 * bind. bind checks the three required views in order and throws a NullPointerException that names
 * the first one it does not find.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActWappayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView shareContentWebView;

  private ActWappayBinding(@NonNull RelativeLayout rootView, @NonNull TitleBarNormalBinding titleBar,
      @NonNull ProgressBar progressBar, @NonNull WebView shareContentWebView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.progressBar = progressBar;
    this.shareContentWebView = shareContentWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWappayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWappayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens just below, and only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.act_wappay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWappayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.navigationbar;
      // The title bar is looked up as a plain View because the next step wraps it in
      // TitleBarNormalBinding instead of storing it directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after navigationbar was found; callers then reach the bar's own views through
      // the titleBar field, not through this class.
      TitleBarNormalBinding binding_titleBar = TitleBarNormalBinding.bind(titleBar);

      id = R.id.pb_list;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wv_share_content;
      WebView shareContentWebView = ViewBindings.findChildViewById(rootView, id);
      if (shareContentWebView == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActWappayBinding((RelativeLayout) rootView, binding_titleBar, progressBar,
          shareContentWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
