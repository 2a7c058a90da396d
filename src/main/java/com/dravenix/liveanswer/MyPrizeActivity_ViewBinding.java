/*
 * Binds MyPrizeActivity's list, refresh layout, avatar and two layout containers by id, and routes
 * clicks on the back button, four share rows and two order buttons to the activity's
 * onClick(View). MyPrizeActivity creates it through ButterKnife.bind(this) and calls unbind() from
 * onDestroy, which clears those fields and detaches every listener installed here.
 */
package com.dravenix.liveanswer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPrizeActivity_ViewBinding implements Unbinder {

  /**
   * Null after unbind(), which makes a second unbind() throw.
   */
  private MyPrizeActivity target;

  /**
   * These seven views are kept only so unbind() can remove their click listeners.
   */
  private View viewBack;

  private View viewShareWechat;

  private View viewShareCircle;

  private View viewShareQq;

  private View viewShareWeibo;

  private View viewBuyOrder;

  private View viewGoodsOrder;

  @UiThread
  public MyPrizeActivity_ViewBinding(MyPrizeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPrizeActivity_ViewBinding(final MyPrizeActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has another type. These are the fields MyPrizeActivity reads in initViews, loadAvatar
    // and prizeListener.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.act_my_prize_list_view, "field 'mListView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.act_my_prize_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mUserIv = Utils.findRequiredViewAsType(source, R.id.act_my_prize_user_iv, "field 'mUserIv'", ImageView.class);
    target.mBaseRoot = Utils.findRequiredViewAsType(source, R.id.base_my_prize_empty_root, "field 'mBaseRoot'", LinearLayout.class);
    target.mBtnRoot = Utils.findRequiredViewAsType(source, R.id.act_my_prize_buy_order_layout, "field 'mBtnRoot'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.act_my_prize_back_iv, "method 'onClick'");
    viewBack = view;
    // The listener captures target. A click on any debounced view is dropped until the re-enable
    // posted by the previous debounced click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_wechat_ll, "method 'onClick'");
    viewShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_circle_ll, "method 'onClick'");
    viewShareCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_qq_ll, "method 'onClick'");
    viewShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_webo_ll, "method 'onClick'");
    viewShareWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_my_prize_buy_order_tv, "method 'onClick'");
    viewBuyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_my_prize_goods_order_tv, "method 'onClick'");
    viewGoodsOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPrizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are touched, so a repeated call stops at the check above.
    this.target = null;

    target.mListView = null;
    target.mRefreshLayout = null;
    target.mUserIv = null;
    target.mBaseRoot = null;
    target.mBtnRoot = null;

    // Detaching the listeners removes the views' references to the activity. These fields are
    // dereferenced without null checks because the constructor sets every one of them.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShareWechat.setOnClickListener(null);
    viewShareWechat = null;
    viewShareCircle.setOnClickListener(null);
    viewShareCircle = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewShareWeibo.setOnClickListener(null);
    viewShareWeibo = null;
    viewBuyOrder.setOnClickListener(null);
    viewBuyOrder = null;
    viewGoodsOrder.setOnClickListener(null);
    viewGoodsOrder = null;
  }
}
