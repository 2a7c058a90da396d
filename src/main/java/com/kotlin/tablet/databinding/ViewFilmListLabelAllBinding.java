/*
 * Inflates the film list "label all" view and keeps typed references to its RelativeLayout root,
 * the mExpandIv image, the mLabelAllRv RecyclerView and the mLabelLay LinearLayout. Both inflate
 * overloads end in bind, and bind can also be called on a view inflated elsewhere. bind verifies
 * each required child in a fixed order and only then builds the immutable holder.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.tablet.R;

/**
 * Use the static factory methods to create instances.
 */
public final class ViewFilmListLabelAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView mExpandIv;

  @NonNull
  public final RecyclerView mLabelAllRv;

  @NonNull
  public final LinearLayout mLabelLay;

  @NonNull
  public static ViewFilmListLabelAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilmListLabelAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate explicit
    // step, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_film_list_label_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilmListLabelAllBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on a miss, id holds the id of the missing view.
    int id;
    // Children are checked in the order mExpandIv, mLabelAllRv, mLabelLay. If mLabelAllRv is
    // absent, id takes its id, mLabelLay is never looked up, and the exception message carries the
    // name from getResourceName.
    missingId: {
      ImageView mExpandIv = ViewBindings.findChildViewById(rootView, R.id.mExpandIv);
      if (mExpandIv == null) {
        id = R.id.mExpandIv;
        break missingId;
      }
      RecyclerView mLabelAllRv = ViewBindings.findChildViewById(rootView, R.id.mLabelAllRv);
      if (mLabelAllRv == null) {
        id = R.id.mLabelAllRv;
        break missingId;
      }
      LinearLayout mLabelLay = ViewBindings.findChildViewById(rootView, R.id.mLabelLay);
      if (mLabelLay == null) {
        id = R.id.mLabelLay;
        break missingId;
      }
      // All three children have been found at this point. The root is cast to RelativeLayout, and
      // a different root type throws ClassCastException.
      return new ViewFilmListLabelAllBinding((RelativeLayout) rootView, mExpandIv, mLabelAllRv,
          mLabelLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewFilmListLabelAllBinding(@NonNull RelativeLayout root, @NonNull ImageView mExpandIv,
      @NonNull RecyclerView mLabelAllRv, @NonNull LinearLayout mLabelLay) {
    this.root = root;
    this.mExpandIv = mExpandIv;
    this.mLabelAllRv = mLabelAllRv;
    this.mLabelLay = mLabelLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
