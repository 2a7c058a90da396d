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
  public final androidx.viewpager.widget.ViewPager mFragSearchResultViewPager;

  private FragSearchResultBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.viewpager.widget.ViewPager mFragSearchResultViewPager) {
    this.rootView = rootView;
    this.mFragSearchResultViewPager = mFragSearchResultViewPager;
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
    missingId: {
      id = R.id.m_frag_search_result_view_pager;
      androidx.viewpager.widget.ViewPager mFragSearchResultViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mFragSearchResultViewPager == null) {
        break missingId;
      }

      return new FragSearchResultBinding((android.widget.LinearLayout) rootView, mFragSearchResultViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
