/*
 * Registers five "review" activity routes and ReviewRouteProvider in the caller's map, each keyed
 * by path. Each RouteMeta carries the lowercase path and group "review", along with null params,
 * priority -1 and extra Integer.MIN_VALUE. The calls are independent puts, so their order changes
 * nothing unless two keys collide.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
// Routes to screens not in the build yet stand commented out; each line comes back with its screen.
import com.kotlin.android.review.component.item.ui.detail.ReviewDetailActivity;
import com.kotlin.android.review.component.item.ui.movie.MovieReviewListActivity;
import com.kotlin.android.review.component.item.ui.movie.MovieShortCommentListActivity;
import com.kotlin.android.review.component.item.ui.rating.RatingDetailActivity;
import com.kotlin.android.review.component.item.ui.share.ReviewShareActivity;

import java.util.Map;

import review.ReviewRouteProvider;

public class ARouter$$Group$$review implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
     // The class comes from the movie subpackage while the key sits directly under "/review/"; no
     // package segment ever appears in the route string.
     atlas.put("/review/MovieReviewListActivity", RouteMeta.build(RouteType.ACTIVITY, MovieReviewListActivity.class, "/review/moviereviewlistactivity", "review", null, -1, Integer.MIN_VALUE));
    atlas.put("/review/MovieShortCommentListActivity", RouteMeta.build(RouteType.ACTIVITY, MovieShortCommentListActivity.class, "/review/movieshortcommentlistactivity", "review", null, -1, Integer.MIN_VALUE));
    atlas.put("/review/RatingDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RatingDetailActivity.class, "/review/ratingdetailactivity", "review", null, -1, Integer.MIN_VALUE));
     // The detail, rating and share screens come from three different subpackages, yet they are
     // registered side by side under the same "/review/" prefix.
     atlas.put("/review/ReviewDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewDetailActivity.class, "/review/reviewdetailactivity", "review", null, -1, Integer.MIN_VALUE));
     atlas.put("/review/ReviewShareActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewShareActivity.class, "/review/reviewshareactivity", "review", null, -1, Integer.MIN_VALUE));
    // ReviewRouteProvider comes from the top-level review package rather than the component ui
    // packages, and it is reached at "/review/provider".
    atlas.put("/review/provider", RouteMeta.build(RouteType.PROVIDER, ReviewRouteProvider.class, "/review/provider", "review", null, -1, Integer.MIN_VALUE));
  }
}
