/*
 * Connects TabGameHolder's annotated fields and click handler to the views in a source tree. The
 * constructor looks up each required view by id and casts it to the field's type. For five
 * clickable views it installs a DebouncingOnClickListener that forwards to target.onClick, and it
 * keeps a reference to each of those views. unbind reverses this: it nulls the holder's fields,
 * removes those listeners and drops the references. A second call to unbind throws.
 */
package com.dravenix.bussiness.game.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class TabGameHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared.
   */
  private TabGameHolder target;

  /**
   * These view fields exist so unbind can remove the listeners set in the constructor.
   */
  private View view2131297651;

  private View view2131297646;

  private View view2131297653;

  private View view2131297654;

  private View view2131297648;

  /**
   * A missing id or a view of the wrong type makes the lookup or the cast throw, with the quoted
   * field name in the message.
   */
  @UiThread
  public TabGameHolder_ViewBinding(final TabGameHolder target, View source) {
    this.target = target;

    View view;
    target.mGameAvatarIv = Utils.findRequiredViewAsType(source, R.id.frag_home_game_avatar_iv, "field 'mGameAvatarIv'", ImageView.class);
    // Lookup and cast are separate steps because this view also keeps a reference and gets a
    // listener.
    view = Utils.findRequiredView(source, R.id.frag_home_game_login_tv, "field 'mGameLoginTv' and method 'onClick'");
    target.mGameLoginTv = Utils.castView(view, R.id.frag_home_game_login_tv, "field 'mGameLoginTv'",TextView.class);
    view2131297651 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself, so a
    // rapid double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name and gold texts need no listener, so a combined find-and-cast is enough.
    target.mGameNameTv = Utils.findRequiredViewAsType(source, R.id.frag_home_game_name_tv, "field 'mGameNameTv'", TextView.class);
    target.mGetGoldTv = Utils.findRequiredViewAsType(source, R.id.frag_home_game_get_gold_tv, "field 'mGetGoldTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frag_home_game_answer_rl, "field 'mAnswerRl' and method 'onClick'");
    target.mAnswerRl = Utils.castView(view, R.id.frag_home_game_answer_rl, "field 'mAnswerRl'",RelativeLayout.class);
    view2131297646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_home_game_qualifier_rl, "field 'mQualifierRl' and method 'onClick'");
    target.mQualifierRl = Utils.castView(view, R.id.frag_home_game_qualifier_rl, "field 'mQualifierRl'",RelativeLayout.class);
    view2131297653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_home_game_rank_rl, "field 'mRankRl' and method 'onClick'");
    target.mRankRl = Utils.castView(view, R.id.frag_home_game_rank_rl, "field 'mRankRl'",RelativeLayout.class);
    view2131297654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_home_game_challenge_rl, "field 'mChallengeRl' and method 'onClick'");
    target.mChallengeRl = Utils.castView(view, R.id.frag_home_game_challenge_rl, "field 'mChallengeRl'",RelativeLayout.class);
    view2131297648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The diamond text is looked up only, with no listener.
    target.mDiamondTv = Utils.findRequiredViewAsType(source, R.id.frag_home_game_diamond_tv, "field 'mDiamondTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabGameHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the other steps, so a repeated call fails at the check above.
    this.target = null;

    target.mGameAvatarIv = null;
    target.mGameLoginTv = null;
    target.mGameNameTv = null;
    target.mGetGoldTv = null;
    target.mAnswerRl = null;
    target.mQualifierRl = null;
    target.mRankRl = null;
    target.mChallengeRl = null;
    target.mDiamondTv = null;

    // Removing each listener means the views no longer hold anonymous listeners that refer to the
    // holder.
    view2131297651.setOnClickListener(null);
    view2131297651 = null;
    view2131297646.setOnClickListener(null);
    view2131297646 = null;
    view2131297653.setOnClickListener(null);
    view2131297653 = null;
    view2131297654.setOnClickListener(null);
    view2131297654 = null;
    view2131297648.setOnClickListener(null);
    view2131297648 = null;
  }
}
