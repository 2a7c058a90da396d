/*
 * Looks up the home screen's views by id, assigns them to the activity's fields, and routes clicks
 * on fourteen views to the activity's single onClick(View), which tells them apart by view id.
 * Construction must run on the UI thread once the layout is in place. unbind() undoes the work: it
 * clears the activity's view fields, then detaches each click listener installed here. Only views
 * that received a listener are kept in this object, because unbind() needs them to detach those
 * listeners; views bound only to fields are reached through the activity.
 */
package com.dravenix.liveanswer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveAnswerHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null and uses that null to detect a second call.
   */
  private LiveAnswerHomeActivity target;

  /**
   * Kept only so unbind() can remove the go button's click listener; each View field below follows
   * the same pattern for its own view.
   */
  private View viewGoBtn;

  private View viewUserAvatar;

  private View viewUserName;

  private View viewInputCode;

  private View viewLogo;

  private View viewRule;

  private View viewMyPrize;

  private View viewMyHeart;

  private View viewShareWechat;

  private View viewShareCircle;

  private View viewShareQq;

  private View viewShareWeibo;

  private View viewBack;

  private View viewPrizeRanking;

  @UiThread
  public LiveAnswerHomeActivity_ViewBinding(LiveAnswerHomeActivity target) {
    // Searches from the window's decor view, so every id is looked up across the whole window.
    // This only succeeds once the activity's content view has been set, because each required
    // lookup throws when its view is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveAnswerHomeActivity_ViewBinding(final LiveAnswerHomeActivity target, View source) {
    this.target = target;

    // One local is reused for every view that needs a click listener, whether or not it also fills
    // a field.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing or the view is not of the given class. A layout change that drops or retypes one
    // of these views therefore fails here at bind time, not later as a null or cast error.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.act_live_answer_home_root_sv, "field 'mRootLayout'", ViewGroup.class);
    target.mBonusLayout = Utils.findRequiredViewAsType(source, R.id.act_live_answer_home_bonus_ll, "field 'mBonusLayout'", ViewGroup.class);
    // mBonusDivideView is kept as a plain View, so no type check is made for it.
    target.mBonusDivideView = Utils.findRequiredView(source, R.id.act_live_answer_home_bonus_divide_view, "field 'mBonusDivideView'");
    target.mBonusTitleTv = Utils.findRequiredViewAsType(source, R.id.act_live_answer_home_bonus_title_tv, "field 'mBonusTitleTv'", TextView.class);
    target.mBonusContentTv = Utils.findRequiredViewAsType(source, R.id.act_live_answer_home_bonus_content_tv, "field 'mBonusContentTv'", TextView.class);
    target.mBonusBottomTv = Utils.findRequiredViewAsType(source, R.id.act_live_answer_home_bonus_max_hint_tv, "field 'mBonusBottomTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.act_live_answer_home_date_tv, "field 'mDateTv'", TextView.class);
    target.mStateHintTv = Utils.findRequiredViewAsType(source, R.id.act_live_answer_home_state_hint_tv, "field 'mStateHintTv'", TextView.class);
    // This view both fills mGoBtnTv and gets a listener, so it is found once and then cast
    // separately. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.act_live_answer_home_go_btn_tv, "field 'mGoBtnTv' and method 'onClick'");
    target.mGoBtnTv = Utils.castView(view, R.id.act_live_answer_home_go_btn_tv, "field 'mGoBtnTv'", TextView.class);
    viewGoBtn = view;
    // Each anonymous listener captures target, so the view holds a reference to the activity until
    // unbind() removes the listener. DebouncingOnClickListener drops a click on any debounced view
    // that arrives before the re-enable posted by the previous debounced click has run on the main
    // thread; otherwise it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_live_answer_home_user_avatar_iv, "field 'mUserAvatarIv' and method 'onClick'");
    target.mUserAvatarIv = Utils.castView(view, R.id.act_live_answer_home_user_avatar_iv, "field 'mUserAvatarIv'", ImageView.class);
    viewUserAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_live_answer_home_user_name_tv, "field 'mUserNameTv' and method 'onClick'");
    target.mUserNameTv = Utils.castView(view, R.id.act_live_answer_home_user_name_tv, "field 'mUserNameTv'", TextView.class);
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMyPrizeCountTv = Utils.findRequiredViewAsType(source, R.id.act_live_answer_home_my_prize_count_tv, "field 'mMyPrizeCountTv'", TextView.class);
    target.mMyPrizeTitleTv = Utils.findRequiredViewAsType(source, R.id.act_live_answer_home_my_prize_title_tv, "field 'mMyPrizeTitleTv'", TextView.class);
    target.mMyHeartCountTv = Utils.findRequiredViewAsType(source, R.id.act_live_answer_home_my_heart_count_tv, "field 'mMyHeartCountTv'", TextView.class);
    target.mMyHeartTitleTv = Utils.findRequiredViewAsType(source, R.id.act_live_answer_home_my_heart_title_tv, "field 'mMyHeartTitleTv'", TextView.class);
    target.mMyCodeTv = Utils.findRequiredViewAsType(source, R.id.act_live_answer_home_my_code_tv, "field 'mMyCodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_live_answer_home_btn_input_code_tv, "field 'mInputCodeBtnTv' and method 'onClick'");
    target.mInputCodeBtnTv = Utils.castView(view, R.id.act_live_answer_home_btn_input_code_tv, "field 'mInputCodeBtnTv'", TextView.class);
    viewInputCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mLogoIv comes from la_home_logo_iv, while the logo click listener below goes on a different
    // id, act_live_answer_home_logo_iv.
    target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.la_home_logo_iv, "field 'mLogoIv'", ImageView.class);
    target.mWinTv = Utils.findRequiredViewAsType(source, R.id.la_home_all_win_tv, "field 'mWinTv'", TextView.class);
    // Views from here down only need a click listener, so they are looked up without a cast and no
    // activity field is set.
    view = Utils.findRequiredView(source, R.id.act_live_answer_home_logo_iv, "method 'onClick'");
    viewLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_live_answer_home_rule_tv, "method 'onClick'");
    viewRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_live_answer_home_my_prize_ll, "method 'onClick'");
    viewMyPrize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_live_answer_home_my_heart_ll, "method 'onClick'");
    viewMyHeart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four share-row ids are also bound in MyPrizeActivity_ViewBinding, where the activity
    // maps them to share targets 1 to 4.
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
    view = Utils.findRequiredView(source, R.id.act_live_answer_home_back_btn_iv, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_live_answer_home_btn_prize_ranking_tv, "method 'onClick'");
    viewPrizeRanking = view;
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
    LiveAnswerHomeActivity target = this.target;
    // target is cleared right after this check, so a repeated call fails here with a clear message
    // instead of a null dereference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view hierarchy. Activity code
    // that reads these fields after unbind() will see null.
    target.mRootLayout = null;
    target.mBonusLayout = null;
    target.mBonusDivideView = null;
    target.mBonusTitleTv = null;
    target.mBonusContentTv = null;
    target.mBonusBottomTv = null;
    target.mDateTv = null;
    target.mStateHintTv = null;
    target.mGoBtnTv = null;
    target.mUserAvatarIv = null;
    target.mUserNameTv = null;
    target.mMyPrizeCountTv = null;
    target.mMyPrizeTitleTv = null;
    target.mMyHeartCountTv = null;
    target.mMyHeartTitleTv = null;
    target.mMyCodeTv = null;
    target.mInputCodeBtnTv = null;
    target.mLogoIv = null;
    target.mWinTv = null;

    // Removing each listener breaks the view-to-activity reference held through the listener's
    // captured target. These view fields are dereferenced without null checks because the
    // constructor sets every one of them.
    viewGoBtn.setOnClickListener(null);
    viewGoBtn = null;
    viewUserAvatar.setOnClickListener(null);
    viewUserAvatar = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewInputCode.setOnClickListener(null);
    viewInputCode = null;
    viewLogo.setOnClickListener(null);
    viewLogo = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewMyPrize.setOnClickListener(null);
    viewMyPrize = null;
    viewMyHeart.setOnClickListener(null);
    viewMyHeart = null;
    viewShareWechat.setOnClickListener(null);
    viewShareWechat = null;
    viewShareCircle.setOnClickListener(null);
    viewShareCircle = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewShareWeibo.setOnClickListener(null);
    viewShareWeibo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPrizeRanking.setOnClickListener(null);
    viewPrizeRanking = null;
  }
}
