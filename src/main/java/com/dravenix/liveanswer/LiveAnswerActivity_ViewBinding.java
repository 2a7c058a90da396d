/*
 * Connects the activity's fields to views found under a root view and sends clicks on five of them
 * to onClick through debouncing listeners. unbind reverses this by clearing the fields and
 * detaching the listeners.
 */
package com.dravenix.liveanswer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveAnswerActivity_ViewBinding implements Unbinder {
  private LiveAnswerActivity target;

  /**
   * Kept so unbind can detach the click listeners it set.
   */
  private View chatTvView;
  private View chatIvView;
  private View shareView;
  private View backView;
  private View avatarView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public LiveAnswerActivity_ViewBinding(LiveAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type; the
   * description string names the field in that error.
   */
  @UiThread
  public LiveAnswerActivity_ViewBinding(final LiveAnswerActivity target, View source) {
    this.target = target;

    View view;
    target.mContainerFl = Utils.findRequiredViewAsType(source, R.id.aty_live_answer_container_fl, "field 'mContainerFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.aty_live_answer_back_iv, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.aty_live_answer_back_iv, "field 'mBackIv'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mOnlineCountTv = Utils.findRequiredViewAsType(source, R.id.aty_live_answer_online_count_tv, "field 'mOnlineCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aty_live_answer_avatar_iv, "field 'mAvatarIv' and method 'onClick'");
    target.mAvatarIv = Utils.castView(view, R.id.aty_live_answer_avatar_iv, "field 'mAvatarIv'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.aty_live_answer_share_iv, "field 'mShareIv' and method 'onClick'");
    target.mShareIv = Utils.castView(view, R.id.aty_live_answer_share_iv, "field 'mShareIv'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRevivedIv = Utils.findRequiredViewAsType(source, R.id.aty_live_answer_revived_iv, "field 'mRevivedIv'", ImageView.class);
    target.mRevivedCountIv = Utils.findRequiredViewAsType(source, R.id.aty_live_answer_revived_count_iv, "field 'mRevivedCountIv'", TextView.class);
    target.mChatRv = Utils.findRequiredViewAsType(source, R.id.aty_live_answer_chat_rv, "field 'mChatRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.aty_live_answer_chat_tv, "field 'mChatTv' and method 'onClick'");
    target.mChatTv = Utils.castView(view, R.id.aty_live_answer_chat_tv, "field 'mChatTv'", TextView.class);
    chatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.aty_live_answer_chat_iv, "field 'mChatIv' and method 'onClick'");
    target.mChatIv = Utils.castView(view, R.id.aty_live_answer_chat_iv, "field 'mChatIv'", ImageView.class);
    chatIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mWinnersVs = Utils.findRequiredViewAsType(source, R.id.live_qa_winners_panel_vs, "field 'mWinnersVs'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerFl = null;
    target.mBackIv = null;
    target.mOnlineCountTv = null;
    target.mAvatarIv = null;
    target.mShareIv = null;
    target.mRevivedIv = null;
    target.mRevivedCountIv = null;
    target.mChatRv = null;
    target.mChatTv = null;
    target.mChatIv = null;
    target.mWinnersVs = null;

    backView.setOnClickListener(null);
    backView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    chatTvView.setOnClickListener(null);
    chatTvView = null;
    chatIvView.setOnClickListener(null);
    chatIvView = null;
  }
}
