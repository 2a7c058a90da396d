/*
 * Inflates the film list label layout and keeps typed references to its RelativeLayout root, the
 * FilmListLabelTabView and the plain mTopView. Both inflate overloads end in bind, and bind can
 * also take a view inflated elsewhere. bind confirms both required children exist before it
 * constructs the immutable holder.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.tablet.R;
import com.kotlin.tablet.view.FilmListLabelTabView;

/**
 * Use the static factory methods to create instances.
 */
public final class ViewFilmListLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FilmListLabelTabView mLabelTabView;

  @NonNull
  public final View mTopView;

  @NonNull
  public static ViewFilmListLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilmListLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the view layout params from parent. The
    // explicit addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_film_list_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilmListLabelLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on a miss, id holds the id of the missing view.
    int id;
    // mLabelTabView is checked first. If it is missing, id records its id and mTopView is never
    // searched, so the exception names that first view.
    missingId: {
      FilmListLabelTabView mLabelTabView = ViewBindings.findChildViewById(rootView, R.id.mLabelTabView);
      if (mLabelTabView == null) {
        id = R.id.mLabelTabView;
        break missingId;
      }
      View mTopView = ViewBindings.findChildViewById(rootView, R.id.mTopView);
      if (mTopView == null) {
        id = R.id.mTopView;
        break missingId;
      }
      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new ViewFilmListLabelLayoutBinding((RelativeLayout) rootView, mLabelTabView, mTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewFilmListLabelLayoutBinding(@NonNull RelativeLayout root,
      @NonNull FilmListLabelTabView mLabelTabView, @NonNull View mTopView) {
    this.root = root;
    this.mLabelTabView = mLabelTabView;
    this.mTopView = mTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
