/*
 * Wraps the "the end" load-more footer, a RelativeLayout root holding a TextView, and gives typed
 * access to both. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves the required child, and the constructor runs only once every lookup has succeeded.
 * Otherwise bind throws NullPointerException naming the missing id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView tvTheEnd;

  private LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView tvTheEnd) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvTheEnd = tvTheEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params at this point; the view is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_irecyclerview_load_more_footer_the_end_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // contentLayout is the root itself, so contentLayout and getRoot() return the same object.
      RelativeLayout contentLayout = (RelativeLayout) rootView;
      // id is set before each lookup so that, after a break, it still holds the id that could not
      // be found.
      id = R.id.tvTheEnd;
      // The search covers the root's descendants, not the root itself, so tvTheEnd must be a child
      // inside the layout.
      TextView tvTheEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTheEnd == null) {
        break missingId;
      }

      return new LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding((RelativeLayout) rootView,
          contentLayout, tvTheEnd);
    }
    // Reached only through the break: getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
