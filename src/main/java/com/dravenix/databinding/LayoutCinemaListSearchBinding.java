/*
 * Wraps the layout_cinema_list_search layout: inflate creates the views and bind pulls out its one
 * required IRecyclerView, failing with a named error if it is absent. The root must be a
 * RelativeLayout and is exposed twice, as getRoot and as rootLayout, which are the same object.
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

public final class LayoutCinemaListSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IRecyclerView layoutCinemaListSearchIrecyclerview;

  @NonNull
  public final RelativeLayout rootLayout;

  private LayoutCinemaListSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull IRecyclerView layoutCinemaListSearchIrecyclerview,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.layoutCinemaListSearchIrecyclerview = layoutCinemaListSearchIrecyclerview;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCinemaListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCinemaListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. When attachToParent is
    // true, addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cinema_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCinemaListSearchBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the searched-for resource.
    missingId: {
      id = R.id.layout_cinema_list_search_irecyclerview;
      // The result is cast to IRecyclerView by the assignment, so a view with this id but another
      // class throws ClassCastException rather than reaching the null check.
      IRecyclerView layoutCinemaListSearchIrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (layoutCinemaListSearchIrecyclerview == null) {
        break missingId;
      }

      // rootLayout aliases the root itself, not a child, so no lookup is needed for it.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new LayoutCinemaListSearchBinding((RelativeLayout) rootView,
          layoutCinemaListSearchIrecyclerview, rootLayout);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
