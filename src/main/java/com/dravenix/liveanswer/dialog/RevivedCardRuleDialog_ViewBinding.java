/*
 * Binds a RevivedCardRuleDialog to its inflated layout. The constructor looks up six required
 * views by id and assigns them to the dialog's fields. It routes clicks on five of them to the
 * dialog's single onClick(View), which has to tell them apart by the view passed in. The five
 * clickable views are also kept here so unbind can detach their listeners. unbind may run only
 * once after construction; it clears both the dialog's fields and those listeners.
 */
package com.dravenix.liveanswer.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.liveanswer.R;

public class RevivedCardRuleDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private RevivedCardRuleDialog target;

  /**
   * This field and the four after it are held only so unbind can remove the click listener set on
   * each view.
   */
  private View copyView;

  private View wechatView;

  private View circleView;

  private View qqView;

  private View weiboView;

  @UiThread
  public RevivedCardRuleDialog_ViewBinding(final RevivedCardRuleDialog target, View source) {
    this.target = target;

    View view;
    // The invite code view is only assigned and gets no listener. Each required lookup throws,
    // naming the quoted field, if the id is absent from source.
    target.mInviteCodeTv = Utils.findRequiredViewAsType(source, R.id.dialog_revived_card_invite_code_tv, "field 'mInviteCodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_revived_car_copy_tv, "field 'mCopyTv' and method 'onClick'");
    target.mCopyTv = Utils.castView(view, R.id.dialog_revived_car_copy_tv, "field 'mCopyTv'", TextView.class);
    copyView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_wechat_iv, "field 'mWechatIv' and method 'onClick'");
    target.mWechatIv = Utils.castView(view, R.id.layout_share_wechat_iv, "field 'mWechatIv'", ImageView.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_circle_iv, "field 'mCircleIv' and method 'onClick'");
    target.mCircleIv = Utils.castView(view, R.id.layout_share_circle_iv, "field 'mCircleIv'", ImageView.class);
    circleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_qq_iv, "field 'mQqIv' and method 'onClick'");
    target.mQqIv = Utils.castView(view, R.id.layout_share_qq_iv, "field 'mQqIv'", ImageView.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_weibo_iv, "field 'mWeiboIv' and method 'onClick'");
    target.mWeiboIv = Utils.castView(view, R.id.layout_share_weibo_iv, "field 'mWeiboIv'", ImageView.class);
    weiboView = view;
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
    RevivedCardRuleDialog target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInviteCodeTv = null;
    target.mCopyTv = null;
    target.mWechatIv = null;
    target.mCircleIv = null;
    target.mQqIv = null;
    target.mWeiboIv = null;

    // Removing the listeners drops the anonymous listeners' references to the dialog, so these
    // views no longer keep it reachable.
    copyView.setOnClickListener(null);
    copyView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    circleView.setOnClickListener(null);
    circleView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
  }
}
