/*
 * Binds view_live_director_units, whose root RelativeLayout is exposed both through getRoot and as
 * directorLayout, plus the directTv text view. bind searches only for directTv. If directTv is
 * missing, bind throws a NullPointerException naming that id; otherwise it builds the binding.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.live.component.R;

public final class ViewLiveDirectorUnitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView directTv;

  @NonNull
  public final RelativeLayout directorLayout;

  @NonNull
  public static ViewLiveDirectorUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveDirectorUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.view_live_director_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveDirectorUnitsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.directTv;
      AppCompatTextView directTv = ViewBindings.findChildViewById(rootView, id);
      if (directTv == null) {
        break missingId;
      }

      // directorLayout is taken from the root itself rather than found by id, so directorLayout
      // and getRoot() return the same object.
      RelativeLayout directorLayout = (RelativeLayout) rootView;

      // Both casts of rootView require the layout's root to be a RelativeLayout.
      return new ViewLiveDirectorUnitsBinding((RelativeLayout) rootView, directTv, directorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewLiveDirectorUnitsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView directTv, @NonNull RelativeLayout directorLayout) {
    this.rootView = rootView;
    this.directTv = directTv;
    this.directorLayout = directorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
