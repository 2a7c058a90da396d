/*
 * Wraps a load-more row: a LinearLayout root holding a progress bar and a text view. The inflate
 * overloads create the row and pass its root to bind. bind looks up the progress bar first and
 * then the text view, and builds the binding only when both are found. A missing child leads to a
 * NullPointerException that names its resource id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar layoutLoadMoreProgressBar;

  @NonNull
  public final TextView layoutLoadMoreTextTv;

  private LayoutLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar layoutLoadMoreProgressBar, @NonNull TextView layoutLoadMoreTextTv) {
    this.rootView = rootView;
    this.layoutLoadMoreProgressBar = layoutLoadMoreProgressBar;
    this.layoutLoadMoreTextTv = layoutLoadMoreTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout params; the view is added to parent below
    // only on request.
    View root = inflater.inflate(R.layout.layout_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before the search keeps the failing id available after the labeled block is
      // left.
      id = R.id.layout_load_more_progress_bar;
      // The search runs over the root's descendants; a view with this id that is not a ProgressBar
      // fails the cast instead.
      ProgressBar layoutLoadMoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_load_more_text_tv;
      TextView layoutLoadMoreTextTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMoreTextTv == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root; another root class throws ClassCastException
      // after both children were found.
      return new LayoutLoadMoreBinding((LinearLayout) rootView, layoutLoadMoreProgressBar,
          layoutLoadMoreTextTv);
    }
    // If only the text view is missing, id is R.id.layout_load_more_text_tv here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
