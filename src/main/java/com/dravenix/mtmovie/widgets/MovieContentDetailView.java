/*
 * Shows a movie's header card (poster, Chinese and English names, format badges, release date,
 * duration, genre and score) with two mutually exclusive action buttons, "want to see" and "rate".
 * Views are looked up once after inflation; onRefreshViev(MovieDetailBean, String) fills them and
 * records the title in search history, and onRefreshViev(TargetObjStatus) sets the buttons from
 * the user's status. Each button's Boolean tag holds its highlighted state, and updateDisplay
 * changes look and tag together. Toggling want-to-see flips the buttons before the request, sets
 * or cancels a release reminder, posts the change, and rolls the buttons back on failure. Most
 * paths read shared state from the MovieInfoActivity singleton.
 */
package com.dravenix.mtmovie.widgets;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dravenix.util.VolleyError;
import com.dravenix.util.ImageLoader;
import com.dravenix.util.ImageLoader.ImageContainer;
import com.dravenix.util.ImageLoader.ImageListener;
import com.dravenix.util.ImageURLManager.ImageStyle;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.MovieDetailBean;
import com.dravenix.bussiness.ticket.movie.bean.RatingItemsBean;
import com.dravenix.beans.RatingResultJsonBean;
import com.dravenix.beans.RemindBean;
import com.dravenix.beans.SearchHistorySingleBean;
import com.dravenix.beans.SuccessBean;
import com.dravenix.bussiness.ticket.bean.TargetObjStatus;
import com.dravenix.common.network.HttpUtil;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.constant.FrameConstant;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.MovieTrailerActivity;
import com.dravenix.bussiness.ticket.movie.widget.CalendarHelper;
import com.dravenix.bussiness.video.activity.VideoListActivity;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.MessageDialog;
import com.dravenix.util.ReleaseReminder;
import com.dravenix.util.SearchUtil;
import com.dravenix.util.ToolsUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Built from XML through its only constructor; the layout must contain every id looked up in
 * initView, or those lookups leave the fields null.
 */
public class MovieContentDetailView extends FrameLayout implements OnClickListener{
	/**
	 * Kept for the blur helper, score drawing and the confirm dialog, which all need a Context.
	 */
	Context context;
	private TextView nameCn;
	private TextView nameEn;
	private ImageView tag3d;
	private ImageView tagImax;
	private ImageView tagDmax;
	private ImageView tagImax3d;
	private TextView date;
	private TextView duration;
	private TextView score;
	private TextView type;
	ImageView playIcon;
	ImageView movieIcon;
	private TextView fiterText;
	private Button rateButton;
	private Button wantSeen;
	/**
	 * Reused by the click paths; each launch overwrites it.
	 */
	Intent intent;
	/**
	 * Null until the first onRefreshViev call; the poster click, the confirm-dialog check and
	 * setRemind all test for null first.
	 */
	private MovieDetailBean detailBean;
	/**
	 * Cached window y of the poster; 0 means not measured yet.
	 */
	private int movieImgY = 0;
 
	public MovieContentDetailView(Context context, AttributeSet attrs){
		super(context,attrs);
		this.context = context;
	}
	
 
	/**
	 * 获取想看按钮
	 */
	public Button getWantSeenView(){
		return wantSeen;
	}
	
	/**
	 * 获取打分按钮
	 */
	public Button getCrView(){
		return rateButton;
	}
	
	/**
	 * 获取电影海报在窗口中的纵坐标
	 */
	public int getMovieImgY(){
		// Measured lazily because the position exists only after layout. A measured 0 (before
		// layout, or poster at the window top) is not cached, so the next call measures again.
		if(movieImgY == 0 && movieIcon != null){
			int[] location = new int[2];
			movieIcon.getLocationInWindow(location);
			movieImgY = location[1];
		}
		return movieImgY;
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// initView needs the inflated children, so it must run after inflation; earlier lookups
		// would find nothing.
		initView();
	}

	public void initView(){
		fiterText =  (TextView) findViewById(R.id.movie_cover_filter_text);
 		tag3d = (ImageView) findViewById(R.id.tag_3d);
		tagImax = (ImageView) findViewById(R.id.tag_imax);
		tagDmax = (ImageView) findViewById(R.id.tag_dmax);
		tagImax3d = (ImageView) findViewById(R.id.tag_imax3d);
		playIcon = (ImageView) findViewById(R.id.tag_play_icon);
		movieIcon =  (ImageView)findViewById(R.id.movieimg);
		score = (TextView) findViewById(R.id.score);
		type = (TextView) findViewById(R.id.type);
		date = (TextView) findViewById(R.id.date);
		duration = (TextView) findViewById(R.id.time_duration);
		type = (TextView) findViewById(R.id.type);
		nameCn = (TextView) findViewById(R.id.moviename_cn);
		rateButton = (Button) findViewById(R.id.cr);
		wantSeen = (Button) findViewById(R.id.wantseen);
		// Tags start false (not highlighted). Later code casts these tags to Boolean, so they must
		// stay non-null Booleans.
		wantSeen.setTag(false);
		rateButton.setTag(false);
		nameEn = (TextView) findViewById(R.id.moviename_en);
		// All five clickable children go to this class's onClick, which switches on the view id.
		nameEn.setOnClickListener(this);
		nameCn.setOnClickListener(this);
		wantSeen.setOnClickListener(this);
		rateButton.setOnClickListener(this);
		movieIcon.setOnClickListener(this);
 
	}
	
 
	
	
	/**
	 * 请求标记想看
	 */
	final void requestWantSeen(){
		// Without a live activity instance the request is skipped entirely.
		if(MovieInfoActivity.getInstance() != null){
			LoadingDialogUtil.showLoading(MovieInfoActivity.getInstance());
			// The rating button's tag and text are saved before the early UI change so onFail can
			// put them back.
			final boolean oldRateTag = (Boolean)rateButton.getTag();
			final CharSequence oldRateText = rateButton.getText();
			/*切换想看按钮状态*/
			updateDisplay(wantSeen, !(Boolean)wantSeen.getTag());
			
			/*是否提示用户想看*/
			setRemind((Boolean)wantSeen.getTag());
			
	 		/*标记想看时重置评分按钮*/
			if((Boolean)wantSeen.getTag()){
				updateDisplay(rateButton, false);
				rateButton.setText(getResources().getString(R.string.st_movie_info_but_cr));
			}
	 
			// "r" is "-1" when the new state is want-to-see and "0" when it was cleared.
			// String.valueOf on a String returns it unchanged. The other rating fields are sent as
			// "0" and the comment is empty.
			Map<String, String> mParams = new HashMap<>();
			mParams.put("movieid", MovieInfoActivity.getInstance().movieId);
			mParams.put("r",String.valueOf((Boolean)wantSeen.getTag() ? "-1" : "0"));
			mParams.put("ir","0");
			mParams.put("str","0");
			mParams.put("shr","0");
			mParams.put("dr","0");
			mParams.put("pr","0");
			mParams.put("mr","0");
			mParams.put("c","");
			HttpUtil.post("http://api.cinema.example/Showtime/ratingmovie.api", mParams, RatingResultJsonBean.class, new RequestCallback() {
				@Override
				public void onSuccess(Object object) {
					// On failure the button states and the reminder changed above are restored,
					// and the local ratings are left as they were.
					LoadingDialogUtil.dismissLoading();
					// Success clears the local rating data: the rating panel gets all zeros,
					// ratingItems becomes an empty bean, and the user's rating is set to 0 when it
					// exists.
					MovieInfoActivity.getInstance().ratingView.setRateData(0, 0, 0, 0, 0, 0, 0.0);
					MovieInfoActivity.getInstance().ratingItems = new RatingItemsBean();
					if(MovieInfoActivity.getInstance().userRating != null){
						MovieInfoActivity.getInstance().userRating.setRating(0);
					}
					MovieInfoActivity.getInstance().setResult(101);		
				}
				
				@Override
				public void onFail(Exception ex) {
					LoadingDialogUtil.dismissLoading();
					// Inverting the current tag undoes the flip made before the request. Example:
					// tag false became true before posting; here it returns to false, and
					// setRemind(false) cancels the alarm set a moment ago.
					updateDisplay(wantSeen, !(Boolean)wantSeen.getTag());
					setRemind((Boolean)wantSeen.getTag());
					updateDisplay(rateButton, oldRateTag);
					rateButton.setText(oldRateText);
					Toast.makeText(MovieInfoActivity.getInstance(), "我想看发送失败", Toast.LENGTH_SHORT).show();
				}
			});
			
		}
	}
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// Every branch reads the activity singleton, so clicks are ignored without it; any handled
		// click first hides the rating mask.
		if(MovieInfoActivity.getInstance() == null) return;
		MovieInfoActivity.getInstance().ratingMask.setVisibility(View.GONE);
		switch (v.getId()) {
		// 点击电影名显示名字
		case R.id.moviename_cn:
			// The full-name overlay opens only when the title is truncated on screen.
			if (ToolsUtils.isTextEllipsized(nameCn)) {
				MovieInfoActivity.getInstance().fullNameView.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.moviename_en:
			if (ToolsUtils.isTextEllipsized(nameEn)) {
				MovieInfoActivity.getInstance().fullNameView.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.movieimg:
			if(detailBean!=null){
				intent = new Intent();
				// One video with a non-empty URL plays directly; more than one opens the video
				// list; zero videos, or one with an empty URL, does nothing.
				if(detailBean.getVideo().getCount() == 1){
					String videoUrl = detailBean.getVideo().getUrl();
					if(!TextUtils.isEmpty(videoUrl)){
						intent.putExtra("movie_trailer", videoUrl);
						intent.putExtra("video_high_quality_url",detailBean.getVideo().getHightUrl());
						// Falls back to the English name when the Chinese name is null or only
						// whitespace.
						intent.putExtra("movie_name", detailBean.getName() != null && detailBean.getName().trim().length() > 0 ? 
								detailBean.getName() : detailBean.getNameEn());
						intent.putExtra("video_id", detailBean.getVideo().getVideoId());
						
						MovieInfoActivity.getInstance().launch(MovieTrailerActivity.class,intent);
					}
				}else if(detailBean.getVideo().getCount() > 1){
					intent.putExtra("movie_id", MovieInfoActivity.getInstance().movieId);
					MovieInfoActivity.getInstance().launch(VideoListActivity.class, intent);
				}
			}
			break;
		case R.id.wantseen:
			wantSeen();
			break;
		case R.id.cr://点击评价按钮
			intent = new Intent();
			// Logged-out users go to login with request code 2; onActivityResult replays this
			// click once login succeeds.
			if(!FrameApplication.getInstance().isLogin){
				intent = new Intent();
				/*如果没有登录，提示用户登录*/
				MovieInfoActivity.getInstance().launchForResult(LoginActivity.class, intent, 2);
				return;
			}
			// Prefills the rating panel with the stored sub-scores and the user's overall rating,
			// but only when both are known.
			if(MovieInfoActivity.getInstance().ratingItems!=null && MovieInfoActivity.getInstance().userRating !=null){
				MovieInfoActivity.getInstance().ratingView.setRateData(
						MovieInfoActivity.getInstance().ratingItems.getrOther(),
						MovieInfoActivity.getInstance().ratingItems.getrPicture(),
						MovieInfoActivity.getInstance().ratingItems.getrDirector(),
						MovieInfoActivity.getInstance().ratingItems.getrStory(),
						MovieInfoActivity.getInstance().ratingItems.getrShow(),
						MovieInfoActivity.getInstance().ratingItems.getrTotal(),
						MovieInfoActivity.getInstance().userRating.getRating());
			}
			// Swipe-back stays off while the rating panel is open, and the panel opens with its
			// sub-items collapsed.
			MovieInfoActivity.getInstance().setSwipeBack(false);
			MovieInfoActivity.getInstance().ratingView.deploySubitem = false;
			MovieInfoActivity.getInstance().ratingView.deploySubitem(false);
			MovieInfoActivity.getInstance().ratingView.setVisibility(View.VISIBLE);
			MovieInfoActivity.getInstance().ratingMask.setVisibility(View.VISIBLE);
			MovieInfoActivity.getInstance().setSwipeBack(false);
			 
			break;
		default:
			break;
		}

	}
	/**
	 * Blurred copy of the poster used as this view's background; clearMemory frees it.
	 */
	Bitmap blurBmp;
	public void onRefreshViev(final MovieDetailBean item,String keyMovieId) {

	    this.detailBean = item;
		// Each badge is shown or hidden on its own, so several can be visible at once.
		if (item.getisDMAX()) {
			tagDmax.setVisibility(View.VISIBLE);
		} else {
			tagDmax.setVisibility(View.GONE);
	    }
		if (item.getisIMAX3D()) {
			tagImax3d.setVisibility(View.VISIBLE);
		} else {
			tagImax3d.setVisibility(View.GONE);
		}
		if (item.getisIMAX()) {
			tagImax.setVisibility(View.VISIBLE);
		} else {
			tagImax.setVisibility(View.GONE);
		}
		if (item.getis3D()) {
			tag3d.setVisibility(View.VISIBLE);
		} else {
			tag3d.setVisibility(View.GONE);
		}
		// 电影名初始化，并记录搜索历史
		String selectId = keyMovieId;
		// Examples: names ("", "Up") show "Up" in nameCn, hide nameEn, and label the overlay
		// (null, "Up"). Names ("星", "") set nameEn to "--" but hide it, and label the overlay
		// ("星", null).
		String nameCnStr = item.getName();
		String nameEnStr = item.getNameEn();
		if (!TextUtils.isEmpty(nameEnStr)) {
			nameEn.setText(nameEnStr);
			if (TextUtils.isEmpty(nameCnStr)) {
				SearchHistorySingleBean searchHistorySingleBean = new SearchHistorySingleBean();
				searchHistorySingleBean
						.setType(2);
				searchHistorySingleBean
						.setId(selectId);
				searchHistorySingleBean
						.setName(nameEnStr);
				SearchUtil
						.saveSearchBrowseHistories(searchHistorySingleBean);
			}

		} else {
			nameEn.setText("--");
		}
		if (TextUtils.isEmpty(nameEnStr)) {
			nameEn.setVisibility(View.INVISIBLE);

			if (MovieInfoActivity.getInstance() != null) {
				MovieInfoActivity.getInstance().fullNameView.setLabels(nameCnStr,
						null);
			}
		} else {
			nameEn.setVisibility(View.VISIBLE);
			if (MovieInfoActivity.getInstance().fullNameView != null) {
				if (TextUtils.isEmpty(nameCnStr)) {
					MovieInfoActivity.getInstance().fullNameView.setLabels(null,
							nameEnStr);
				} else {
					MovieInfoActivity.getInstance().fullNameView.setLabels(nameCnStr,
							nameEnStr);
				}
			}
		}
		// History entries use type 2 and the given id, with the Chinese name preferred and the
		// English one as fallback.
		if(!TextUtils.isEmpty(nameCnStr)){
			nameCn.setText(nameCnStr);
			SearchHistorySingleBean searchHistorySingleBean=new SearchHistorySingleBean();
			searchHistorySingleBean.setType(2);
	    	searchHistorySingleBean.setId(selectId);
	    	searchHistorySingleBean.setName(nameCnStr);
	    	SearchUtil.saveSearchBrowseHistories(searchHistorySingleBean);
		}else{
			nameCn.setText(nameEnStr);
			nameEn.setVisibility(View.INVISIBLE);
			SearchHistorySingleBean searchHistorySingleBean=new SearchHistorySingleBean();
			searchHistorySingleBean.setType(2);
	    	searchHistorySingleBean.setId(selectId);
	    	searchHistorySingleBean.setName(nameEnStr);
	    	SearchUtil.saveSearchBrowseHistories(searchHistorySingleBean);
		}
			
		double rating = item.getOverallRating();
 
		// Only a positive score is shown. Zero or below makes it INVISIBLE, which keeps its space
		// in the layout.
		if (rating > 0) {
			score.setVisibility(View.VISIBLE);
			score.setText(String.valueOf(rating));
			ToolsUtils.drawScoreView(context, score,21, 14, 0, 62, true);
		} else {
			score.setVisibility(View.INVISIBLE);
		}
		// Converts the yyyyMMdd release date into a Chinese year-month-day form. A null date
		// leaves the previous text in place.
		if (item.getReleaseDate() != null) {
			String releaseDateToShow = ConvertHelper.toDateFormat(item.getReleaseDate(), "yyyyMMdd", 
					"yyyy年M月d日");
			date.setText(String.format(getResources().getString(R.string.st_movie_info_releasedate)
			, releaseDateToShow, item.getReleaseArea()));
 		}
		// With the egg badge the text starts with " - "; without minutes it ends in "--分钟". So a
		// movie with no egg and no minutes shows "--分钟".
		StringBuffer durationBuffer = new StringBuffer();
		if (item.getisEggHunt()) {
			durationBuffer.append(" - ");
			// 角标含彩蛋
			findViewById(R.id.eggs).setVisibility(View.VISIBLE);
		}else{
			durationBuffer.append("");
			findViewById(R.id.eggs).setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(item.getMins())) {
			durationBuffer.append(item.getMins());
		} else {// 没有片长时显示--
			durationBuffer.append("--"+"分钟");
	    }
		duration.setText(durationBuffer.toString());
		if (!TextUtils.isEmpty(item.getTypeString())) {
			type.setText(item.getTypeString());
			type.setVisibility(View.VISIBLE);
 		} else {
			type.setVisibility(View.GONE);
	    }
		/*恐怖电影封面过滤处理*/
		if(item.isFilter() && FrameApplication.getInstance().filterEnabled){
			movieIcon.setImageResource(R.drawable.horrorfilm_cover);
			fiterText.setVisibility(View.VISIBLE);
 		}else{
			ImageListener imageListener = new ImageListener() {
				
				@Override
				public void onResponse(ImageContainer response, boolean isImmediate) {
					// Only a real bitmap updates the view. It becomes the poster, is blurred to
					// screen width for the background, and decides the play icon.
					if(response.getBitmap() != null){
						LogWriter.d("checkMovie", "has image");
						movieIcon.setImageBitmap(response.getBitmap());
						blurBmp =  ToolsUtils.getBlurBmp(context, response.getBitmap(),FrameConstant.SCREEN_WIDTH);
						setBackgroundDrawable(new BitmapDrawable(blurBmp));
						/*没有预告片不显示播放*/
						if(TextUtils.isEmpty(item.getVideo().getUrl()) && item.getVideo().getCount()<=1){
							// Example: empty URL with a count of 1 hides the icon; empty URL with
							// a count of 2 shows it, since the list of videos can still open.
							playIcon.setVisibility(View.GONE);
						}else{
							playIcon.setVisibility(View.VISIBLE);
						}
					}
					
				}
				
				@Override
				public void onErrorResponse(VolleyError error) {
					LogWriter.d("checkMovie", "error:"+error.getLocalizedMessage());
					// On error only the poster changes; the background keeps whatever it had.
					movieIcon.setImageResource(R.drawable.img_default);
				}
			};
			LogWriter.d("checkMovie", "img:"+item.getImg());
			ImageLoader.getInstance().load(
					item.getImg(), movieIcon, ImageStyle.STANDARD,imageListener);
		}
	}
	/**
	 * 根据用户对影片的状态刷新评分按钮和想看按钮；
	 * 用户对一部电影只能做评分或者“想看”其中的一种操作
	 */
	public void onRefreshViev(TargetObjStatus targetObjStatus) {

		if (targetObjStatus != null) {
			float rating = targetObjStatus.getRating();
			
			if(rating > 0){
				rateButton.setText(String.format(getResources().getString(R.string.st_movie_info_cr),String.valueOf(rating)));
				// Ratings of 10 or more show as "10", so 10.0 reads "10" rather than "10.0".
				if(rating>=10){
					rateButton.setText(String.format(getResources().getString(R.string.st_movie_info_cr),"10"));
				}
				rateButton.setBackgroundResource(R.drawable.bt_green);
				rateButton.setTextColor(getResources().getColor(R.color.color_movie_info_669E0E));
				/*已评分时高亮评分按钮，想看按钮置灰*/
				updateDisplay(rateButton, true);
				updateDisplay(wantSeen, false);
				// With stored sub-scores those are used along with this rating. Otherwise every
				// sub-score gets the rating truncated, e.g. 7.5 gives 7 for all and 7.0 overall.
				if(MovieInfoActivity.getInstance().ratingItems != null ){
					if(rating > 0){
						MovieInfoActivity.getInstance().ratingView.setRateData(MovieInfoActivity.getInstance().ratingItems.getrOther(),
								MovieInfoActivity.getInstance().ratingItems.getrPicture(),
								MovieInfoActivity.getInstance().ratingItems.getrDirector(),
								MovieInfoActivity.getInstance().ratingItems.getrStory(),
								MovieInfoActivity.getInstance().ratingItems.getrShow(),
								MovieInfoActivity.getInstance().ratingItems.getrTotal(),
								rating);
					}
				}else {
					rating = (int) rating;
					MovieInfoActivity.getInstance().ratingView.setRateData((int)rating, (int)rating, (int)rating, (int)rating, (int)rating, (int)rating, rating);
				}
			}else{
				/*评论没有打分*/
				updateDisplay(rateButton, false);
				updateDisplay(wantSeen, false);
				rateButton.setText(getResources().getString(R.string.st_movie_info_but_cr));
			}
			/*是否状态置灰*/
			updateDisplay(rateButton, !targetObjStatus.getIsWantSee());
			// These last two calls decide the final tags: want-to-see highlights wantSeen and
			// greys the rating button, and the opposite otherwise.
			updateDisplay(wantSeen, targetObjStatus.getIsWantSee());
			
			// A favorite value of 1 means favorited; any other value means not.
			boolean flag = targetObjStatus.getIsFavorite() == 1 ? true
					: false;
			MovieInfoActivity.getInstance().favoriteView.setFavoriate(flag);
			
		} else {
			// With no status the rating text resets and both buttons become clickable; their tags
			// stay as they were.
			rateButton.setText(getResources().getString(R.string.st_movie_info_but_cr));
			wantSeen.setClickable(true);
			rateButton.setClickable(true);
		}
	}
	/**跟新显示想看按钮和打分按钮*/
	public void updateDisplay(View v,boolean flag){
		// Keyed by view id, so only these two buttons react; any other view is ignored. The tag
		// written here is what later reads treat as the button's state.
		switch (v.getId()) {
		case R.id.wantseen:
			if(!flag){
				wantSeen.setBackgroundResource(R.drawable.bt_gray);
				wantSeen.setTextColor(getResources().getColor(R.color.color_333333));
			}else{
				wantSeen.setBackgroundResource(R.drawable.actor_detail_like_background);
				wantSeen.setTextColor(getResources().getColor(R.color.orange));
			}
			wantSeen.setTag(flag);
			break;
		case R.id.cr:
			if(!flag){
				rateButton.setBackgroundResource(R.drawable.bt_gray);
				rateButton.setTextColor(getResources().getColor(R.color.color_333333));
			}else{
				rateButton.setBackgroundResource(R.drawable.bt_green);
				rateButton.setTextColor(getResources().getColor(R.color.color_movie_info_669E0E));
			}
			rateButton.setTag(flag);
			break;
		default:
			break;
		}
	}

	
	/** 进入我想看模式 */
	private void wantSeen() {
 		if(!FrameApplication.getInstance().isLogin){
 			intent = new Intent();
 			// Request code 1 makes onActivityResult replay the want-to-see click after login.
 			MovieInfoActivity.getInstance().launchForResult(LoginActivity.class,intent, 1);
 			return;
 		}
 		/*alert window*/
		if(detailBean != null && !rateButton.getText().equals(getResources().getString(R.string.st_movie_info_but_cr)) && !TextUtils.isEmpty(detailBean.getMessage())){
 			
			// A confirm dialog appears only when the rating text differs from the default label (a
			// rating is shown) and the bean has a message. Any exception here is swallowed, and
			// then no request is sent.
			try {
				final MessageDialog dialog = new MessageDialog(context, 3);
				dialog.setConfirmListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						NBSEventTrace.onClickEvent(v);
						dialog.dismiss();
						requestWantSeen();
					}
				});
				dialog.setCancelListener( new OnClickListener() {

					@Override
					public void onClick(View v) {
						NBSEventTrace.onClickEvent(v);
						dialog.dismiss();
					}
				});
				dialog.show();
				// The message is set after show().
				dialog.setMessage(detailBean.getMessage());
			} catch (Exception e) {
			}

	 
		}else{
			// No rating or no message: the request goes out at once.
			requestWantSeen();
		}
		
	}
	/** 是否提示用户想看 */
	private void setRemind(boolean isWantSeen) {
		// Needs both the bean and the activity, since the alarm, calendar and prefs all use them.
		if (detailBean == null || MovieInfoActivity.getInstance() == null)
			return;
		Date redleasDate = null;
		try {
			// A parse failure or null date leaves the date null, and the method then returns
			// before touching alarms, calendar or push.
			redleasDate = DateUtil.sdf9.parse(detailBean.getReleaseDate());
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (redleasDate == null) {
			return;
		}
		// Reminders are handled only when the gap count from the server date to release is at
		// least 1; a gap of 0 returns early.
		long distance = DateUtil.getGapCount(FrameConstant.getServerDate(), redleasDate);
		if (distance < 1) {
			return;
		}
		if (isWantSeen) {
			// Static fields tell TicketMoviesView which movie to add or remove; setting one always
			// clears the other.
			TicketMoviesView.addRemindMovieId = MovieInfoActivity.getInstance().movieId;
			TicketMoviesView.removeRemindMovieId = null;
			// 给该电影设置上映提醒
			AlarmManager alarmManager = (AlarmManager) MovieInfoActivity.getInstance()
					.getSystemService(Context.ALARM_SERVICE);

			Intent intent = new Intent("com.dravenix.REMINDER_MOVIE");
			intent.putExtra("MovieTitle", detailBean.getName());
			intent.putExtra("MovieID", MovieInfoActivity.getInstance().movieId);

			// Extras are not part of PendingIntent matching, so the movie id's hash is the
			// request code and each movie has its own reminder alarm.
			PendingIntent pi = PendingIntent.getBroadcast(MovieInfoActivity.getInstance(),
					MovieInfoActivity.getInstance().movieId.hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
			// The alarm is set for the release date, parsed again with the same sdf9 format.
			alarmManager.set(AlarmManager.RTC_WAKEUP, DateUtil.getDateToLong(
					DateUtil.sdf9, detailBean.getReleaseDate()), pi);
			CalendarHelper.addCalendarEvent(detailBean, MovieInfoActivity.getInstance());
			// The contains check stops a second reminder entry for the same movie.
			if (!ReleaseReminder.getInstance().contains(MovieInfoActivity.getInstance().movieId)) {
				ReleaseReminder.getInstance().add(
						new RemindBean(MovieInfoActivity.getInstance().movieId, detailBean
								.getReleaseDate(), detailBean.getName(),
								DateUtil.getDateToLong(DateUtil.sdf9,
										detailBean.getReleaseDate())));
			}
		} else {
			TicketMoviesView.addRemindMovieId = null;
			TicketMoviesView.removeRemindMovieId = MovieInfoActivity.getInstance().movieId;
			ReleaseReminder.getInstance().remove(MovieInfoActivity.getInstance().movieId);

			// 取消提醒功能
			AlarmManager alarmManager = (AlarmManager) MovieInfoActivity.getInstance()
					.getSystemService(Context.ALARM_SERVICE);

			Intent intent = new Intent("com.dravenix.REMINDER_MOVIE");
			intent.putExtra("MovieTitle", detailBean.getName());
			intent.putExtra("MovieID", MovieInfoActivity.getInstance().movieId);

			// This builds the same PendingIntent as the add branch, so cancel() removes this
			// movie's pending reminder alarm.
			PendingIntent pi = PendingIntent.getBroadcast(MovieInfoActivity.getInstance(),
					MovieInfoActivity.getInstance().movieId.hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
			alarmManager.cancel(pi);
			CalendarHelper.deleteCalendarEvent(detailBean, MovieInfoActivity.getInstance());
		}
		
		// The server is told only when both a channel id and a user id are stored. Example: "abc"
		// and "42" give the token "abc.42".
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MovieInfoActivity.getInstance());
		String channelId = settings.getString("channel_id", "");
		String userId = settings.getString("user_id", "");
		String deviceToken = "";
		if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(userId)) {
			deviceToken = channelId + "." + userId;
			Map<String, String> params = new HashMap<String, String>();
			params.put("movieId", MovieInfoActivity.getInstance().movieId);
			params.put("deviceToken", deviceToken);
			if (isWantSeen) {
				// Both callbacks are empty, so the push result is ignored.
				HttpUtil.post("http://api.cinema.example/Push/AddRemindMovie.api", params, SuccessBean.class,
						new RequestCallback() {
							@Override
							public void onSuccess(Object object) {

							}

							@Override
							public void onFail(Exception ex) {

							}
						});
			} else {
				HttpUtil.post("http://api.cinema.example/Push/DeleteRemindMovie.api", params, SuccessBean.class,
						new RequestCallback() {
							@Override
							public void onSuccess(Object object) {

							}

							@Override
							public void onFail(Exception ex) {

							}
						});
			}
		}
	}
	
	/**
	 * Replays the click that needed login: code 1 is want-to-see, code 2 is rating. If login did
	 * not succeed, nothing happens.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1 && FrameApplication.getInstance().isLogin) {
			onClick(wantSeen);
		} else if (requestCode == 2 && FrameApplication.getInstance().isLogin) {
			onClick(rateButton);
		}
	}
	/**
	 * Call only when the view will not be drawn again, because the background drawable still holds
	 * this bitmap once it is recycled.
	 */
	protected void clearMemory(){
		if(blurBmp!=null){
			blurBmp.recycle();
		}
		// Nulling the field stops a second call from recycling the same bitmap again.
		blurBmp =null;
	}
	
 
	
 
}
