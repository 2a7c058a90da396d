/*
 * Holds typed references to the film_list_label_popup views: a RecyclerView and a plain View under
 * a LinearLayout root. The inflate overloads all finish in bind, which resolves both children by
 * id once. It throws a NullPointerException naming the first id it cannot find.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.kotlin.tablet.R;

/**
 * View binding for film_list_label_popup.
 */
public final class FilmListLabelPopupBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final RecyclerView mLabelAllRv;

  @NonNull
  public final View mCloseView;

  private FilmListLabelPopupBinding(@NonNull android.widget.LinearLayout rootView, @NonNull RecyclerView mLabelAllRv, @NonNull View mCloseView) {
    this.rootView = rootView;
    this.mLabelAllRv = mLabelAllRv;
    this.mCloseView = mCloseView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilmListLabelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so root layout parameters from the XML are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilmListLabelPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the view is added afterwards, which
    // needs a non-null parent, and the returned root is still the inflated view.
    View root = inflater.inflate(R.layout.film_list_label_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilmListLabelPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mLabelAllRv;
      RecyclerView mLabelAllRv = ViewBindings.findChildViewById(rootView, id);
      if (mLabelAllRv == null) {
        break missingId;
      }

      id = R.id.mCloseView;
      View mCloseView = ViewBindings.findChildViewById(rootView, id);
      if (mCloseView == null) {
        break missingId;
      }

      return new FilmListLabelPopupBinding((android.widget.LinearLayout) rootView, mLabelAllRv, mCloseView);
    }
    // getResourceName gives the full package:type/entry name, so the message names exactly which
    // view is absent. For example, it names the mCloseView id when only the RecyclerView was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
