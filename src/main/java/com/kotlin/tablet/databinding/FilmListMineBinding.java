/*
 * Wraps the film_list_mine layout, whose LinearLayout root holds a SmartTabLayout and a ViewPager,
 * and exposes both as typed fields. Each inflate overload ends in bind, which returns a binding
 * only when both children are found.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.tablet.R;

/**
 * View binding for film_list_mine.
 */
public final class FilmListMineBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.ogaclejapan.smarttablayout.SmartTabLayout mTabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  private FilmListMineBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.ogaclejapan.smarttablayout.SmartTabLayout mTabLayout,
      @NonNull androidx.viewpager.widget.ViewPager viewPager) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilmListMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilmListMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by addView afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.film_list_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilmListMineBinding bind(@NonNull View rootView) {
    com.ogaclejapan.smarttablayout.SmartTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, R.id.mTabLayout);
    androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
    // Both lookups run before one combined check, so the exception says only that a view in
    // film_list_mine is missing, not which of the two.
    if (mTabLayout == null || viewPager == null) {
      throw new NullPointerException("Missing required view in film_list_mine");
    }
    // The cast requires the root of film_list_mine to be a LinearLayout.
    return new FilmListMineBinding((android.widget.LinearLayout) rootView, mTabLayout, viewPager);
  }
}
