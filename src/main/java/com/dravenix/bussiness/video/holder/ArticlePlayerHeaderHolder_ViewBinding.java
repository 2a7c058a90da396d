/*
 * Binds each view id in the layout to the matching field of ArticlePlayerHeaderHolder and sends
 * clicks on the author image, author name, follow icon and description text to the holder's
 * onClick. unbind clears those fields and listeners again and can run only once.
 */
package com.dravenix.bussiness.video.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.dravenix.bussiness.video.view.RelevanceMovieView;
import com.dravenix.mtmovie.widgets.CircleImageView;

public class ArticlePlayerHeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null to mark the binding as cleared.
   */
  private ArticlePlayerHeaderHolder target;

  /**
   * The four clickable views are kept so that unbind can still reach them to remove their
   * listeners.
   */
  private View authorImageView;

  private View followAuthorView;

  private View authorNameView;

  private View videoDescView;

  /**
   * Each findRequired call throws if the id is missing from source, and the typed variants also
   * throw if the view has another type; the message names the field.
   */
  @UiThread
  public ArticlePlayerHeaderHolder_ViewBinding(final ArticlePlayerHeaderHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.article_author_image, "field 'articleAuthorImage' and method 'onClick'");
    target.articleAuthorImage = Utils.castView(view, R.id.article_author_image, "field 'articleAuthorImage'", CircleImageView.class);
    authorImageView = view;
    // The debouncing listener ignores further clicks until the main thread's current pass ends,
    // then passes the clicked view to the holder's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_author_name, "field 'articleAuthorName' and method 'onClick'");
    target.articleAuthorName = Utils.castView(view, R.id.article_author_name, "field 'articleAuthorName'", TextView.class);
    authorNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.articleAuthorInfo = Utils.findRequiredViewAsType(source, R.id.article_author_info, "field 'articleAuthorInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_author, "field 'followAuthor' and method 'onClick'");
    target.followAuthor = Utils.castView(view, R.id.follow_author, "field 'followAuthor'", ImageView.class);
    followAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.total_comment_count_tv, "field 'tvCommentCount'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.rlNullData = Utils.findRequiredViewAsType(source, R.id.rl_null_data, "field 'rlNullData'", RelativeLayout.class);
    // Bound as a plain View without a cast, matching the field's View type.
    target.tvCommentInfoTitleLine = Utils.findRequiredView(source, R.id.tv_comment_info_title_line, "field 'tvCommentInfoTitleLine'");
    target.tgbDesc = Utils.findRequiredViewAsType(source, R.id.tgb_desc, "field 'tgbDesc'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.tv_video_desc, "field 'tvVideoDesc' and method 'onClick'");
    target.tvVideoDesc = Utils.castView(view, R.id.tv_video_desc, "field 'tvVideoDesc'", TextView.class);
    videoDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRelevanceRl = Utils.findRequiredViewAsType(source, R.id.layout_player_article_relevance_movie, "field 'mRelevanceRl'", RelevanceMovieView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticlePlayerHeaderHolder target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPlayCount = null;
    target.tvPublishTime = null;
    target.articleAuthorImage = null;
    target.articleAuthorName = null;
    target.articleAuthorInfo = null;
    target.followAuthor = null;
    target.tvCommentCount = null;
    target.ivIcon = null;
    target.rlNullData = null;
    target.tvCommentInfoTitleLine = null;
    target.tgbDesc = null;
    target.tvVideoDesc = null;
    target.mRelevanceRl = null;

    // Listeners are removed through the saved references, because the holder's fields were set to
    // null just above.
    authorImageView.setOnClickListener(null);
    authorImageView = null;
    authorNameView.setOnClickListener(null);
    authorNameView = null;
    followAuthorView.setOnClickListener(null);
    followAuthorView = null;
    videoDescView.setOnClickListener(null);
    videoDescView = null;
  }
}
