/*
 * Connects the three TextViews of a movie-comment page holder to views in its item layout. Each
 * lookup fails if the id is missing or the view has the wrong type. unbind clears the fields
 * again.
 */
package com.dravenix.bussiness.community.topic.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;

public class TopicDetailHolder$MovieCommentAdapter$VH_ViewBinding implements Unbinder {
  private TopicDetailHolder.MovieCommentAdapter.VH target;

  @UiThread
  public TopicDetailHolder$MovieCommentAdapter$VH_ViewBinding(
      TopicDetailHolder.MovieCommentAdapter.VH target, View source) {
    this.target = target;

    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.text_user_name_tv, "field 'userNameTv'", TextView.class);
    target.movieNameTv = Utils.findRequiredViewAsType(source, R.id.text_movie_name_tv, "field 'movieNameTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_content_tv, "field 'commentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailHolder.MovieCommentAdapter.VH target = this.target;
    // unbind may run only once for each binding. A second call throws, because the first call set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTv = null;
    target.movieNameTv = null;
    target.commentTv = null;
  }
}
