/*
 * Binds the views of the layout_movie_details_head_info layout to typed, final fields, so callers
 * can reach each child without doing their own id lookups. Callers get an instance through one of
 * the two inflate methods, which build the view tree and hand its root to bind. They can also call
 * bind directly on a tree they already have. bind looks up 47 child ids in a fixed order and stops
 * at the first one it cannot find, throwing with that id's resource name. Otherwise it passes
 * every view to the private constructor, and the instance holds no other state and does no further
 * work.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.base.views.ForegroundImageView;
import com.dravenix.mtmovie.widgets.PosterFilterView;
import com.dravenix.mtmovie.widgets.ScoreView;

/**
 * Holds one reference for each bound child plus the layout root. All fields are final and set
 * once, so a binding stays tied to the view tree it was built from, and a new inflation needs a
 * new binding.
 */
public final class LayoutMovieDetailsHeadInfoBinding implements ViewBinding {
  /**
   * The layout root. bind casts the passed view to RelativeLayout, so the layout's top element
   * must be a RelativeLayout or a subclass of it; getRoot returns this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching R.id. None can be null,
   * because bind throws before the constructor runs if any lookup fails.
   */
  @NonNull
  public final ImageView activityMovieDetailsHeadAd;

  @NonNull
  public final ConstraintLayout activityMovieDetailsHeadAdLayout;

  @NonNull
  public final LinearLayout activityMovieDetailsHeadEasterLl;

  @NonNull
  public final TextView activityMovieDetailsHeadEasterTv;

  @NonNull
  public final TextView activityMovieDetailsHeadEnNameTv;

  @NonNull
  public final TextView activityMovieDetailsHeadNameTv;

  @NonNull
  public final TextView activityMovieDetailsHeadNoScoreTv;

  @NonNull
  public final ConstraintLayout activityMovieDetailsHeadNoSubScoreCl;

  @NonNull
  public final TextView activityMovieDetailsHeadNoSubScoreWantseeNumTv;

  @NonNull
  public final FrameLayout activityMovieDetailsHeadOnlinePlayFl;

  @NonNull
  public final FrameLayout activityMovieDetailsHeadOnlinePlayIconsFl;

  @NonNull
  public final View activityMovieDetailsHeadOnlinePlayLineView;

  /**
   * Typed as ForegroundImageView, so the view under this id must be that class or a subclass.
   * Otherwise the typed assignment in bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ForegroundImageView activityMovieDetailsHeadPosterBgIv;

  /**
   * The same type rule applies with PosterFilterView: another class under this id fails the cast
   * in bind.
   */
  @NonNull
  public final PosterFilterView activityMovieDetailsHeadPosterIv;

  @NonNull
  public final LinearLayout activityMovieDetailsHeadQuoteLl;

  @NonNull
  public final TextView activityMovieDetailsHeadQuoteTv;

  @NonNull
  public final LinearLayout activityMovieDetailsHeadRightInfoLl;

  @NonNull
  public final ConstraintLayout activityMovieDetailsHeadScoreCl;

  /**
   * A LinearLayout bound under its own id, separate from the ConstraintLayout in
   * activityMovieDetailsHeadScoreCl; both must be present.
   */
  @NonNull
  public final LinearLayout activityMovieDetailsHeadScoreLayout;

  @NonNull
  public final LinearLayout activityMovieDetailsHeadScoreSubScoreLl;

  @NonNull
  public final TextView activityMovieDetailsHeadScoreTitleTv;

  /**
   * One of two ScoreView fields, the other being activityMovieDetailsHeadSeenScoreReviewScoreTv.
   * Each is bound to its own id, and both must be ScoreView or a subclass.
   */
  @NonNull
  public final ScoreView activityMovieDetailsHeadScoreTv;

  @NonNull
  public final TextView activityMovieDetailsHeadScreenType1Tv;

  @NonNull
  public final TextView activityMovieDetailsHeadScreenType2Tv;

  @NonNull
  public final TextView activityMovieDetailsHeadScreenType3Tv;

  @NonNull
  public final FrameLayout activityMovieDetailsHeadSeenBtnFl;

  @NonNull
  public final ImageView activityMovieDetailsHeadSeenScoreReviewArrowIv;

  @NonNull
  public final ConstraintLayout activityMovieDetailsHeadSeenScoreReviewCl;

  @NonNull
  public final TextView activityMovieDetailsHeadSeenScoreReviewNameTv;

  @NonNull
  public final ImageView activityMovieDetailsHeadSeenScoreReviewProfileIv;

  @NonNull
  public final ScoreView activityMovieDetailsHeadSeenScoreReviewScoreTv;

  @NonNull
  public final TextView activityMovieDetailsHeadSeenScoreReviewSeenTv;

  @NonNull
  public final ImageView activityMovieDetailsHeadSeenScoreReviewShareIv;

  @NonNull
  public final ImageView activityMovieDetailsHeadSubScoreArrowIv;

  @NonNull
  public final ConstraintLayout activityMovieDetailsHeadSubScoreCl;

  @NonNull
  public final TextView activityMovieDetailsHeadSubScoreEmptyTv;

  @NonNull
  public final View activityMovieDetailsHeadSubScoreLineView;

  /**
   * bind only locates this list; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView activityMovieDetailsHeadSubScoreListRv;

  @NonNull
  public final TextView activityMovieDetailsHeadSubScorePingfenNumTv;

  @NonNull
  public final TextView activityMovieDetailsHeadSubScoreWantseeNumTv;

  @NonNull
  public final TextView activityMovieDetailsHeadTypesTv;

  @NonNull
  public final FrameLayout activityMovieDetailsHeadWantBtnFl;

  @NonNull
  public final ConstraintLayout activityMovieDetailsHeadWantSeenReviewCl;

  /**
   * A Space is bound like any other child, so it too must be present under its id for bind to
   * succeed.
   */
  @NonNull
  public final Space activityMovieDetailsHeadWantSeenSpace;

  /**
   * The last three fields use ids written in camel case (scoreLineView, scoreTagTv, scoreTv), and
   * the field names match those ids unchanged.
   */
  @NonNull
  public final View scoreLineView;

  /**
   * Declared as ImageView, so the view with id scoreTagTv must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView scoreTagTv;

  @NonNull
  public final TextView scoreTv;

  /**
   * Private, so bind is the only path that builds an instance. bind calls it only after all 47
   * lookups have returned non-null views.
   */
  private LayoutMovieDetailsHeadInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityMovieDetailsHeadAd,
      @NonNull ConstraintLayout activityMovieDetailsHeadAdLayout,
      @NonNull LinearLayout activityMovieDetailsHeadEasterLl,
      @NonNull TextView activityMovieDetailsHeadEasterTv,
      @NonNull TextView activityMovieDetailsHeadEnNameTv,
      @NonNull TextView activityMovieDetailsHeadNameTv,
      @NonNull TextView activityMovieDetailsHeadNoScoreTv,
      @NonNull ConstraintLayout activityMovieDetailsHeadNoSubScoreCl,
      @NonNull TextView activityMovieDetailsHeadNoSubScoreWantseeNumTv,
      @NonNull FrameLayout activityMovieDetailsHeadOnlinePlayFl,
      @NonNull FrameLayout activityMovieDetailsHeadOnlinePlayIconsFl,
      @NonNull View activityMovieDetailsHeadOnlinePlayLineView,
      @NonNull ForegroundImageView activityMovieDetailsHeadPosterBgIv,
      @NonNull PosterFilterView activityMovieDetailsHeadPosterIv,
      @NonNull LinearLayout activityMovieDetailsHeadQuoteLl,
      @NonNull TextView activityMovieDetailsHeadQuoteTv,
      @NonNull LinearLayout activityMovieDetailsHeadRightInfoLl,
      @NonNull ConstraintLayout activityMovieDetailsHeadScoreCl,
      @NonNull LinearLayout activityMovieDetailsHeadScoreLayout,
      @NonNull LinearLayout activityMovieDetailsHeadScoreSubScoreLl,
      @NonNull TextView activityMovieDetailsHeadScoreTitleTv,
      @NonNull ScoreView activityMovieDetailsHeadScoreTv,
      @NonNull TextView activityMovieDetailsHeadScreenType1Tv,
      @NonNull TextView activityMovieDetailsHeadScreenType2Tv,
      @NonNull TextView activityMovieDetailsHeadScreenType3Tv,
      @NonNull FrameLayout activityMovieDetailsHeadSeenBtnFl,
      @NonNull ImageView activityMovieDetailsHeadSeenScoreReviewArrowIv,
      @NonNull ConstraintLayout activityMovieDetailsHeadSeenScoreReviewCl,
      @NonNull TextView activityMovieDetailsHeadSeenScoreReviewNameTv,
      @NonNull ImageView activityMovieDetailsHeadSeenScoreReviewProfileIv,
      @NonNull ScoreView activityMovieDetailsHeadSeenScoreReviewScoreTv,
      @NonNull TextView activityMovieDetailsHeadSeenScoreReviewSeenTv,
      @NonNull ImageView activityMovieDetailsHeadSeenScoreReviewShareIv,
      @NonNull ImageView activityMovieDetailsHeadSubScoreArrowIv,
      @NonNull ConstraintLayout activityMovieDetailsHeadSubScoreCl,
      @NonNull TextView activityMovieDetailsHeadSubScoreEmptyTv,
      @NonNull View activityMovieDetailsHeadSubScoreLineView,
      @NonNull RecyclerView activityMovieDetailsHeadSubScoreListRv,
      @NonNull TextView activityMovieDetailsHeadSubScorePingfenNumTv,
      @NonNull TextView activityMovieDetailsHeadSubScoreWantseeNumTv,
      @NonNull TextView activityMovieDetailsHeadTypesTv,
      @NonNull FrameLayout activityMovieDetailsHeadWantBtnFl,
      @NonNull ConstraintLayout activityMovieDetailsHeadWantSeenReviewCl,
      @NonNull Space activityMovieDetailsHeadWantSeenSpace, @NonNull View scoreLineView,
      @NonNull ImageView scoreTagTv, @NonNull TextView scoreTv) {
    // These are plain field copies in parameter order. The call in bind must pass arguments in
    // exactly this order, because many neighbouring parameters share a type (several TextView in a
    // row, for example), and a swap would still compile while binding the wrong views.
    this.rootView = rootView;
    this.activityMovieDetailsHeadAd = activityMovieDetailsHeadAd;
    this.activityMovieDetailsHeadAdLayout = activityMovieDetailsHeadAdLayout;
    this.activityMovieDetailsHeadEasterLl = activityMovieDetailsHeadEasterLl;
    this.activityMovieDetailsHeadEasterTv = activityMovieDetailsHeadEasterTv;
    this.activityMovieDetailsHeadEnNameTv = activityMovieDetailsHeadEnNameTv;
    this.activityMovieDetailsHeadNameTv = activityMovieDetailsHeadNameTv;
    this.activityMovieDetailsHeadNoScoreTv = activityMovieDetailsHeadNoScoreTv;
    this.activityMovieDetailsHeadNoSubScoreCl = activityMovieDetailsHeadNoSubScoreCl;
    this.activityMovieDetailsHeadNoSubScoreWantseeNumTv = activityMovieDetailsHeadNoSubScoreWantseeNumTv;
    this.activityMovieDetailsHeadOnlinePlayFl = activityMovieDetailsHeadOnlinePlayFl;
    this.activityMovieDetailsHeadOnlinePlayIconsFl = activityMovieDetailsHeadOnlinePlayIconsFl;
    this.activityMovieDetailsHeadOnlinePlayLineView = activityMovieDetailsHeadOnlinePlayLineView;
    this.activityMovieDetailsHeadPosterBgIv = activityMovieDetailsHeadPosterBgIv;
    this.activityMovieDetailsHeadPosterIv = activityMovieDetailsHeadPosterIv;
    this.activityMovieDetailsHeadQuoteLl = activityMovieDetailsHeadQuoteLl;
    this.activityMovieDetailsHeadQuoteTv = activityMovieDetailsHeadQuoteTv;
    this.activityMovieDetailsHeadRightInfoLl = activityMovieDetailsHeadRightInfoLl;
    this.activityMovieDetailsHeadScoreCl = activityMovieDetailsHeadScoreCl;
    this.activityMovieDetailsHeadScoreLayout = activityMovieDetailsHeadScoreLayout;
    this.activityMovieDetailsHeadScoreSubScoreLl = activityMovieDetailsHeadScoreSubScoreLl;
    this.activityMovieDetailsHeadScoreTitleTv = activityMovieDetailsHeadScoreTitleTv;
    this.activityMovieDetailsHeadScoreTv = activityMovieDetailsHeadScoreTv;
    this.activityMovieDetailsHeadScreenType1Tv = activityMovieDetailsHeadScreenType1Tv;
    this.activityMovieDetailsHeadScreenType2Tv = activityMovieDetailsHeadScreenType2Tv;
    this.activityMovieDetailsHeadScreenType3Tv = activityMovieDetailsHeadScreenType3Tv;
    this.activityMovieDetailsHeadSeenBtnFl = activityMovieDetailsHeadSeenBtnFl;
    this.activityMovieDetailsHeadSeenScoreReviewArrowIv = activityMovieDetailsHeadSeenScoreReviewArrowIv;
    this.activityMovieDetailsHeadSeenScoreReviewCl = activityMovieDetailsHeadSeenScoreReviewCl;
    this.activityMovieDetailsHeadSeenScoreReviewNameTv = activityMovieDetailsHeadSeenScoreReviewNameTv;
    this.activityMovieDetailsHeadSeenScoreReviewProfileIv = activityMovieDetailsHeadSeenScoreReviewProfileIv;
    this.activityMovieDetailsHeadSeenScoreReviewScoreTv = activityMovieDetailsHeadSeenScoreReviewScoreTv;
    this.activityMovieDetailsHeadSeenScoreReviewSeenTv = activityMovieDetailsHeadSeenScoreReviewSeenTv;
    this.activityMovieDetailsHeadSeenScoreReviewShareIv = activityMovieDetailsHeadSeenScoreReviewShareIv;
    this.activityMovieDetailsHeadSubScoreArrowIv = activityMovieDetailsHeadSubScoreArrowIv;
    this.activityMovieDetailsHeadSubScoreCl = activityMovieDetailsHeadSubScoreCl;
    this.activityMovieDetailsHeadSubScoreEmptyTv = activityMovieDetailsHeadSubScoreEmptyTv;
    this.activityMovieDetailsHeadSubScoreLineView = activityMovieDetailsHeadSubScoreLineView;
    this.activityMovieDetailsHeadSubScoreListRv = activityMovieDetailsHeadSubScoreListRv;
    this.activityMovieDetailsHeadSubScorePingfenNumTv = activityMovieDetailsHeadSubScorePingfenNumTv;
    this.activityMovieDetailsHeadSubScoreWantseeNumTv = activityMovieDetailsHeadSubScoreWantseeNumTv;
    this.activityMovieDetailsHeadTypesTv = activityMovieDetailsHeadTypesTv;
    this.activityMovieDetailsHeadWantBtnFl = activityMovieDetailsHeadWantBtnFl;
    this.activityMovieDetailsHeadWantSeenReviewCl = activityMovieDetailsHeadWantSeenReviewCl;
    this.activityMovieDetailsHeadWantSeenSpace = activityMovieDetailsHeadWantSeenSpace;
    this.scoreLineView = scoreLineView;
    this.scoreTagTv = scoreTagTv;
    // After this the binding never changes. The views themselves still follow Android's rule of
    // being changed only on the UI thread.
    this.scoreTv = scoreTv;
  }

  /**
   * Returns the same RelativeLayout object that was passed to bind, ready to be added to a
   * hierarchy or set as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes in the XML are not turned into
   * layout params and the root is not attached anywhere. The caller must add getRoot() itself.
   */
  @NonNull
  public static LayoutMovieDetailsHeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree and binds it in one step. Passing attachToParent as true requires a
   * non-null parent, because the root is then added with parent.addView.
   */
  @NonNull
  public static LayoutMovieDetailsHeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater create layout params for the
    // root that suit the parent's type, while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.layout_movie_details_head_info, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent, using the layout params created
      // during inflation.
      parent.addView(root);
    }
    // bind then resolves every child. If the layout lacks one, the exception is thrown after the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout containing all 47 ids, and returns a new
   * binding on each call. Otherwise it throws NullPointerException naming the first missing id, in
   * the order checked below.
   */
  @NonNull
  public static LayoutMovieDetailsHeadInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Labeled block: the success path returns from inside it, so control leaves the block only
    // through a break, which means a lookup failed.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.activity_movie_details_head_ad;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns the first match. The assignment casts the result to ImageView, so a
      // view of the wrong type under this id throws ClassCastException instead of taking the
      // break.
      ImageView activityMovieDetailsHeadAd = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadAd == null) {
        // Breaking skips every later lookup. If two ids are missing, for example this one and
        // scoreTv, only this one is reported.
        break missingId;
      }

      // Every block repeats the same three steps: record the id, look it up, and break on null.
      // Adding a child view needs a field, a constructor parameter, a block here and an argument
      // in the constructor call, all kept in matching order.
      id = R.id.activity_movie_details_head_ad_layout;
      ConstraintLayout activityMovieDetailsHeadAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadAdLayout == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_easter_ll;
      LinearLayout activityMovieDetailsHeadEasterLl = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadEasterLl == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_easter_tv;
      TextView activityMovieDetailsHeadEasterTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadEasterTv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_en_name_tv;
      TextView activityMovieDetailsHeadEnNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadEnNameTv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_name_tv;
      TextView activityMovieDetailsHeadNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadNameTv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_no_score_tv;
      TextView activityMovieDetailsHeadNoScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadNoScoreTv == null) {
        break missingId;
      }

      // The lookups run in the same order as the fields. Reordering them changes which id the
      // error reports when several are missing, but not the result when all are present.
      id = R.id.activity_movie_details_head_no_sub_score_cl;
      ConstraintLayout activityMovieDetailsHeadNoSubScoreCl = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadNoSubScoreCl == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_no_sub_score_wantsee_num_tv;
      TextView activityMovieDetailsHeadNoSubScoreWantseeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadNoSubScoreWantseeNumTv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_online_play_fl;
      FrameLayout activityMovieDetailsHeadOnlinePlayFl = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadOnlinePlayFl == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_online_play_icons_fl;
      FrameLayout activityMovieDetailsHeadOnlinePlayIconsFl = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadOnlinePlayIconsFl == null) {
        break missingId;
      }

      // Typed as plain View, so any widget under this id is accepted; the only failure is a
      // missing id.
      id = R.id.activity_movie_details_head_online_play_line_view;
      View activityMovieDetailsHeadOnlinePlayLineView = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadOnlinePlayLineView == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_poster_bg_iv;
      ForegroundImageView activityMovieDetailsHeadPosterBgIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadPosterBgIv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_poster_iv;
      PosterFilterView activityMovieDetailsHeadPosterIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadPosterIv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_quote_ll;
      LinearLayout activityMovieDetailsHeadQuoteLl = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadQuoteLl == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_quote_tv;
      TextView activityMovieDetailsHeadQuoteTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadQuoteTv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_right_info_ll;
      LinearLayout activityMovieDetailsHeadRightInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadRightInfoLl == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_score_cl;
      ConstraintLayout activityMovieDetailsHeadScoreCl = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadScoreCl == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_score_layout;
      LinearLayout activityMovieDetailsHeadScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadScoreLayout == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_score_sub_score_ll;
      LinearLayout activityMovieDetailsHeadScoreSubScoreLl = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadScoreSubScoreLl == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_score_title_tv;
      TextView activityMovieDetailsHeadScoreTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadScoreTitleTv == null) {
        break missingId;
      }

      // The ScoreView lookup. The second ScoreView id further down is checked separately, so both
      // must exist and both must pass the cast.
      id = R.id.activity_movie_details_head_score_tv;
      ScoreView activityMovieDetailsHeadScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadScoreTv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_screen_type1_tv;
      TextView activityMovieDetailsHeadScreenType1Tv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadScreenType1Tv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_screen_type2_tv;
      TextView activityMovieDetailsHeadScreenType2Tv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadScreenType2Tv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_screen_type3_tv;
      TextView activityMovieDetailsHeadScreenType3Tv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadScreenType3Tv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_seen_btn_fl;
      FrameLayout activityMovieDetailsHeadSeenBtnFl = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadSeenBtnFl == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_seen_score_review_arrow_iv;
      ImageView activityMovieDetailsHeadSeenScoreReviewArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadSeenScoreReviewArrowIv == null) {
        break missingId;
      }

      // This container and the views whose names share its prefix (name, profile, score, seen,
      // share, arrow) are each looked up from rootView, not from the container. The binding
      // therefore does not depend on which of them is nested inside which.
      id = R.id.activity_movie_details_head_seen_score_review_cl;
      ConstraintLayout activityMovieDetailsHeadSeenScoreReviewCl = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadSeenScoreReviewCl == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_seen_score_review_name_tv;
      TextView activityMovieDetailsHeadSeenScoreReviewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadSeenScoreReviewNameTv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_seen_score_review_profile_iv;
      ImageView activityMovieDetailsHeadSeenScoreReviewProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadSeenScoreReviewProfileIv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_seen_score_review_score_tv;
      ScoreView activityMovieDetailsHeadSeenScoreReviewScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadSeenScoreReviewScoreTv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_seen_score_review_seen_tv;
      TextView activityMovieDetailsHeadSeenScoreReviewSeenTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadSeenScoreReviewSeenTv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_seen_score_review_share_iv;
      ImageView activityMovieDetailsHeadSeenScoreReviewShareIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadSeenScoreReviewShareIv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_sub_score_arrow_iv;
      ImageView activityMovieDetailsHeadSubScoreArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadSubScoreArrowIv == null) {
        break missingId;
      }

      // This block and the no-sub-score container above
      // (activity_movie_details_head_no_sub_score_cl) are separate required ids, so the layout
      // must contain both.
      id = R.id.activity_movie_details_head_sub_score_cl;
      ConstraintLayout activityMovieDetailsHeadSubScoreCl = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadSubScoreCl == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_sub_score_empty_tv;
      TextView activityMovieDetailsHeadSubScoreEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadSubScoreEmptyTv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_sub_score_line_view;
      View activityMovieDetailsHeadSubScoreLineView = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadSubScoreLineView == null) {
        break missingId;
      }

      // The RecyclerView is returned as found; its row views are not bound by this class.
      id = R.id.activity_movie_details_head_sub_score_list_rv;
      RecyclerView activityMovieDetailsHeadSubScoreListRv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadSubScoreListRv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_sub_score_pingfen_num_tv;
      TextView activityMovieDetailsHeadSubScorePingfenNumTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadSubScorePingfenNumTv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_sub_score_wantsee_num_tv;
      TextView activityMovieDetailsHeadSubScoreWantseeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadSubScoreWantseeNumTv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_types_tv;
      TextView activityMovieDetailsHeadTypesTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadTypesTv == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_want_btn_fl;
      FrameLayout activityMovieDetailsHeadWantBtnFl = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadWantBtnFl == null) {
        break missingId;
      }

      id = R.id.activity_movie_details_head_want_seen_review_cl;
      ConstraintLayout activityMovieDetailsHeadWantSeenReviewCl = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadWantSeenReviewCl == null) {
        break missingId;
      }

      // Matched by id like any other child, so a layout without this Space fails here.
      id = R.id.activity_movie_details_head_want_seen_space;
      Space activityMovieDetailsHeadWantSeenSpace = ViewBindings.findChildViewById(rootView, id);
      if (activityMovieDetailsHeadWantSeenSpace == null) {
        break missingId;
      }

      // Plain View type, so any widget under scoreLineView passes this step.
      id = R.id.scoreLineView;
      View scoreLineView = ViewBindings.findChildViewById(rootView, id);
      if (scoreLineView == null) {
        break missingId;
      }

      id = R.id.scoreTagTv;
      ImageView scoreTagTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTagTv == null) {
        break missingId;
      }

      // The last lookup: passing this check means all 47 children were found.
      id = R.id.scoreTv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A tree with another root type throws ClassCastException
      // here, after every child lookup has already succeeded.
      return new LayoutMovieDetailsHeadInfoBinding((RelativeLayout) rootView,
          activityMovieDetailsHeadAd, activityMovieDetailsHeadAdLayout,
          activityMovieDetailsHeadEasterLl, activityMovieDetailsHeadEasterTv,
          activityMovieDetailsHeadEnNameTv, activityMovieDetailsHeadNameTv,
          activityMovieDetailsHeadNoScoreTv, activityMovieDetailsHeadNoSubScoreCl,
          activityMovieDetailsHeadNoSubScoreWantseeNumTv, activityMovieDetailsHeadOnlinePlayFl,
          activityMovieDetailsHeadOnlinePlayIconsFl, activityMovieDetailsHeadOnlinePlayLineView,
          activityMovieDetailsHeadPosterBgIv, activityMovieDetailsHeadPosterIv,
          activityMovieDetailsHeadQuoteLl, activityMovieDetailsHeadQuoteTv,
          activityMovieDetailsHeadRightInfoLl, activityMovieDetailsHeadScoreCl,
          activityMovieDetailsHeadScoreLayout, activityMovieDetailsHeadScoreSubScoreLl,
          activityMovieDetailsHeadScoreTitleTv, activityMovieDetailsHeadScoreTv,
          activityMovieDetailsHeadScreenType1Tv, activityMovieDetailsHeadScreenType2Tv,
          activityMovieDetailsHeadScreenType3Tv, activityMovieDetailsHeadSeenBtnFl,
          activityMovieDetailsHeadSeenScoreReviewArrowIv, activityMovieDetailsHeadSeenScoreReviewCl,
          activityMovieDetailsHeadSeenScoreReviewNameTv,
          activityMovieDetailsHeadSeenScoreReviewProfileIv,
          activityMovieDetailsHeadSeenScoreReviewScoreTv,
          activityMovieDetailsHeadSeenScoreReviewSeenTv,
          activityMovieDetailsHeadSeenScoreReviewShareIv, activityMovieDetailsHeadSubScoreArrowIv,
          activityMovieDetailsHeadSubScoreCl, activityMovieDetailsHeadSubScoreEmptyTv,
          activityMovieDetailsHeadSubScoreLineView, activityMovieDetailsHeadSubScoreListRv,
          activityMovieDetailsHeadSubScorePingfenNumTv,
          activityMovieDetailsHeadSubScoreWantseeNumTv, activityMovieDetailsHeadTypesTv,
          activityMovieDetailsHeadWantBtnFl, activityMovieDetailsHeadWantSeenReviewCl,
          activityMovieDetailsHeadWantSeenSpace, scoreLineView, scoreTagTv, scoreTv);
    }
    // id holds the lookup that failed. getResourceName gives the full "package:type/entry" form,
    // for example "com.dravenix:id/scoreTv", so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with a message that carries the resource name looked up
    // above instead of a bare integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
