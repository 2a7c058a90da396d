/*
 * Inflates the film cart view and holds typed references to its ConstraintLayout root, the
 * mSelectedTv text view and the mSureBtn button. Both inflate overloads end in bind, which checks
 * each required child before it constructs the immutable holder. bind can also wrap a view
 * inflated elsewhere.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.tablet.R;

/**
 * Use the static factory methods to create instances.
 */
public final class ViewFilmCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView mSelectedTv;

  @NonNull
  public final Button mSureBtn;

  @NonNull
  public static ViewFilmCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilmCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but nothing is attached here. When attachToParent is true
    // the view is added explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_film_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilmCartBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on a miss, id holds the id of the missing view.
    int id;
    // The first missing child ends the search. id takes that child's resource id, and control
    // jumps past the return to throw, naming the child through getResourceName.
    missingId: {
      AppCompatTextView mSelectedTv = ViewBindings.findChildViewById(rootView, R.id.mSelectedTv);
      if (mSelectedTv == null) {
        id = R.id.mSelectedTv;
        break missingId;
      }
      Button mSureBtn = ViewBindings.findChildViewById(rootView, R.id.mSureBtn);
      if (mSureBtn == null) {
        id = R.id.mSureBtn;
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewFilmCartBinding((ConstraintLayout) rootView, mSelectedTv, mSureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewFilmCartBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView mSelectedTv, @NonNull Button mSureBtn) {
    this.root = root;
    this.mSelectedTv = mSelectedTv;
    this.mSureBtn = mSureBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
