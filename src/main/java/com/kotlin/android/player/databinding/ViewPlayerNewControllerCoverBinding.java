/*
 * Binds the new controller cover layout, a RelativeLayout root whose 25 named descendants are
 * exposed as public final fields so controller code can reach them without its own lookups.
 * Callers get an instance through either inflate overload, both of which end in bind, or by
 * calling bind directly on an already inflated view. bind resolves the 25 ids in a fixed order and
 * constructs the binding only when every lookup succeeds, so a built instance never holds a null
 * field. The first id that cannot be found aborts the whole bind with an exception naming it.
 */
package com.kotlin.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.player.R;

/**
 * Instances are immutable: every field is assigned once in the private constructor and the class
 * is final, so a binding stays tied to the one view tree it was built from.
 */
public final class ViewPlayerNewControllerCoverBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controllerCoverTopContainer;

  @NonNull
  public final ProgressBar coverPlayerControllerBottomProgressBar;

  @NonNull
  public final SeekBar coverPlayerControllerSeekBar;

  @NonNull
  public final TextView coverPlayerControllerTextViewCurrTime;

  @NonNull
  public final TextView coverPlayerControllerTextViewTotalTime;

  @NonNull
  public final ImageView layoutControllerCoverEditBarrageIv;

  @NonNull
  public final RelativeLayout layoutControllerCoverEditRl;

  @NonNull
  public final RelativeLayout layoutControllerCoverPlayPauseRl;

  /**
   * Typed as ImageView; bind's assignment casts whatever view carries this id to that class.
   */
  @NonNull
  public final ImageView layoutControllerCoverPlayPauseTb;

  /**
   * Held as a RelativeLayout container rather than an image view, so only ViewGroup and
   * RelativeLayout methods are available on it.
   */
  @NonNull
  public final RelativeLayout layoutControllerCoverReplayIv;

  /**
   * Held as a RelativeLayout, not a LinearLayout.
   */
  @NonNull
  public final RelativeLayout layoutPlayerControllerBottomDarkBgLl;

  @NonNull
  public final TextView layoutPlayerControllerPlayNextTipTv;

  @NonNull
  public final ImageView playerBackIcon;

  @NonNull
  public final ImageView playerNextIcon;

  @NonNull
  public final ImageView playerStateIcon;

  @NonNull
  public final TextView playerTitle;

  /**
   * Held as a LinearLayout, not a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlBottomContainer;

  @NonNull
  public final RelativeLayout rlButtonsContainer;

  @NonNull
  public final ImageView videoLayoutPlayerControlReviewIv;

  @NonNull
  public final ImageView videoLayoutPlayerScreenSwitchIv;

  /**
   * The only ToggleButton here, so unlike the plain image views it carries a checked state.
   */
  @NonNull
  public final ToggleButton videoLayoutPlayerTopBarrageOpenStateTb;

  @NonNull
  public final LinearLayout videoLayoutPlayerTopLl;

  /**
   * The only AndroidX AppCompatImageView field; the other image fields use the platform ImageView
   * type.
   */
  @NonNull
  public final AppCompatImageView videoLayoutPlayerTopShareIv;

  @NonNull
  public final TextView viewPlayerBottomDefinitionTv;

  @NonNull
  public final TextView viewPlayerBottomSectionTv;

  /**
   * Private so that bind is the only way to build a binding, which guarantees each argument was
   * already checked to be non-null.
   */
  private ViewPlayerNewControllerCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controllerCoverTopContainer,
      @NonNull ProgressBar coverPlayerControllerBottomProgressBar,
      @NonNull SeekBar coverPlayerControllerSeekBar,
      @NonNull TextView coverPlayerControllerTextViewCurrTime,
      @NonNull TextView coverPlayerControllerTextViewTotalTime,
      @NonNull ImageView layoutControllerCoverEditBarrageIv,
      @NonNull RelativeLayout layoutControllerCoverEditRl,
      @NonNull RelativeLayout layoutControllerCoverPlayPauseRl,
      @NonNull ImageView layoutControllerCoverPlayPauseTb,
      @NonNull RelativeLayout layoutControllerCoverReplayIv,
      @NonNull RelativeLayout layoutPlayerControllerBottomDarkBgLl,
      @NonNull TextView layoutPlayerControllerPlayNextTipTv, @NonNull ImageView playerBackIcon,
      @NonNull ImageView playerNextIcon, @NonNull ImageView playerStateIcon,
      @NonNull TextView playerTitle, @NonNull LinearLayout rlBottomContainer,
      @NonNull RelativeLayout rlButtonsContainer,
      @NonNull ImageView videoLayoutPlayerControlReviewIv,
      @NonNull ImageView videoLayoutPlayerScreenSwitchIv,
      @NonNull ToggleButton videoLayoutPlayerTopBarrageOpenStateTb,
      @NonNull LinearLayout videoLayoutPlayerTopLl,
      @NonNull AppCompatImageView videoLayoutPlayerTopShareIv,
      @NonNull TextView viewPlayerBottomDefinitionTv, @NonNull TextView viewPlayerBottomSectionTv) {
    this.rootView = rootView;
    this.controllerCoverTopContainer = controllerCoverTopContainer;
    this.coverPlayerControllerBottomProgressBar = coverPlayerControllerBottomProgressBar;
    this.coverPlayerControllerSeekBar = coverPlayerControllerSeekBar;
    this.coverPlayerControllerTextViewCurrTime = coverPlayerControllerTextViewCurrTime;
    this.coverPlayerControllerTextViewTotalTime = coverPlayerControllerTextViewTotalTime;
    this.layoutControllerCoverEditBarrageIv = layoutControllerCoverEditBarrageIv;
    this.layoutControllerCoverEditRl = layoutControllerCoverEditRl;
    this.layoutControllerCoverPlayPauseRl = layoutControllerCoverPlayPauseRl;
    this.layoutControllerCoverPlayPauseTb = layoutControllerCoverPlayPauseTb;
    this.layoutControllerCoverReplayIv = layoutControllerCoverReplayIv;
    this.layoutPlayerControllerBottomDarkBgLl = layoutPlayerControllerBottomDarkBgLl;
    this.layoutPlayerControllerPlayNextTipTv = layoutPlayerControllerPlayNextTipTv;
    this.playerBackIcon = playerBackIcon;
    this.playerNextIcon = playerNextIcon;
    this.playerStateIcon = playerStateIcon;
    this.playerTitle = playerTitle;
    this.rlBottomContainer = rlBottomContainer;
    this.rlButtonsContainer = rlButtonsContainer;
    this.videoLayoutPlayerControlReviewIv = videoLayoutPlayerControlReviewIv;
    this.videoLayoutPlayerScreenSwitchIv = videoLayoutPlayerScreenSwitchIv;
    this.videoLayoutPlayerTopBarrageOpenStateTb = videoLayoutPlayerTopBarrageOpenStateTb;
    this.videoLayoutPlayerTopLl = videoLayoutPlayerTopLl;
    this.videoLayoutPlayerTopShareIv = videoLayoutPlayerTopShareIv;
    this.viewPlayerBottomDefinitionTv = viewPlayerBottomDefinitionTv;
    this.viewPlayerBottomSectionTv = viewPlayerBottomSectionTv;
  }

  /**
   * Returns the root the binding was built on, as the ViewBinding contract requires. The narrower
   * RelativeLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerNewControllerCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerNewControllerCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here, so the inflater uses parent only for layout params.
    // Attaching happens below through addView, which throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.view_player_new_controller_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up all 25 ids in field order. For example, if only player_title is absent, the fifteen
   * lookups before it succeed, the sixteenth breaks out, and the remaining nine are never
   * attempted.
   */
  @NonNull
  public static ViewPlayerNewControllerCoverBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.controller_cover_top_container;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own id cannot satisfy any of these lookups.
      LinearLayout controllerCoverTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (controllerCoverTopContainer == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_bottom_progress_bar;
      // findChildViewById is generic, so the cast to ProgressBar happens at this assignment. A
      // view of another class under this id throws a ClassCastException rather than breaking out.
      ProgressBar coverPlayerControllerBottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerBottomProgressBar == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_seek_bar;
      SeekBar coverPlayerControllerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerSeekBar == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_text_view_curr_time;
      TextView coverPlayerControllerTextViewCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerTextViewCurrTime == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_text_view_total_time;
      TextView coverPlayerControllerTextViewTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerTextViewTotalTime == null) {
        break missingId;
      }

      id = R.id.layout_controller_cover_edit_barrage_iv;
      ImageView layoutControllerCoverEditBarrageIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutControllerCoverEditBarrageIv == null) {
        break missingId;
      }

      id = R.id.layout_controller_cover_edit_rl;
      RelativeLayout layoutControllerCoverEditRl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControllerCoverEditRl == null) {
        break missingId;
      }

      id = R.id.layout_controller_cover_play_pause_rl;
      RelativeLayout layoutControllerCoverPlayPauseRl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControllerCoverPlayPauseRl == null) {
        break missingId;
      }

      id = R.id.layout_controller_cover_play_pause_tb;
      ImageView layoutControllerCoverPlayPauseTb = ViewBindings.findChildViewById(rootView, id);
      if (layoutControllerCoverPlayPauseTb == null) {
        break missingId;
      }

      id = R.id.layout_controller_cover_replay_iv;
      RelativeLayout layoutControllerCoverReplayIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutControllerCoverReplayIv == null) {
        break missingId;
      }

      id = R.id.layout_player_controller_bottom_dark_bg_ll;
      RelativeLayout layoutPlayerControllerBottomDarkBgLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerControllerBottomDarkBgLl == null) {
        break missingId;
      }

      id = R.id.layout_player_controller_play_next_tip_tv;
      TextView layoutPlayerControllerPlayNextTipTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerControllerPlayNextTipTv == null) {
        break missingId;
      }

      id = R.id.player_back_icon;
      ImageView playerBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerBackIcon == null) {
        break missingId;
      }

      id = R.id.player_next_icon;
      ImageView playerNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerNextIcon == null) {
        break missingId;
      }

      id = R.id.player_state_icon;
      ImageView playerStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerStateIcon == null) {
        break missingId;
      }

      id = R.id.player_title;
      TextView playerTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerTitle == null) {
        break missingId;
      }

      id = R.id.rl_bottom_container;
      LinearLayout rlBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomContainer == null) {
        break missingId;
      }

      id = R.id.rl_buttons_container;
      RelativeLayout rlButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonsContainer == null) {
        break missingId;
      }

      id = R.id.video_layout_player_control_review_iv;
      ImageView videoLayoutPlayerControlReviewIv = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutPlayerControlReviewIv == null) {
        break missingId;
      }

      id = R.id.video_layout_player_screen_switch_iv;
      ImageView videoLayoutPlayerScreenSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutPlayerScreenSwitchIv == null) {
        break missingId;
      }

      id = R.id.video_layout_player_top_barrage_open_state_tb;
      ToggleButton videoLayoutPlayerTopBarrageOpenStateTb = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutPlayerTopBarrageOpenStateTb == null) {
        break missingId;
      }

      id = R.id.video_layout_player_top_ll;
      LinearLayout videoLayoutPlayerTopLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutPlayerTopLl == null) {
        break missingId;
      }

      id = R.id.video_layout_player_top_share_iv;
      // The same assignment cast applies here. The view found under this id must be an
      // AppCompatImageView or a subclass; a plain ImageView would fail.
      AppCompatImageView videoLayoutPlayerTopShareIv = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutPlayerTopShareIv == null) {
        break missingId;
      }

      id = R.id.view_player_bottom_definition_tv;
      TextView viewPlayerBottomDefinitionTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayerBottomDefinitionTv == null) {
        break missingId;
      }

      id = R.id.view_player_bottom_section_tv;
      TextView viewPlayerBottomSectionTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayerBottomSectionTv == null) {
        break missingId;
      }

      // Reaching here means all 25 lookups returned non-null. The root itself is cast to
      // RelativeLayout, so a layout whose top view has another class throws a ClassCastException
      // even though every child was found.
      return new ViewPlayerNewControllerCoverBinding((RelativeLayout) rootView,
          controllerCoverTopContainer, coverPlayerControllerBottomProgressBar,
          coverPlayerControllerSeekBar, coverPlayerControllerTextViewCurrTime,
          coverPlayerControllerTextViewTotalTime, layoutControllerCoverEditBarrageIv,
          layoutControllerCoverEditRl, layoutControllerCoverPlayPauseRl,
          layoutControllerCoverPlayPauseTb, layoutControllerCoverReplayIv,
          layoutPlayerControllerBottomDarkBgLl, layoutPlayerControllerPlayNextTipTv,
          playerBackIcon, playerNextIcon, playerStateIcon, playerTitle, rlBottomContainer,
          rlButtonsContainer, videoLayoutPlayerControlReviewIv, videoLayoutPlayerScreenSwitchIv,
          videoLayoutPlayerTopBarrageOpenStateTb, videoLayoutPlayerTopLl, videoLayoutPlayerTopShareIv,
          viewPlayerBottomDefinitionTv, viewPlayerBottomSectionTv);
    }
    // Runs only after a break. id still holds the value of the failed lookup, and getResourceName
    // turns it into a package:type/entry name, such as one ending in id/player_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so the @NonNull return of bind
    // and of both inflate overloads always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
