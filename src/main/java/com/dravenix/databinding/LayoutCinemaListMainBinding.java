/*
 * Turns the layout_cinema_list_main layout into an immutable holder of typed views. inflate builds
 * the view tree and hands it to bind, which looks up the single required IRecyclerView child and
 * builds the binding from it. The root must be a RelativeLayout, and rootLayout and getRoot both
 * give back that same root object.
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

public final class LayoutCinemaListMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IRecyclerView layoutCinemaListIrecyclerview;

  @NonNull
  public final RelativeLayout rootLayout;

  private LayoutCinemaListMainBinding(@NonNull RelativeLayout rootView,
      @NonNull IRecyclerView layoutCinemaListIrecyclerview, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.layoutCinemaListIrecyclerview = layoutCinemaListIrecyclerview;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCinemaListMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCinemaListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater only uses parent for layout params. Attaching happens
    // separately below, so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_cinema_list_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCinemaListMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found,
    // and the error below can report it.
    missingId: {
      id = R.id.layout_cinema_list_irecyclerview;
      IRecyclerView layoutCinemaListIrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (layoutCinemaListIrecyclerview == null) {
        break missingId;
      }

      // This is the same object as rootView, cast again. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new LayoutCinemaListMainBinding((RelativeLayout) rootView, layoutCinemaListIrecyclerview,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
