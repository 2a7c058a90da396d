/*
 * Binds the views of a BattleTopicDetailActivity.BattlePanel by id under a given root view and
 * routes clicks on its two vote buttons to the panel's onClick. The constructor fails if any of
 * the seven views is missing or has the wrong type. It keeps the two button views so that unbind
 * can detach their listeners. unbind clears every bound field and listener, and a second call
 * throws.
 */
package com.dravenix.bussiness.community.topic.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.dravenix.bussiness.community.topic.widget.BattlePercentView;

public class BattleTopicDetailActivity$BattlePanel_ViewBinding implements Unbinder {
  private BattleTopicDetailActivity.BattlePanel target;

  /**
   * Kept only so that unbind can remove the click listener set on the positive button.
   */
  private View viewPositiveBtn;

  private View viewNegativeBtn;

  @UiThread
  public BattleTopicDetailActivity$BattlePanel_ViewBinding(final BattleTopicDetailActivity.BattlePanel target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a failed lookup reports
    // which use needed this view.
    view = Utils.findRequiredView(source, R.id.topic_detail_positive_btn, "field 'mPositiveBtn' and method 'onClick'");
    target.mPositiveBtn = Utils.castView(view, R.id.topic_detail_positive_btn, "field 'mPositiveBtn'", TextView.class);
    viewPositiveBtn = view;
    // The debouncing listener ignores a repeat click that comes before the previous one is
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_detail_negative_btn, "field 'mNegativeBtn' and method 'onClick'");
    target.mNegativeBtn = Utils.castView(view, R.id.topic_detail_negative_btn, "field 'mNegativeBtn'", TextView.class);
    viewNegativeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBattleView = Utils.findRequiredViewAsType(source, R.id.topic_detail_battle_view, "field 'mBattleView'", BattlePercentView.class);
    target.mPositivePercentTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_positive_percent_tv, "field 'mPositivePercentTv'", TextView.class);
    target.mPositiveOpinionTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_positive_opinion_tv, "field 'mPositiveOpinionTv'", TextView.class);
    target.mNegativePercentTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_negative_percent_tv, "field 'mNegativePercentTv'", TextView.class);
    target.mNegativeOpinionTv = Utils.findRequiredViewAsType(source, R.id.topic_detail_negative_opinion_tv, "field 'mNegativeOpinionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BattleTopicDetailActivity.BattlePanel target = this.target;
    // Clearing target first means a second unbind fails here instead of working on views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPositiveBtn = null;
    target.mNegativeBtn = null;
    target.mBattleView = null;
    target.mPositivePercentTv = null;
    target.mPositiveOpinionTv = null;
    target.mNegativePercentTv = null;
    target.mNegativeOpinionTv = null;

    // Dropping the listener breaks the link from the view back to the panel through the anonymous
    // listener.
    viewPositiveBtn.setOnClickListener(null);
    viewPositiveBtn = null;
    viewNegativeBtn.setOnClickListener(null);
    viewNegativeBtn = null;
  }
}
