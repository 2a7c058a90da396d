/*
 * Binds the cinema showtime screen layout to typed view references so callers can reach its views
 * without their own lookups. Callers get an instance from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or by calling bind directly on an already inflated
 * root. bind resolves every required child by resource ID and only then calls the private
 * constructor, so a returned instance never holds a null reference. If a required view is absent,
 * no binding is built and a NullPointerException names the first missing ID. Two included
 * sub-layouts are exposed as their own binding objects rather than as raw views.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kotlin.android.widget.marquee.MarqueeTextView;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.cinema.widget.ScrollViewWithViewPager;
import com.dravenix.bussiness.ticket.widget.CouponLayout;
import com.dravenix.widgets.PagerSlidingTabStrip;
import com.dravenix.widgets.ScrollListView;
import com.dravenix.widgets.recyclerview.CoverFlowRecyclerView;

public final class ActCinemaShowtimeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the incoming view to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actCinemaDirectSellingTv;

  @NonNull
  public final View activityLineView;

  @NonNull
  public final MarqueeTextView activityMarqueeTv;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final View childLayoutLine;

  @NonNull
  public final RelativeLayout childLoadingLayout;

  @NonNull
  public final LinearLayout genuineSurroundingLayout;

  @NonNull
  public final RelativeLayout genuineSurroundingRootLayout;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView movieDate;

  @NonNull
  public final TextView movieLength;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView showtimeTv;

  @NonNull
  public final TextView cinemaAddressTv;

  @NonNull
  public final TextView cinemaNameTv;

  @NonNull
  public final CoverFlowRecyclerView cinemashowtimeMoviesRecycleview;

  @NonNull
  public final LinearLayout couponactivityLayout;

  @NonNull
  public final ScrollListView couponactivityListview;

  @NonNull
  public final RelativeLayout coverHolder;

  @NonNull
  public final ImageView guideIknowBtn;

  @NonNull
  public final LinearLayout layoutCinemaShowtime;

  @NonNull
  public final LinearLayout layoutCinemaShowtimeNo;

  @NonNull
  public final CouponLayout layoutFeaturesCinema;

  @NonNull
  public final LinearLayout layoutGotoCinemadetail;

  @NonNull
  public final RelativeLayout layoutMovieinfo;

  /**
   * Holds a binding built from the view found under loading_failed_layout, so its children are
   * reached through this object rather than looked up again.
   */
  @NonNull
  public final LoadingFailedLayoutBinding loadingFailedLayout;

  /**
   * Binding built over the view found under the navigationbar ID, in the same way as
   * loadingFailedLayout.
   */
  @NonNull
  public final TitleBarNormalBinding navigationbar;

  @NonNull
  public final CardView noticeCard;

  @NonNull
  public final MarqueeTextView noticeMarqueeTv;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ScrollViewWithViewPager scrollview;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final ImageView viewRecyclerviewBottom;

  /**
   * Private, so bind is the only way to create an instance; the arguments are assigned unchanged,
   * in the same order as the fields.
   */
  private ActCinemaShowtimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actCinemaDirectSellingTv, @NonNull View activityLineView,
      @NonNull MarqueeTextView activityMarqueeTv, @NonNull LinearLayout childLayout,
      @NonNull View childLayoutLine, @NonNull RelativeLayout childLoadingLayout,
      @NonNull LinearLayout genuineSurroundingLayout,
      @NonNull RelativeLayout genuineSurroundingRootLayout, @NonNull TextView moreTv,
      @NonNull TextView movieDate, @NonNull TextView movieLength, @NonNull TextView movieTitle,
      @NonNull TextView showtimeTv, @NonNull TextView cinemaAddressTv,
      @NonNull TextView cinemaNameTv,
      @NonNull CoverFlowRecyclerView cinemashowtimeMoviesRecycleview,
      @NonNull LinearLayout couponactivityLayout, @NonNull ScrollListView couponactivityListview,
      @NonNull RelativeLayout coverHolder, @NonNull ImageView guideIknowBtn,
      @NonNull LinearLayout layoutCinemaShowtime, @NonNull LinearLayout layoutCinemaShowtimeNo,
      @NonNull CouponLayout layoutFeaturesCinema, @NonNull LinearLayout layoutGotoCinemadetail,
      @NonNull RelativeLayout layoutMovieinfo, @NonNull LoadingFailedLayoutBinding loadingFailedLayout,
      @NonNull TitleBarNormalBinding navigationbar, @NonNull CardView noticeCard,
      @NonNull MarqueeTextView noticeMarqueeTv, @NonNull ViewPager pager,
      @NonNull ScrollViewWithViewPager scrollview, @NonNull PagerSlidingTabStrip tabs,
      @NonNull ImageView viewRecyclerviewBottom) {
    this.rootView = rootView;
    this.actCinemaDirectSellingTv = actCinemaDirectSellingTv;
    this.activityLineView = activityLineView;
    this.activityMarqueeTv = activityMarqueeTv;
    this.childLayout = childLayout;
    this.childLayoutLine = childLayoutLine;
    this.childLoadingLayout = childLoadingLayout;
    this.genuineSurroundingLayout = genuineSurroundingLayout;
    this.genuineSurroundingRootLayout = genuineSurroundingRootLayout;
    this.moreTv = moreTv;
    this.movieDate = movieDate;
    this.movieLength = movieLength;
    this.movieTitle = movieTitle;
    this.showtimeTv = showtimeTv;
    this.cinemaAddressTv = cinemaAddressTv;
    this.cinemaNameTv = cinemaNameTv;
    this.cinemashowtimeMoviesRecycleview = cinemashowtimeMoviesRecycleview;
    this.couponactivityLayout = couponactivityLayout;
    this.couponactivityListview = couponactivityListview;
    this.coverHolder = coverHolder;
    this.guideIknowBtn = guideIknowBtn;
    this.layoutCinemaShowtime = layoutCinemaShowtime;
    this.layoutCinemaShowtimeNo = layoutCinemaShowtimeNo;
    this.layoutFeaturesCinema = layoutFeaturesCinema;
    this.layoutGotoCinemadetail = layoutGotoCinemadetail;
    this.layoutMovieinfo = layoutMovieinfo;
    this.loadingFailedLayout = loadingFailedLayout;
    this.navigationbar = navigationbar;
    this.noticeCard = noticeCard;
    this.noticeMarqueeTv = noticeMarqueeTv;
    this.pager = pager;
    this.scrollview = scrollview;
    this.tabs = tabs;
    this.viewRecyclerviewBottom = viewRecyclerviewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view for the life of this binding; it is the view to hand to
    // setContentView or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActCinemaShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCinemaShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater only so the root's layout params suit that container, but
    // always with attach set to false; attaching is done separately below so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.act_cinema_showtime, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly; a
    // null parent here ends in a NullPointerException before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw, so inflate either returns a fully populated
    // binding or fails.
    return bind(root);
  }

  @NonNull
  public static ActCinemaShowtimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A labeled block: each failed lookup breaks out of it with id still set to the ID that was
    // not found, skipping the constructor call and falling through to the error at the end. Checks
    // run top to bottom, so if both cover_holder and tabs were absent, the cover_holder check
    // would break first and only that ID would be reported.
    missingId: {
      // Assigning id before each lookup is what lets the error path report the right name; the
      // lookup itself searches the descendants of rootView and returns null when no view carries
      // this ID.
      id = R.id.act_cinema_direct_selling_tv;
      TextView actCinemaDirectSellingTv = ViewBindings.findChildViewById(rootView, id);
      if (actCinemaDirectSellingTv == null) {
        break missingId;
      }

      id = R.id.activityLineView;
      View activityLineView = ViewBindings.findChildViewById(rootView, id);
      if (activityLineView == null) {
        break missingId;
      }

      id = R.id.activityMarqueeTv;
      MarqueeTextView activityMarqueeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMarqueeTv == null) {
        break missingId;
      }

      id = R.id.cinema_showtime_child_layout;
      LinearLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.cinema_showtime_child_layout_line;
      View childLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (childLayoutLine == null) {
        break missingId;
      }

      id = R.id.cinema_showtime_child_loading_layout;
      RelativeLayout childLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLoadingLayout == null) {
        break missingId;
      }

      id = R.id.cinema_showtime_genuine_surrounding_layout;
      LinearLayout genuineSurroundingLayout = ViewBindings.findChildViewById(rootView, id);
      if (genuineSurroundingLayout == null) {
        break missingId;
      }

      id = R.id.cinema_showtime_lla_genuine_surrounding_root;
      RelativeLayout genuineSurroundingRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (genuineSurroundingRootLayout == null) {
        break missingId;
      }

      id = R.id.cinema_showtime_more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.cinema_showtime_moviedate;
      TextView movieDate = ViewBindings.findChildViewById(rootView, id);
      if (movieDate == null) {
        break missingId;
      }

      id = R.id.cinema_showtime_movielength;
      TextView movieLength = ViewBindings.findChildViewById(rootView, id);
      if (movieLength == null) {
        break missingId;
      }

      id = R.id.cinema_showtime_movietitle;
      TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.cinema_showtime_tv;
      TextView showtimeTv = ViewBindings.findChildViewById(rootView, id);
      if (showtimeTv == null) {
        break missingId;
      }

      id = R.id.cinemashowtime_cinemaaddress_textview;
      TextView cinemaAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (cinemaAddressTv == null) {
        break missingId;
      }

      id = R.id.cinemashowtime_cinemaname_textview;
      TextView cinemaNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cinemaNameTv == null) {
        break missingId;
      }

      id = R.id.cinemashowtime_movies_recycleview;
      CoverFlowRecyclerView cinemashowtimeMoviesRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (cinemashowtimeMoviesRecycleview == null) {
        break missingId;
      }

      id = R.id.couponactivity_layout;
      LinearLayout couponactivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponactivityLayout == null) {
        break missingId;
      }

      id = R.id.couponactivity_listview;
      ScrollListView couponactivityListview = ViewBindings.findChildViewById(rootView, id);
      if (couponactivityListview == null) {
        break missingId;
      }

      id = R.id.cover_holder;
      RelativeLayout coverHolder = ViewBindings.findChildViewById(rootView, id);
      if (coverHolder == null) {
        break missingId;
      }

      id = R.id.guide_iknow_btn;
      ImageView guideIknowBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideIknowBtn == null) {
        break missingId;
      }

      id = R.id.layout_cinema_showtime;
      LinearLayout layoutCinemaShowtime = ViewBindings.findChildViewById(rootView, id);
      if (layoutCinemaShowtime == null) {
        break missingId;
      }

      id = R.id.layout_cinema_showtime_no;
      LinearLayout layoutCinemaShowtimeNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCinemaShowtimeNo == null) {
        break missingId;
      }

      id = R.id.layout_features_cinema;
      CouponLayout layoutFeaturesCinema = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeaturesCinema == null) {
        break missingId;
      }

      id = R.id.layout_goto_cinemadetail;
      LinearLayout layoutGotoCinemadetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutGotoCinemadetail == null) {
        break missingId;
      }

      id = R.id.layout_movieinfo;
      RelativeLayout layoutMovieinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMovieinfo == null) {
        break missingId;
      }

      // The included layout's root is looked up as a plain View here, since its fields are reached
      // through its own binding class.
      id = R.id.loading_failed_layout;
      View loadingFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingFailedLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the included binding's bind never sees a
      // null view; that bind call runs its own checks on the included layout's children.
      LoadingFailedLayoutBinding binding_loadingFailedLayout = LoadingFailedLayoutBinding.bind(loadingFailedLayout);

      id = R.id.navigationbar;
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }
      // Same two-step pattern as the loading-failed layout: find the included root, then build its
      // binding.
      TitleBarNormalBinding binding_navigationbar = TitleBarNormalBinding.bind(navigationbar);

      id = R.id.noticeCard;
      CardView noticeCard = ViewBindings.findChildViewById(rootView, id);
      if (noticeCard == null) {
        break missingId;
      }

      id = R.id.noticeMarqueeTv;
      MarqueeTextView noticeMarqueeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeMarqueeTv == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollViewWithViewPager scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_recyclerview_bottom;
      ImageView viewRecyclerviewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerviewBottom == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the argument order must match the
      // constructor's parameter order exactly, because several neighbouring parameters share a
      // type and a swap would still compile.
      return new ActCinemaShowtimeBinding((RelativeLayout) rootView,
          actCinemaDirectSellingTv, activityLineView, activityMarqueeTv, childLayout,
          childLayoutLine, childLoadingLayout, genuineSurroundingLayout,
          genuineSurroundingRootLayout, moreTv, movieDate, movieLength, movieTitle, showtimeTv,
          cinemaAddressTv, cinemaNameTv, cinemashowtimeMoviesRecycleview, couponactivityLayout,
          couponactivityListview, coverHolder, guideIknowBtn, layoutCinemaShowtime,
          layoutCinemaShowtimeNo, layoutFeaturesCinema, layoutGotoCinemadetail, layoutMovieinfo,
          binding_loadingFailedLayout, binding_navigationbar, noticeCard, noticeMarqueeTv, pager,
          scrollview, tabs, viewRecyclerviewBottom);
    }
    // Turns the numeric ID left by the failed step into its full resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, because a missing
    // required view is treated as a null that the non-null fields cannot accept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
