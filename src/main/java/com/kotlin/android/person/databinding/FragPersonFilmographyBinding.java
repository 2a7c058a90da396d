/*
 * Binds the frag_person_filmography layout, whose MultiStateView root wraps a SmartRefreshLayout
 * and a RecyclerView for the list. bind looks up the RecyclerView and the refresh layout by id. It
 * also exposes the root a second time as rootStateView, so getRoot() and rootStateView return the
 * same object. A missing child makes bind throw a NullPointerException naming its id.
 */
package com.kotlin.android.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.person.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragPersonFilmographyBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final RecyclerView mFilmographyListRv;

  @NonNull
  public final MultiStateView rootStateView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private FragPersonFilmographyBinding(@NonNull MultiStateView rootView,
      @NonNull RecyclerView mFilmographyListRv, @NonNull MultiStateView rootStateView,
      @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mFilmographyListRv = mFilmographyListRv;
    this.rootStateView = rootStateView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPersonFilmographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPersonFilmographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.frag_person_filmography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPersonFilmographyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mFilmographyListRv;
      RecyclerView mFilmographyListRv = ViewBindings.findChildViewById(rootView, id);
      if (mFilmographyListRv == null) {
        break missingId;
      }

      // No lookup happens here: the field is the root cast to MultiStateView, so id is not updated
      // and this step cannot break. A root of another type throws ClassCastException instead.
      MultiStateView rootStateView = (MultiStateView) rootView;

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, and both casts yield the same
      // reference.
      return new FragPersonFilmographyBinding((MultiStateView) rootView, mFilmographyListRv,
          rootStateView, mRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
