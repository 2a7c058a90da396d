/*
 * Fills RankListActivity's four bound view fields from the layout and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. Each lookup fails if the id is
 * missing or the view has a different type.
 */
package com.dravenix.liveanswer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.liveanswer.view.NoScrollViewPager;

public class RankListActivity_ViewBinding implements Unbinder {
  private RankListActivity target;

  @UiThread
  public RankListActivity_ViewBinding(RankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankListActivity_ViewBinding(RankListActivity target, View source) {
    this.target = target;

    target.mBackBtnIv = Utils.findRequiredViewAsType(source, R.id.act_rank_list_back_btn_iv, "field 'mBackBtnIv'", ImageView.class);
    target.mLastTv = Utils.findRequiredViewAsType(source, R.id.act_rank_list_last_tv, "field 'mLastTv'", TextView.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.act_rank_list_total_tv, "field 'mTotalTv'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.rank_list_viewpager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankListActivity target = this.target;
    // Nulling target first makes a second unbind call throw rather than run twice. The view fields
    // are then cleared so the activity no longer holds them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtnIv = null;
    target.mLastTv = null;
    target.mTotalTv = null;
    target.mViewPager = null;
  }
}
