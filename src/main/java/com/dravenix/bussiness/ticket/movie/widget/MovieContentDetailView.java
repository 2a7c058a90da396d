/*
 * Renders the header block of a movie detail page from a MovieDetailBean: Chinese and English
 * titles, overall score, format tags, release date, duration, genre, and a poster whose blurred
 * copy also becomes this view's background. Child views are looked up once in onFinishInflate, so
 * onRefreshViev must run after inflation. onRefreshViev also stores the MovieInfoActivity that
 * onClick depends on, and until that happens every tap is ignored. Taps on the poster, titles and
 * score block submit a statistic event through the activity, then open the video list, set the
 * title bar state, or show the activity's rating panel. Showing a title also records the movie in
 * search history.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.search.SearchHistoryManager;
import com.dravenix.bussiness.search.bean.SearchHistorySingleBean;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.bean.MovieDetailBean;
import com.dravenix.bussiness.ticket.movie.bean.RatingItemsBean;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.frame.App;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.ImageLoader;
import com.dravenix.util.ImageLoader.ImageContainer;
import com.dravenix.util.ImageLoader.ImageListener;
import com.dravenix.util.ImageURLManager;
import com.dravenix.util.Navigator;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.VolleyError;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 影片详情-名字,分数等
 * 
 * @deprecated
 */
@Deprecated
public class MovieContentDetailView extends FrameLayout implements View.OnClickListener {
	private LinearLayout specialCommentView;
	private TextView specialCommentTxt;
	/* 分数 */
	private LinearLayout llScore;
	private TextView score;
	/* 评分个数 */
	private TextView scoreCount;
	/* 类型 */
	private TextView type;
	/* 上映日期 */
	private TextView date;
	/* 时长 */
	private TextView duration;
	/* 3D */
	private ImageView tag3d;
	/* IMAX */
	private ImageView tagImax;
	/* IMAX3D */
	private ImageView tagImax3d;
	/* DMAX */
	private ImageView tagDmax;
	/**
	 * Play overlay on the poster, visible when the movie has a video URL or a positive video
	 * count.
	 */
	private ImageView playIcon;
	/* 影片图片 */
	private ImageView movieIcon;
	private TextView nameCn;
	private TextView nameEn;
	private RelativeLayout metaData;
	/**
	 * Host screen set by onRefreshViev; while it is null onClick returns at once.
	 */
	private MovieInfoActivity activity;

	/**
	 * Last bean given to onRefreshViev; the poster click reads its video count.
	 */
	private MovieDetailBean detailBean;
	/**
	 * Cached window Y of the poster; 0 means not measured yet.
	 */
	private int movieImgY = 0;
	private DecimalFormat scoreCountFormat = new DecimalFormat(
			"#.00");
	/**
	 * 影片海报上过滤标识背景
	 */
	private View llFilterCover;

	/**
	 * Kept for the score text styling and the blurred image loads.
	 */
	Context context;

	public MovieContentDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	private void drawScoreCount(TextView view, int count) {
		if (count < 100) {
			view.setVisibility(View.GONE);
			return;
		}
		String countStr;
		if (count > 999900) {
			countStr = "99.99万+人评";
		} else if (count >= 10000) {
			countStr = String.format("%s万人评", scoreCountFormat
					.format(count * 1.0f / 10000));
		} else {
			countStr = String.format("%d人评", count);
		}
		view.setVisibility(View.VISIBLE);
		view.setText(countStr);
	}

	/**
	 * Parses a compact yyyyMMdd string; any parse failure, including a null source, is caught and
	 * yields null. A new formatter is built on each call, so no SimpleDateFormat instance is
	 * shared between callers.
	 */
	public Date getDateObj(String src) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		Date d = null;
		try {
			d = dateFormat.parse(src);
		} catch (Exception e) {
			return null;
		}
		return d;
	}

	/**
	 * Measures the poster's window position lazily on the first call and caches it. If the poster
	 * really sits at Y 0, or has not been laid out yet, the cache stays 0 and the position is
	 * measured again on the next call.
	 */
	public int getMovieImgY() {
		if (movieImgY == 0) {
			if (movieIcon != null) {
				int[] location = new int[2];
				movieIcon.getLocationInWindow(location);
				movieImgY = location[1];
			}
		}
		return movieImgY;
	}

	/**
	 * Converts yyyyMMdd into the long Chinese date form, e.g. "20190726" becomes "2019年07月26日".
	 * Empty or unparseable input gives "--".
	 */
	public String getReleaseDateString(String src) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
		SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMdd");
		if (TextUtils.isEmpty(src))
			return "--";
		Date d = null;
		try {
			d = dateFormat2.parse(src);
		} catch (Exception e) {
		}
		if (d == null)
			return "--";
		String result = dateFormat.format(d);
		return result;
	}

	/**
	 * Every clickable child (both titles, the poster, the metadata row and the score block) is
	 * routed to this view's onClick. The metadata row has no case there, so tapping it only hides
	 * the rating panel.
	 */
	public void initView() {
		tag3d = findViewById(R.id.tag_3d);
		tagImax = findViewById(R.id.tag_imax);
		tagDmax = findViewById(R.id.tag_dmax);
		tagImax3d = findViewById(R.id.tag_imax3d);
		playIcon =  findViewById(R.id.tag_play_icon);

		movieIcon = findViewById(R.id.movieimg);
		score = findViewById(R.id.score);
		scoreCount = findViewById(R.id.score_count);
		type = findViewById(R.id.type);
		date = findViewById(R.id.date);
		duration = findViewById(R.id.time_duration);
		type = findViewById(R.id.type);
		nameCn = findViewById(R.id.moviename_cn);
		metaData = findViewById(R.id.metaData);
		nameEn = findViewById(R.id.moviename_en);
		nameEn.setOnClickListener(this);
		nameCn.setOnClickListener(this);
		movieIcon.setOnClickListener(this);
		metaData.setOnClickListener(this);
		specialCommentView = findViewById(R.id.special_comment);
		llScore = findViewById(R.id.ll_score);
		llScore.setOnClickListener(this);
		specialCommentTxt = findViewById(R.id.comment_special_txt);
		llFilterCover = findViewById(R.id.ll_filter_cover);
	}

	@Override
	public void onClick(View view) {
		if (activity == null) {
			return;
		}
		// Any tap first hides the rating panel; only the score case shows it again.
		activity.rateLayout.setVisibility(View.GONE);
		switch (view.getId()) {
		case R.id.movieimg:
			// The poster reacts only when the movie has at least one video. The statistic bean's
			// string form is passed on to the video list screen.
			if (detailBean != null && detailBean.getVideo() != null && detailBean.getVideo().getCount() >= 1) {
				Map<String, String> params = new HashMap<String, String>();
				params.put("movieID", String.valueOf(activity.movieId));
				StatisticPageBean statisticPageBean = activity.buildStatisticBean("head", null, "poster", null, null, null, params);
				StatisticManager.getInstance().submit(statisticPageBean);
				Navigator.startVideoList(activity,statisticPageBean.toString(),activity.movieId);
			}
			break;
		case R.id.moviename_en:
			// Only a title that is cut off by ellipsis reacts; both title cases send the same
			// "metaData" event.
			if (ToolsUtils.isTextEllipsized(nameEn)) {
				activity.titleBar.setState(0);

				Map<String, String> params = new HashMap<String, String>();
				params.put("movieID", String.valueOf(activity.movieId));
				StatisticPageBean statisticPageBean = activity.buildStatisticBean("head", null, "metaData", null, null, null, params);
				StatisticManager.getInstance().submit(statisticPageBean);
			}
			break;
		case R.id.moviename_cn:
			if (ToolsUtils.isTextEllipsized(nameCn)) {
				activity.titleBar.setState(0);

				Map<String, String> params = new HashMap<String, String>();
				params.put("movieID", String.valueOf(activity.movieId));
				StatisticPageBean statisticPageBean = activity.buildStatisticBean("head", null, "metaData", null, null, null, params);
				StatisticManager.getInstance().submit(statisticPageBean);
			}
			break;
		case R.id.ll_score:
			// Logged-out users are sent to login for a result, with request code 0x0C. The early
			// return skips the statistic, so the panel stays hidden.
			if (!LoginManager.isLogin()) {
				activity.startForResult(LoginActivity.class, new Intent(), 0x0C);
				return;
			}
			Map<String, String> params = new HashMap<String, String>();
			params.put("movieID", String.valueOf(activity.movieId));
			StatisticPageBean statisticPageBean = activity.buildStatisticBean("head", null, "score", null, null, null, params);
			StatisticManager.getInstance().submit(statisticPageBean);

			// The rate view is seeded with the user's earlier ratings only when both the rating
			// items and the rating info exist; otherwise it keeps its current values.
			RatingItemsBean personalRating = activity.ratingItems;
			if (personalRating != null && activity.ratingInfo != null)
				activity.rateView.setRatings(personalRating.getrOther(), personalRating.getrPicture(), personalRating.getrDirector(), personalRating.getrStory(), personalRating.getrShow(), personalRating.getrTotal(), activity.ratingInfo.getRating());
			// Resets the panel to a fresh, unmodified state on its first page before making it
			// visible.
			activity.setRateMode(false);
			activity.rateView.modified = false;
			activity.rateView.refreshState(false);
			activity.rateView.showPage(0);
			activity.rateLayout.setVisibility(View.VISIBLE);
			activity.setRateMode(false);
			break;
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Children exist only after inflation finishes, so the lookups are done here rather than
		// in the constructor.
		initView();
	}

	/**
	 * The activity and bean are stored before the null check, so a null bean still enables clicks,
	 * but the poster tap then does nothing.
	 */
	public void onRefreshViev(MovieInfoActivity activity, MovieDetailBean movieDetail, String movieId) {
		this.activity = activity;
		detailBean = movieDetail;

		if (movieDetail == null) {
			return;
		}
		// INVISIBLE rather than GONE keeps the special comment's space in the layout.
		if (TextUtils.isEmpty(this.detailBean.getCommentSpecial())) {
			specialCommentView.setVisibility(View.INVISIBLE);
		} else {
			specialCommentView.setVisibility(View.VISIBLE);
			specialCommentTxt.setText(this.detailBean.getCommentSpecial());
		}

		// Each format tag follows its own flag, so several tags can show at once.
		if (movieDetail.getisDMAX()) {
			tagDmax.setVisibility(View.VISIBLE);
		} else {
			tagDmax.setVisibility(View.GONE);
		}

		if (movieDetail.getisIMAX3D()) {
			tagImax3d.setVisibility(View.VISIBLE);
		} else {
			tagImax3d.setVisibility(View.GONE);
		}

		if (movieDetail.getisIMAX()) {
			tagImax.setVisibility(View.VISIBLE);
		} else {
			tagImax.setVisibility(View.GONE);
		}

		if (movieDetail.getis3D()) {
			tag3d.setVisibility(View.VISIBLE);
		} else {
			tag3d.setVisibility(View.GONE);
		}
		String nameCnHis;
		String nameEnHis;
		String name = movieDetail.getName();
		String nameEn = movieDetail.getNameEn();
		// An English-only movie (empty Chinese name) is added to search history under its English
		// name here.
		if (!TextUtils.isEmpty(nameEn)) {
			nameEnHis = nameEn;
			this.nameEn.setText(nameEn);
			if (TextUtils.isEmpty(name)) {
				SearchHistorySingleBean bean = new SearchHistorySingleBean();
				bean.setType(2);
				bean.setId(movieId);
				bean.setName(nameEnHis);
				SearchHistoryManager.addHistory(bean);
			}
		} else {
			nameEnHis = nameEn;
			this.nameEn.setText("--");
		}
		// Title bar rules: with no English name only the Chinese name is passed; otherwise both
		// names are passed, or the English one alone when the Chinese name is empty.
		if (TextUtils.isEmpty(nameEnHis)) {
			this.nameEn.setVisibility(View.INVISIBLE);
			if (activity != null)
				activity.titleBar.setTitle(name, null);
		} else {
			this.nameEn.setVisibility(View.VISIBLE);
			if (activity.titleBar != null) {
				if (TextUtils.isEmpty(name))
					activity.titleBar.setTitle(null, nameEnHis);
				else
					activity.titleBar.setTitle(name, nameEnHis);
			}
		}
		// When the Chinese name is empty, the English name fills the Chinese slot and the English
		// line is hidden so it is not shown twice. Either way a history entry of type 2 with this
		// movie id is added.
		if (!TextUtils.isEmpty(name)) {
			nameCnHis = name;
			nameCn.setText(nameCnHis);
			SearchHistorySingleBean bean = new SearchHistorySingleBean();
			bean.setType(2);
			bean.setId(movieId);
			bean.setName(nameCnHis);
			SearchHistoryManager.addHistory(bean);
		} else {
			nameCnHis = nameEnHis;
			nameCn.setText(nameCnHis);
			this.nameEn.setVisibility(View.INVISIBLE);
			SearchHistorySingleBean bean = new SearchHistorySingleBean();
			bean.setType(2);
			bean.setId(movieId);
			bean.setName(nameEnHis);
			SearchHistoryManager.addHistory(bean);
		}
		// For example, a score of 8.26 is shown as "8.3". A score of zero or below hides the score
		// block but keeps its space.
		double movieScore = movieDetail.getOverallRating();
		DecimalFormat scoreFormat = new DecimalFormat(".#");
		if (movieScore > 0.0) {
			llScore.setVisibility(View.VISIBLE);
			score.setText(scoreFormat.format(movieScore));
			ToolsUtils.formatScoreText(context, score, 21, 14, 0, 62, true);
		} else {
			llScore.setVisibility(View.INVISIBLE);
		}
		// Fills the release-date string resource with the formatted date and the release area.
		// When the date is empty the old text is left as it is.
		if (!TextUtils.isEmpty(movieDetail.getReleaseDate())) {
			date.setText(String.format(getResources().getString(R.string.st_movie_info_releasedate), getReleaseDateString(movieDetail.getReleaseDate()), movieDetail.getReleaseArea()));
		}
		StringBuffer timesb = new StringBuffer();
		// Builds the duration text. The egg flag adds a " - " prefix and shows the eggs label,
		// then the minutes string follows, or "--分钟" when it is empty.
		if (movieDetail.getisEggHunt()) {
			timesb.append(" - ");
			((TextView) findViewById(R.id.eggs)).setVisibility(View.VISIBLE);
		} else {
			timesb.append("");
			((TextView) findViewById(R.id.eggs)).setVisibility(View.GONE);

		}

		if (!TextUtils.isEmpty(movieDetail.getMins())) {
			timesb.append(movieDetail.getMins());
		} else {
			timesb.append("--分钟");
		}

		duration.setText(timesb.toString());
		if (!TextUtils.isEmpty(movieDetail.getTypeString())) {
			type.setText(movieDetail.getTypeString());
			type.setVisibility(View.VISIBLE);
		} else {
			type.setVisibility(View.GONE);
		}

		// A filtered movie, when the app-wide poster filter is on, gets a blurred poster with the
		// filter cover over it. Otherwise the normal image is loaded.
		if (movieDetail.isFilter() && App.getInstance().filterPoster) {
			activity.imageLoader.loadBlurImage(context, movieDetail.getImg(), movieIcon,
					25, 3,R.drawable.img_common_def,R.drawable.img_common_def,null);
			llFilterCover.setVisibility(View.VISIBLE);
		} else {
			// On success the bitmap is set only if one arrived; on error the default image is
			// shown.
			ImageListener listener = new ImageListener() {
				@Override
				public void onResponse(ImageContainer response, boolean arg1) {
					if (response.getBitmap() != null) {
						LogWriter.d("checkMovie", "has image");
						movieIcon.setImageBitmap(response.getBitmap());
					}
				}
				
				@Override
				public void onErrorResponse(VolleyError error) {
					LogWriter.d("checkMovie", "error:" + error.getLocalizedMessage());
					movieIcon.setImageResource(R.drawable.img_common_def);
				}
			};
			LogWriter.d("checkMovie", "img:" + movieDetail.getImg());
			activity.imageLoader.load(movieDetail.getImg(),  movieIcon,ImageURLManager.ImageStyle.STANDARD,listener);
			llFilterCover.setVisibility(View.GONE);
		}
		// 加载模糊背景
        ImageLoader imageLoader = activity.imageLoader;
		String ImgFullUri = movieDetail.getImg();
		int radius = 25;
		// The same image, blurred, is always loaded onto this whole view as its background,
		// whether the poster was filtered or not.
		imageLoader.loadBlurImage(this.context, ImgFullUri, this, radius, 10, R.drawable.img_common_def,R.drawable.img_common_def,null);

		// The play icon hides only when there is no video, or when the video has both an empty URL
		// and a count of zero or less.
		if (movieDetail.getVideo() == null) {
			playIcon.setVisibility(View.GONE);
		} else {
			if (TextUtils.isEmpty(movieDetail.getVideo().getUrl())
					&& movieDetail.getVideo().getCount() <= 0) {
				playIcon.setVisibility(View.GONE);
			} else {
				playIcon.setVisibility(View.VISIBLE);
			}
		}
	}
}
