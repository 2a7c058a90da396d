/*
 * Shows the first hot long review of a movie as a preview card, and opens either the full
 * long-review list or that review's detail page. onRefreshViev takes the activity, an optional
 * container that holds the "all" link and an empty placeholder, and the MovieData. With no reviews
 * the card hides and the placeholder shows. Otherwise the card fills from list element 0, and the
 * "all" controls appear only when the total is above one. Taps are ignored until onRefreshViev has
 * stored the activity.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.VolleyImageURLManager;
import com.dravenix.R;
import com.dravenix.adapter.MovieCommentAdapter2;
import com.dravenix.beans.MovieCommentsPlusItem;
import com.dravenix.mtmovie.FindFilmReviewDetailActivity;
import com.dravenix.mtmovie.HotLongCommentListActivity;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.widgets.CircleImageView;
import com.dravenix.mtmovie.widgets.MyTextView;
import com.dravenix.util.StatHelper;

import java.util.regex.Pattern;

/**
 * 热门长评
 * 
 * 
 */
public class MovieContentLongCommentView extends LinearLayout implements View.OnClickListener {

    private MovieInfoActivity activity;

    private CircleImageView commentIcon;
    private TextView commentTlt;
    private MyTextView commentTxt;
    private TextView nickname;
    private TextView rating;
    private TextView movieName;
    private TextView replyCount;
    private TextView commentAllButton;

    private MovieCommentsPlusItem commentbean;
    private MovieCommentAdapter2.MovieData movieData;

    private String movieNameTxt;

    /**
     * Wraps the movie name, e.g. a name Foo becomes "<<Foo>>".
     */
    private String movieNameFormatTxt = "<<%s>>";
    /**
     * Reply count label, e.g. 5 becomes "5评论".
     */
    private String replyCountFormatTxt = "%d评论";

    public MovieContentLongCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    /**
     * The review body is limited to three lines ending in "...". The card itself is also a click
     * target, so any tap outside the "all" button reaches the detail branch of onClick.
     */
    private void init() {
        commentIcon = (CircleImageView) findViewById(R.id.comment_hotLong_img);
        commentTlt = (TextView) findViewById(R.id.comment_hotLong_tlt);
        commentTxt = (MyTextView) findViewById(R.id.comment_hotLong_txt);
        commentTxt.setEllipsis("...");
        commentTxt.setMaxLines(3);
        nickname = (TextView) findViewById(R.id.comment_hotLong_nickname);
        rating = (TextView) findViewById(R.id.comment_hotLong_rating);
        movieName = (TextView) findViewById(R.id.comment_hotLong_movie_name);
        replyCount = (TextView) findViewById(R.id.reply_count);

        commentAllButton = (TextView) findViewById(R.id.comment_all);
        commentAllButton.setOnClickListener(this);

        setOnClickListener(this);
    }

    /**
     * 刷新界面
     * 
     * @param activity
     * @param container
     * @param movieData
     */
    public void onRefreshViev(MovieInfoActivity activity, RelativeLayout container, MovieCommentAdapter2.MovieData movieData) {
        this.activity = activity;
        // Any missing link in the chain, or an empty list, counts as no reviews.
        if (movieData == null || movieData.comments == null || movieData.comments.getPlus() == null || movieData.comments.getPlus().getList() == null || movieData.comments.getPlus().getList().size() <= 0) {
            setVisibility(View.GONE);
            if (container != null) {
                container.findViewById(R.id.comment_long_all).setVisibility(View.GONE);
                container.findViewById(R.id.comment_empty).setVisibility(View.VISIBLE);
            }
        } else {
            this.movieData = movieData;
            setVisibility(View.VISIBLE);
            commentAllButton.setVisibility(View.VISIBLE);

            // The name is Chinese if present, else English, else empty. Without movieInfo or
            // basic, movieNameTxt keeps the value from an earlier refresh, or null if it was never
            // set.
            if (movieData.movieInfo != null && movieData.movieInfo.getBasic() != null) {
                String nm = movieData.movieInfo.getBasic().getName();
                String enNm = movieData.movieInfo.getBasic().getNameEn();
                if (!TextUtils.isEmpty(nm)) {
                    movieNameTxt = nm;
                } else if (!TextUtils.isEmpty(enNm)) {
                    movieNameTxt = enNm;
                } else {
                    movieNameTxt = "";
                }
            }
            // The review total is inserted into the "more" string resource.
            commentAllButton.setText(String.format(getResources().getString(R.string.st_movie_long_comment_more), movieData.comments.getPlus().getTotal()));
            movieName.setText(String.format(movieNameFormatTxt, movieNameTxt));
            // Only the first review of the list is shown; onClick later opens this same review.
            commentbean = movieData.comments.getPlus().getList().get(0);
            replyCount.setText(String.format(replyCountFormatTxt, commentbean.getReplyCount()));
            commentTlt.setText(commentbean.getTitle());

            String dealTxt = commentbean.getContent();
            // The pattern matches runs of whitespace, so every space, tab and line break is
            // removed, e.g. "a b\nc" becomes "abc".
            dealTxt = Pattern.compile("\\s*|\t|\r|\n").matcher(dealTxt).replaceAll("");
            commentTxt.setText(dealTxt);
            nickname.setText(commentbean.getNickname());
            // A rating above 0 shows with one decimal, e.g. 7.5 gives "7.5分", and 10 or more is
            // shown as "10分". Otherwise the tag is hidden and the rating view keeps its space.
            if (commentbean.getRating() > 0) {
                rating.setText(String.format("%.1f", commentbean.getRating()) + "分");
                if (commentbean.getRating() >= 10) {
                    rating.setText("10分");
                }
                findViewById(R.id.rating_tag).setVisibility(View.VISIBLE);
                rating.setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.rating_tag).setVisibility(View.GONE);
                rating.setVisibility(View.INVISIBLE);
            }
            // The default image serves both as the placeholder while loading and as the image on
            // error.
            activity.imageLoader.displayImage(commentbean.getHeadImg(), commentIcon, R.drawable.img_default,
                    R.drawable.img_default, VolleyImageURLManager.ImageStyle.THUMB, null);

            if (movieData.comments.getPlus().getTotal() <= 1) {
                commentAllButton.setVisibility(View.GONE);
            }

            // Container taps also go through this onClick, so which branch runs depends on the
            // container's id.
            if (container != null) {
                container.findViewById(R.id.comment_empty).setVisibility(View.GONE);
                if (movieData.comments.getPlus().getTotal() <= 1) {
                    container.findViewById(R.id.comment_long_all).setVisibility(View.GONE);
                } else {
                    container.findViewById(R.id.comment_long_all).setVisibility(View.VISIBLE);
                    container.setOnClickListener(this);
                }
            }
        }

    }

    protected void clearMemory() {
    }

    @Override
    public void onClick(View v) {
        // The title and "all" ids open the long-review list with the movie id and name. Any other
        // id, including this card, opens the detail of the review shown, which a non-empty refresh
        // has already set.
        if (activity != null) {
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.movie_comment_long_title:
                case R.id.comment_all:
                    StatHelper.record(activity.pageName,
                            activity.buildStatPath("comment", null, "long", null, "more", null), "movieID",
                            activity.movieId);
                    intent.putExtra("movie_id", activity.movieId);
                    intent.putExtra("movie_name", movieNameTxt);
                    activity.openActivity(HotLongCommentListActivity.class, intent);
                    break;
                default:
                    StatHelper.record(activity.pageName,
                            activity.buildStatPath("comment", null, "long", null, "details", null), "commentID",
                            String.valueOf(commentbean.getCommentId()));

                    intent.putExtra("index", 0);
                    intent.putExtra("reviewid",
                            String.valueOf(commentbean.getCommentId()));
                    intent.putExtra("activity_from",
                            "film_info");
                    activity.openActivity(FindFilmReviewDetailActivity.class, intent);
                    break;
            }
        }
    }
}
