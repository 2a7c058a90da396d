/*
 * Binds the act_person_filmography layout: a ConstraintLayout root holding a TitleBar, a
 * CannotScrollViewPager, and a tab area made of a hot tab text, a ConstraintLayout and a year tab
 * text. Each inflate path inflates the layout detached, optionally adds it to the parent, and
 * passes it to bind. bind resolves all five children in a labeled block and calls the private
 * constructor only after every lookup returns non-null. The first miss breaks out and becomes a
 * NullPointerException carrying that id's resource name.
 */
package com.kotlin.android.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.person.R;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.kotlin.android.widget.viewpager.CannotScrollViewPager;

public final class ActPersonFilmographyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mHotTabTv;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final CannotScrollViewPager mViewPager;

  @NonNull
  public final ConstraintLayout mYearTabCL;

  @NonNull
  public final AppCompatTextView mYearTabTv;

  private ActPersonFilmographyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mHotTabTv, @NonNull TitleBar mTitleBar,
      @NonNull CannotScrollViewPager mViewPager, @NonNull ConstraintLayout mYearTabCL,
      @NonNull AppCompatTextView mYearTabTv) {
    this.rootView = rootView;
    this.mHotTabTv = mHotTabTv;
    this.mTitleBar = mTitleBar;
    this.mViewPager = mViewPager;
    this.mYearTabCL = mYearTabCL;
    this.mYearTabTv = mYearTabTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonFilmographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonFilmographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be built, but attaching is done by hand below; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.act_person_filmography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonFilmographyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order mHotTabTv, mTitleBar, mViewPager, mYearTabCL, mYearTabTv. id is
    // reassigned before each lookup, so when a break occurs it names the view that was being
    // searched.
    missingId: {
      id = R.id.mHotTabTv;
      AppCompatTextView mHotTabTv = ViewBindings.findChildViewById(rootView, id);
      if (mHotTabTv == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      CannotScrollViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.mYearTabCL;
      ConstraintLayout mYearTabCL = ViewBindings.findChildViewById(rootView, id);
      if (mYearTabCL == null) {
        break missingId;
      }

      id = R.id.mYearTabTv;
      AppCompatTextView mYearTabTv = ViewBindings.findChildViewById(rootView, id);
      if (mYearTabTv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new ActPersonFilmographyBinding((ConstraintLayout) rootView, mHotTabTv, mTitleBar,
          mViewPager, mYearTabCL, mYearTabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
