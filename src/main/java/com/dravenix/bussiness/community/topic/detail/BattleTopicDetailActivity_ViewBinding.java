/*
 * Binds the activity's two comment-column layouts by id and clears them on unbind. The source is
 * either the window's decor view or a given root; the activity binds the inflated comment layout
 * through the second constructor. A second unbind throws.
 */
package com.dravenix.bussiness.community.topic.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;

public class BattleTopicDetailActivity_ViewBinding implements Unbinder {
  private BattleTopicDetailActivity target;

  @UiThread
  public BattleTopicDetailActivity_ViewBinding(BattleTopicDetailActivity target) {
    // The one-argument form looks the views up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BattleTopicDetailActivity_ViewBinding(BattleTopicDetailActivity target, View source) {
    this.target = target;

    target.mPositiveCommentLl = Utils.findRequiredViewAsType(source, R.id.topic_positive_comment_ll, "field 'mPositiveCommentLl'", LinearLayout.class);
    target.mNegativeCommentLl = Utils.findRequiredViewAsType(source, R.id.topic_negative_comment_ll, "field 'mNegativeCommentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BattleTopicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail on the check above.
    this.target = null;

    target.mPositiveCommentLl = null;
    target.mNegativeCommentLl = null;
  }
}
