/*
 * Binds the fag_zhong_cao layout's banner, its container, a MultiStateView, a SmartTabLayout and a
 * ViewPager to typed fields under a ConstraintLayout root. inflate produces the root and passes it
 * to bind. bind resolves the five ids in order and returns a binding only when all of them are
 * present; the first missing id is reported by its resource name in a NullPointerException. The
 * tab layout and the pager are exposed as separate fields, and nothing here connects them.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kotlin.android.home.R;
import com.kotlin.android.widget.banner.Banner;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class FagZhongCaoBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot, set from the view that bind casts to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id mBannerView, independently of bannerContainer, so the two lookups succeed
   * or fail separately.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FagZhongCaoBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout bannerContainer, @NonNull MultiStateView multiStateView,
      @NonNull SmartTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.multiStateView = multiStateView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FagZhongCaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the root comes back unattached, ready to be returned as a fragment
    // view or added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FagZhongCaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, and adds the root by hand when asked, so bind is given the
    // layout root in every case.
    View root = inflater.inflate(R.layout.fag_zhong_cao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FagZhongCaoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the id that was not found.
    missingId: {
      id = R.id.mBannerView;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Like every lookup here, this searches the whole subtree under the root, so the container
      // is checked by id and not by its nesting around the banner.
      id = R.id.mBannerViewCl;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five views are found; a root other than a ConstraintLayout fails
      // the cast here.
      return new FagZhongCaoBinding((ConstraintLayout) rootView, banner, bannerContainer,
          multiStateView, tabLayout, viewPager);
    }
    // Resolves the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
