/*
 * Gives typed access to the four required child views of frag_search_result: a SmartTabLayout, a
 * ViewPager and the views with IDs key and value. The inflate overloads create the tree and hand
 * it to bind, which searches for the IDs in a fixed order and constructs the binding only when all
 * four are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first absent ID. The root must be a LinearLayout.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.search.newcomponent.R;

/**
 * View binding for frag_search_result.
 */
public final class FragSearchResultBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View key;

  @NonNull
  public final com.ogaclejapan.smarttablayout.SmartTabLayout mFragSearchResultTabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager mFragSearchResultViewPager;

  @NonNull
  public final android.view.View value;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private FragSearchResultBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View key, @NonNull com.ogaclejapan.smarttablayout.SmartTabLayout mFragSearchResultTabLayout, @NonNull androidx.viewpager.widget.ViewPager mFragSearchResultViewPager, @NonNull android.view.View value) {
    this.rootView = rootView;
    this.key = key;
    this.mFragSearchResultTabLayout = mFragSearchResultTabLayout;
    this.mFragSearchResultViewPager = mFragSearchResultViewPager;
    this.value = value;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must be
   * non-null then; bind runs either way and its exceptions propagate to the caller.
   */
  @NonNull
  public static FragSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor and falls through to the exception below.
    missingId: {
      id = R.id.key;
      android.view.View key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.m_frag_search_result_tab_layout;
      com.ogaclejapan.smarttablayout.SmartTabLayout mFragSearchResultTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFragSearchResultTabLayout == null) {
        break missingId;
      }

      id = R.id.m_frag_search_result_view_pager;
      androidx.viewpager.widget.ViewPager mFragSearchResultViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mFragSearchResultViewPager == null) {
        break missingId;
      }

      id = R.id.value;
      android.view.View value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and fails with ClassCastException
      // otherwise.
      return new FragSearchResultBinding((android.widget.LinearLayout) rootView, key, mFragSearchResultTabLayout, mFragSearchResultViewPager, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
