/*
 * Binds the pull-to-refresh header: an arrow image, a progress bar and three text views found
 * inside a given container. inflate adds the layout's content directly into parent and binds
 * parent, making it the root. bind resolves each child by id in a fixed order, and builds the
 * binding only when all five are present. The first absent id ends the search and becomes the
 * subject of a NullPointerException.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutIrecyclerviewPullRefreshHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView pullToRefreshAdName;

  @NonNull
  public final TextView pullToRefreshAdWord;

  @NonNull
  public final TextView refreshText;

  private LayoutIrecyclerviewPullRefreshHeaderViewBinding(@NonNull View rootView,
      @NonNull ImageView arrowImage, @NonNull ProgressBar progressBar,
      @NonNull TextView pullToRefreshAdName, @NonNull TextView pullToRefreshAdWord,
      @NonNull TextView refreshText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.progressBar = progressBar;
    this.pullToRefreshAdName = pullToRefreshAdName;
    this.pullToRefreshAdWord = pullToRefreshAdWord;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrecyclerviewPullRefreshHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the content is inflated into it and it is used
    // as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent by this call, so bind can find the children under parent.
    inflater.inflate(R.layout.layout_irecyclerview_pull_refresh_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutIrecyclerviewPullRefreshHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The field names differ from the resource ids (arrowImage comes from ivArrow, refreshText
      // from tvRefresh), so search the layout by id, not by field name.
      id = R.id.ivArrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // Each lookup result is cast to its declared type; a view with this id that is not a
      // ProgressBar fails with ClassCastException rather than the missing-id error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_ad_name;
      TextView pullToRefreshAdName = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshAdName == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_ad_word;
      TextView pullToRefreshAdWord = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshAdWord == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      return new LayoutIrecyclerviewPullRefreshHeaderViewBinding(rootView, arrowImage, progressBar,
          pullToRefreshAdName, pullToRefreshAdWord, refreshText);
    }
    // If, say, the first three ids are present but pull_to_refresh_ad_word is not, id holds that
    // id here and tvRefresh is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
