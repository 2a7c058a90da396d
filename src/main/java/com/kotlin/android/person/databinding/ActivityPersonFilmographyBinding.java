/*
 * Connects the activity_person_filmography layout to code. inflate builds the view tree and passes
 * its root to bind, which looks up the one required child, the year tab text view, and keeps it
 * with the root in a holder whose fields never change. bind casts the root to LinearLayout, so it
 * must be given this layout's root. If the child id is not found, bind throws NullPointerException
 * naming the missing resource.
 */
package com.kotlin.android.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.person.R;

/**
 * View binding for activity_person_filmography.
 */
public final class ActivityPersonFilmographyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView mYearTabTv;

  private ActivityPersonFilmographyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView mYearTabTv) {
    this.rootView = rootView;
    this.mYearTabTv = mYearTabTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonFilmographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonFilmographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater never attaches the root itself, while a non-null
    // parent still supplies its layout params. Attaching is done separately below, only when
    // asked.
    View root = inflater.inflate(R.layout.activity_person_filmography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonFilmographyBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still holding the id that failed, so the code after the
    // block can report its name.
    missingId: {
      id = R.id.mYearTabTv;
      android.widget.TextView mYearTabTv = ViewBindings.findChildViewById(rootView, id);
      if (mYearTabTv == null) {
        break missingId;
      }

      return new ActivityPersonFilmographyBinding((android.widget.LinearLayout) rootView, mYearTabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
