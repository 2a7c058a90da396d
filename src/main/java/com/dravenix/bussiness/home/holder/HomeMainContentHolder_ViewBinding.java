/*
 * Connects the view fields of HomeMainContentHolder to views found by id in a source view, and
 * routes clicks on the daily-recommend text and the search layout to onSearchBtnClick through
 * debouncing listeners. The two clickable views are kept so that unbind can remove their
 * listeners. unbind clears every bound field and, because it nulls target, a second call throws.
 */
package com.dravenix.bussiness.home.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class HomeMainContentHolder_ViewBinding implements Unbinder {
  private HomeMainContentHolder target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View dailyRecommendView;

  private View searchLayoutView;

  @UiThread
  public HomeMainContentHolder_ViewBinding(final HomeMainContentHolder target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is missing from the source or the view has the
    // wrong type, so binding fails at once instead of leaving a field null.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_mian_app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_main_daily_recommend_tv, "field 'mTitleDailyRecommendTv' and method 'onSearchBtnClick'");
    target.mTitleDailyRecommendTv = Utils.castView(view, R.id.fragment_home_main_daily_recommend_tv, "field 'mTitleDailyRecommendTv'", TextView.class);
    dailyRecommendView = view;
    // Debounced, so a quick repeat tap does not run onSearchBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_main_search_fl, "field 'mTitleSearchLayout' and method 'onSearchBtnClick'");
    target.mTitleSearchLayout = Utils.castView(view, R.id.fragment_home_main_search_fl, "field 'mTitleSearchLayout'", ViewGroup.class);
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchBtnClick(v);
      }
    });
    target.mTitleSearchTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_main_search_tv, "field 'mTitleSearchTv'", TextView.class);
    target.mTitleBtnsLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_main_btns_layout, "field 'mTitleBtnsLayout'", ViewGroup.class);
    target.mTitleBtn1 = Utils.findRequiredViewAsType(source, R.id.fragment_home_main_title_btn1_iv, "field 'mTitleBtn1'", ImageView.class);
    target.mTitleBtn2 = Utils.findRequiredViewAsType(source, R.id.fragment_home_main_title_btn2_iv, "field 'mTitleBtn2'", ImageView.class);
    target.mTitleBtn3 = Utils.findRequiredViewAsType(source, R.id.fragment_home_main_title_btn3_iv, "field 'mTitleBtn3'", ImageView.class);
    target.mHeadRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_home_main_head_recycler_view, "field 'mHeadRecyclerView'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_main_tablayout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_home_main_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMainContentHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mTitleDailyRecommendTv = null;
    target.mTitleSearchLayout = null;
    target.mTitleSearchTv = null;
    target.mTitleBtnsLayout = null;
    target.mTitleBtn1 = null;
    target.mTitleBtn2 = null;
    target.mTitleBtn3 = null;
    target.mHeadRecyclerView = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listeners stops these views from keeping the holder reachable after unbind.
    dailyRecommendView.setOnClickListener(null);
    dailyRecommendView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
