/*
 * Finds each of the item holder's fifteen view fields in the row's view tree by resource id and
 * stores it on the holder, then clears them all again when unbound. The constructor must run
 * before any code reads the holder's view fields, and unbind undoes it exactly once, because it
 * drops its own target reference before clearing the fields.
 */
package com.dravenix.bussiness.videotab.videorecommend.adapter.binder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.dravenix.base.views.RoundRectLayout;
import com.dravenix.mtmovie.widgets.PosterFilterView;

public class VideoRecommendVideoBinder$VideoRecommendVideoItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, and a null value here is what marks the
   * binding as already released.
   */
  private VideoRecommendVideoBinder.VideoRecommendVideoItemHolder target;

  @UiThread
  public VideoRecommendVideoBinder$VideoRecommendVideoItemHolder_ViewBinding(VideoRecommendVideoBinder.VideoRecommendVideoItemHolder target,
      View source) {
    this.target = target;

    // The quoted field description is only used in the exception ButterKnife throws when the id is
    // absent from source or the view has a different type, so a layout change that drops or
    // retypes a view fails here rather than later with a null field.
    target.recommendTitle = Utils.findRequiredViewAsType(source, R.id.item_video_recommend_title_tv, "field 'recommendTitle'", TextView.class);
    target.videoCover = Utils.findRequiredViewAsType(source, R.id.item_video_recommend_video_cover_iv, "field 'videoCover'", ImageView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.item_video_recommend_video_time_tv, "field 'videoTime'", TextView.class);
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.item_video_recommend_player_container, "field 'playerContainer'", RelativeLayout.class);
    target.roundLayout = Utils.findRequiredViewAsType(source, R.id.item_video_recommend_video_player_rc, "field 'roundLayout'", RoundRectLayout.class);
    target.relatedMovieLayout = Utils.findRequiredViewAsType(source, R.id.item_video_recommend_video_info_ll, "field 'relatedMovieLayout'", LinearLayout.class);
    target.videoPoster = Utils.findRequiredViewAsType(source, R.id.item_video_recommend_info_video_poster_iv, "field 'videoPoster'", PosterFilterView.class);
    target.videoName = Utils.findRequiredViewAsType(source, R.id.item_video_recommend_info_video_name_tv, "field 'videoName'", TextView.class);
    target.videoTypeInfo = Utils.findRequiredViewAsType(source, R.id.item_video_recommend_info_video_type_name_tv, "field 'videoTypeInfo'", TextView.class);
    target.videoOnlinePlay = Utils.findRequiredViewAsType(source, R.id.item_video_recommend_info_video_online_play_tv, "field 'videoOnlinePlay'", TextView.class);
    target.videoState = Utils.findRequiredViewAsType(source, R.id.item_video_recommend_info_video_state_button, "field 'videoState'", TextView.class);
    target.publicAvatar = Utils.findRequiredViewAsType(source, R.id.item_video_recommend_source_avatar_iv, "field 'publicAvatar'", ImageView.class);
    target.publicName = Utils.findRequiredViewAsType(source, R.id.item_video_recommend_source_name_tv, "field 'publicName'", TextView.class);
    target.moreIcon = Utils.findRequiredViewAsType(source, R.id.item_video_recommend_more_iv, "field 'moreIcon'", ImageView.class);
    target.playCount = Utils.findRequiredViewAsType(source, R.id.item_video_recommend_play_count_tv, "field 'playCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // second unbind call fails at the null check instead of clearing an already cleared holder.
    VideoRecommendVideoBinder.VideoRecommendVideoItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the holder from keeping the old row's view tree reachable
    // once it is released.
    target.recommendTitle = null;
    target.videoCover = null;
    target.videoTime = null;
    target.playerContainer = null;
    target.roundLayout = null;
    target.relatedMovieLayout = null;
    target.videoPoster = null;
    target.videoName = null;
    target.videoTypeInfo = null;
    target.videoOnlinePlay = null;
    target.videoState = null;
    target.publicAvatar = null;
    target.publicName = null;
    target.moreIcon = null;
    target.playCount = null;
  }
}
