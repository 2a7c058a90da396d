/*
 * Shows the first long review of a movie on its detail page: its title, a whitespace-stripped
 * excerpt, author, avatar, score and reply count, plus links to the full long-review list.
 * onFinishInflate finds the child views; onRefreshViev fills them from MovieDetailData and records
 * the activity that onClick needs, so taps do nothing before then. When no long review exists, the
 * view hides itself and an optional outside empty view shows its empty state instead. Taps submit
 * a "longReviews" statistic, then open either the review list or the shown review's detail.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.adapter.MovieDetailAdapter;
import com.dravenix.bussiness.ticket.movie.bean.MovieCommentsPlusItem;
import com.dravenix.bussiness.ticket.movie.bean.MovieHotCommensBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieInfoBean;
import com.dravenix.mtmovie.widgets.CircleImageView;
import com.dravenix.mtmovie.widgets.MyTextView;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.ImageURLManager;
import com.dravenix.util.Navigator;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 长评
 * 
 * @deprecated
 */
@Deprecated
public class MovieContentLongCommentView extends LinearLayout implements
		android.view.View.OnClickListener {
	/** 昵称 */
	private TextView nickname;
	/** 星星显示、总评分 */
	private TextView rating;
	/** 长评摘要 */
	private MyTextView commentTxt;
	/** 所有长评 */
	private TextView commentAllButton;
	/** 精彩长评标题 */
	private TextView commentTlt;
	/** 长评头像 */
	private CircleImageView commentIcon;
	/** 回复总数 */
	private TextView replyCount;
	/** 电影名称 */
	private TextView movieName;
	/** 长评实体 */
	private MovieCommentsPlusItem commentbean;
	/** 影片短评列表实体 */
	private MovieDetailAdapter.MovieDetailData movieData;

	/**
	 * Null until onRefreshViev runs; onClick returns early while it is null.
	 */
	private MovieInfoActivity activity;
	/**
	 * Chinese name, else English name, else empty. It is passed to the long-review list screen.
	 */
	private String movieNameTxt;
	/**
	 * Wraps the movie name in double angle brackets, e.g. "<<Name>>".
	 */
	private String movieNameFormatTxt = "<<%s>>";
	private String replyCountFormatTxt = "%d评论";

	public MovieContentLongCommentView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The excerpt is cut to three lines ending in "...". A tap on the whole view falls into
	 * onClick's default branch.
	 */
	private void init() {
		commentIcon = findViewById(R.id.comment_hotLong_img);
		commentTlt = findViewById(R.id.comment_hotLong_tlt);
		commentTxt = findViewById(R.id.comment_hotLong_txt);
		commentTxt.setEllipsis("...");
		commentTxt.setMaxLines(3);
		nickname = findViewById(R.id.comment_hotLong_nickname);
		rating = findViewById(R.id.comment_hotLong_rating);
		movieName = findViewById(R.id.comment_hotLong_movie_name);
		replyCount = findViewById(R.id.reply_count);

		commentAllButton = findViewById(R.id.comment_all);
		commentAllButton.setOnClickListener(this);
		setOnClickListener(this);
	}

	@Override
	public void onClick(View arg0) {
		if (activity == null) {
			return;
		}
		switch (arg0.getId()) {
		case R.id.comment_all:
		case R.id.movie_comment_long_title:
			Map<String, String> params = new HashMap<String, String>();
			params.put("movieID", String.valueOf(activity.movieId));
			StatisticPageBean statisticPageBean = activity.buildStatisticBean("longReviews", null, "all", null, null, null, params);
			StatisticManager.getInstance().submit(statisticPageBean);
			Navigator.startLongCommentList(activity,statisticPageBean.toString(),activity.movieId,movieNameTxt);
			break;

		default:
			params = new HashMap<String, String>();
			params.put("movieID", String.valueOf(activity.movieId));
			params.put("longReviewID", String.valueOf(commentbean.getCommentId()));
			statisticPageBean = activity.buildStatisticBean("longReviews", null, "showLongReviews", null, null, null, params);
			StatisticManager.getInstance().submit(statisticPageBean);
			Navigator
					.startFilmReviewDetail(activity, statisticPageBean.toString(),
							0, String.valueOf(commentbean.getCommentId()),
							"film_info");
			break;
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		init();
	}

	/**
	 * 数据刷新
	 */
	public void onRefreshViev(MovieInfoActivity aty, RelativeLayout emptyView, final MovieDetailAdapter.MovieDetailData data) {
		activity = aty;
		// Every level down to the review list must be present and non-empty; otherwise the else
		// branch hides this view.
		if (!(data == null || data.hotComments == null || data.hotComments.getPlus() == null
				|| data.hotComments.getPlus().getList() == null || data.hotComments.getPlus().getList().size() <= 0)) {
			movieData = data;
			this.setVisibility(View.VISIBLE);
			commentAllButton.setVisibility(View.VISIBLE);
			MovieInfoBean movieInfoBean = data.movieInfo;
			// The name is updated only when basic movie info exists; otherwise the earlier value
			// is kept.
			if (movieInfoBean != null && movieInfoBean.getBasic() != null) {
				String name = data.movieInfo.getBasic().getName();
				String nameEn = data.movieInfo.getBasic().getNameEn();
				if (!TextUtils.isEmpty(name)) {
					movieNameTxt = name;
				} else if (!TextUtils.isEmpty(nameEn)) {
					movieNameTxt = nameEn;
				} else {
					movieNameTxt = "";
				}
			}
				commentAllButton.setText(String.format(getResources().getString(R.string.st_movie_long_comment_more), data.hotComments.getPlus().getTotal()));
				// This replaces the listener set in init, so after a refresh the "all" button
				// sends a "more" event with moreCount instead of going through onClick.
				commentAllButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Map<String, String> params = new HashMap<String, String>();
						params.put("movieID", String.valueOf(aty.movieId));
						params.put("moreCount", String.valueOf(data.hotComments.getPlus().getTotal()));
						StatisticPageBean statisticPageBean = aty.buildStatisticBean("longReviews", null, "more", null, null, null, params);
						StatisticManager.getInstance().submit(statisticPageBean);
						Navigator.startLongCommentList(aty,statisticPageBean.toString(),aty.movieId,movieNameTxt);
					}
				});
			movieName.setText(String.format(movieNameFormatTxt, movieNameTxt));
			// Only the first review of the list is shown.
			commentbean = data.hotComments.getPlus().getList().get(0);
			replyCount.setText(String.format(replyCountFormatTxt,
					commentbean.getReplyCount()));
			commentTlt.setText(commentbean.getTitle());
			// 去空串、换行、制表符
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(commentbean.getContent());
			String content = m.replaceAll("");

			commentTxt.setText(content);
			nickname.setText(commentbean.getNickname());

			// For example, 7.26 shows as "7.3分", and anything 10 or above shows as "10分". A rating
			// of zero or below removes the tag and hides the score while keeping its space.
			if (commentbean.getRating() > 0) {
				rating.setText(String.format("%.1f", commentbean.getRating())
						+ "分");
				if (commentbean.getRating() >= 10) {
					rating.setText("10分");
				}
				findViewById(R.id.rating_tag).setVisibility(View.VISIBLE);
				rating.setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.rating_tag).setVisibility(View.GONE);
				rating.setVisibility(View.INVISIBLE);
			}
			activity.imageLoader.loadImage(commentbean.getHeadImg(),  commentIcon,R.drawable.img_common_def,R.drawable.img_common_def, ImageURLManager.ImageStyle.THUMB,null);
			// With a total of 1 or fewer, the single review is already shown, so the "all" button
			// is hidden.
			if (data.hotComments.getPlus().getTotal() <= 1) {
				commentAllButton.setVisibility(View.GONE);
			}
			
			// The outside empty view drops its empty state. Its "all" link, and routing its taps
			// to onClick, are enabled only when there is more than one review.
			if (emptyView != null) {
				emptyView.findViewById(R.id.comment_empty).setVisibility(
						View.GONE);
				if (data.hotComments.getPlus().getTotal() <= 1) {
					emptyView.findViewById(R.id.comment_long_all).setVisibility(
							View.GONE);
				} else {
					emptyView.findViewById(R.id.comment_long_all).setVisibility(
							View.VISIBLE);
					emptyView.setOnClickListener(this);
				}
			}
		} else {
			// No long reviews: this view is removed and the outside empty view shows its empty
			// message.
			this.setVisibility(View.GONE);
			if (emptyView != null) {
				emptyView.findViewById(R.id.comment_long_all).setVisibility(
						View.GONE);
				emptyView.findViewById(R.id.comment_empty).setVisibility(
						View.VISIBLE);
			}
		}
	}

	protected void clearMemory() {

	}
}
