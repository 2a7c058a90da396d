/*
 * Drives the bottom action bar of the movie detail screen: a want-to-see toggle, a rate/comment
 * button and a ticket button. Child views are bound in onFinishInflate, and most handlers read and
 * write fields of the MovieInfoActivity given through setActivity, so that must be set before
 * clicks or setValue(TargetObjStatus) arrive. Actions that need a login open LoginActivity with
 * request codes 1 or 12, and the host must forward onActivityResult so the click is replayed. The
 * want-to-see toggle updates the UI at once, schedules or cancels a release-day alarm, posts to
 * the server and reverts all of it on failure. Boolean view tags on the two action areas carry the
 * want-see and can-comment state between calls.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.MovieDetailBean;
import com.dravenix.beans.RatingItemsBean;
import com.dravenix.beans.RatingResultJsonBean;
import com.dravenix.beans.RemindBean;
import com.dravenix.beans.SuccessBean;
import com.dravenix.beans.TargetObjStatus;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.LoginActivity;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.MovieRemindUtil;
import com.dravenix.mtmovie.MovieShowtimeActivity;
import com.dravenix.mtmovie.widgets.TicketMoviesView;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.RemindStore;
import com.dravenix.util.StatHelper;
import com.dravenix.util.ToolsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 影片详情页底部操作区view
 */
public class MovieBottomBarView extends RelativeLayout implements View.OnClickListener {
	/**
	 * Kept from the constructor; used for the confirm dialog and for reading device push tokens.
	 */
	private Context context;
	private LinearLayout wantSeenView;// 想看区域view
	private LinearLayout writeCommentView;// 评论区域view
	private ImageView wantSeenIconView;// 想看区域icon
	private TextView wantSeenTxtView;// 想看区域文字
	private ImageView commentIconView;// 评论区域icon
	private TextView commentTxtView;// 评论区域文字
	private TextView payTicketView;// 付款btn
	/**
	 * Null until setActivity; several branches dereference it without a null check.
	 */
	private MovieInfoActivity activity;
	/**
	 * Label for a shown score, e.g. a rating of 8.5 becomes "我评8.5".
	 */
	private String commentFormatTxt = "我评%s";

	public MovieBottomBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * Runs from onFinishInflate, so every view field is null before inflation finishes.
	 */
	private void initView() {
		wantSeenView = (LinearLayout) findViewById(R.id.wantseen);
		writeCommentView = (LinearLayout) findViewById(R.id.write_comment);
		wantSeenIconView = (ImageView) findViewById(R.id.icon_wantseen);
		commentIconView = (ImageView) findViewById(R.id.icon_comment);
		wantSeenTxtView = (TextView) findViewById(R.id.txt_wantseen);
		commentTxtView = (TextView) findViewById(R.id.txt_comment);
		payTicketView = (TextView) findViewById(R.id.button_pay);
		wantSeenView.setOnClickListener(this);
		writeCommentView.setOnClickListener(this);
		// The tags must start as Boolean because requestWantSeen casts them without a null check.
		wantSeenView.setTag(false);
		writeCommentView.setTag(false);
		payTicketView.setOnClickListener(this);
		// Must follow setOnClickListener, which makes the view clickable again; the button stays
		// disabled until setValue(MovieDetailBean) sees a ticketed movie.
		payTicketView.setClickable(false);

	}

	public void setActivity(MovieInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Serves only as an extras carrier for the login or showtime screen.
		Intent intent = new Intent();
		switch (v.getId()) {

			case R.id.write_comment:// 我要评论
				if (activity != null) {
					if(!FrameApplication.getInstance().isLogin){
						// Request code 12 is matched in onActivityResult to replay this click
						// after login.
						activity.openActivityForResult(LoginActivity.class, intent, 12);
						return;
					}
					StatHelper.onEvent(activity.pageName,
							activity.getStatValue("basicData", null,
									"scoreIcon", null, null, null), "movieID",
							activity.movieId);
					// Preloads the rating panel with the server sub-scores and the user's own
					// rating, only when both are known.
					if (activity.serverRatingItems != null && activity.targetObjStatus != null) {
						activity.rateView.setValues(
								activity.serverRatingItems.getrOther(),
								activity.serverRatingItems.getrPicture(),
								activity.serverRatingItems
										.getrDirector(),
								activity.serverRatingItems.getrStory(),
								activity.serverRatingItems.getrShow(),
								activity.serverRatingItems.getrTotal(),
								activity.targetObjStatus.getRating());
					}
					activity.refreshPageState(false);
					activity.rateView.deploySubitem = false;
					activity.rateView.deploySubitem(false);
					activity.rateView.setVisibility(View.VISIBLE);
					activity.scaleCover.setVisibility(View.VISIBLE);
					activity.refreshPageState(false);
				}
				break;
			case R.id.wantseen:// 我想看
				if(!FrameApplication.getInstance().isLogin){
					// Request code 1 replays the want-see click after login.
					activity.openActivityForResult(LoginActivity.class, intent, 1);
					return;
				}
				StatHelper.onEvent(activity.pageName, activity.getStatValue(
						"basicData", null, "like", null, null, null), "movieID",
						activity.movieId);
				// A confirm dialog appears only when the movie's basic data has a non-empty
				// message and the comment label no longer holds the default write-comment text,
				// i.e. a score is shown; otherwise the toggle is sent directly.
				if (activity != null && activity.getAdapter() != null
						&& activity.getAdapter().getMovieData().detail != null
						&& activity.getAdapter().getMovieData().detail.getBasic() != null && !commentTxtView.getText().equals(getResources().getString(R.string.st_movie_buttom_write_comment))
						&& !TextUtils.isEmpty(activity.getAdapter().getMovieData().detail.getBasic().getMessage())) {
					// Any exception while building or showing the dialog is swallowed, and then no
					// request is sent.
					try {
						final ConfirmDialog dialog = new ConfirmDialog(context, 3);
						dialog.setOnConfirmListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								dialog.dismiss();
								requestWantSeen();
							}
						});
						dialog.setOnCancelListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
						dialog.show();
						dialog.setMessage(activity.getAdapter().getMovieData().detail.getBasic().getMessage());
					} catch (Exception ex) {
						//不影响
					}
				} else {
					requestWantSeen();
				}
				break;
			case R.id.button_pay:// 去买票
				// Does nothing until the movie detail has loaded.
				if (activity != null && activity.movieDetail != null) {
					StatHelper.onEvent(
							activity.pageName,
							activity.getStatValue("basicData", null, "ticketIcon",
									null, null, null), "movieID", activity.movieId);
					intent.putExtra("movie_e_name", activity.movieDetail.getName());
					intent.putExtra("movie_isticket",
							activity.movieDetail.getisTicket());
					intent.putExtra("movie_id", activity.movieId);
					activity.openActivity(MovieShowtimeActivity.class, intent);
				}
				break;
		}
	}
	/**
	 * Parses a compact yyyyMMdd string; a bad or null input is caught and yields null.
	 */
	public Date getDateObj(String str)
	{
		SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
		Date date = null;
		try{
			date = sf.parse(str);
		}catch(Exception ex){
			
		}
		return date;
	}
	/**
	 * set PayTicket value
	 */
	public void setValue(MovieDetailBean value) {
		// No detail: grey, not-ticket text and disabled.
		if (value == null) {
			payTicketView
					.setBackgroundColor(getResources().getColor(R.color.color_bbbbbb));
			payTicketView.setText(getResources().getString(R.string.st_movie_buttom_not_ticket));
			payTicketView.setClickable(false);
		} else {
			// When the movie is not ticketed the button keeps whatever state it had, which is
			// disabled after inflation.
			if (value.getisTicket()) {
				// A positive gap between the server date and the release date selects the presale
				// label and color; zero or less selects the buy-ticket label.
				if(DateUtil.getGapCount(FrameConstant.getServerDate(), this.getDateObj(value.getReleaseDate())) > 0){
					payTicketView
					.setBackgroundColor(getResources().getColor(R.color.color_659d0e));
					payTicketView.setText(getResources().getString(R.string.st_movie_buttom_presell));
				}else{
					payTicketView
					.setBackgroundColor(getResources().getColor(R.color.color_FF8600));
					payTicketView.setText(getResources().getString(R.string.st_movie_buttom_buy_ticket));
				}
				
				payTicketView.setClickable(true);
			} 
		}
	}

	/**
	 * set ratingView value
	 */
	public void setValue(TargetObjStatus myRating) {
		// No status resets both actions to their default look and tags.
		if (myRating == null) {
			commentTxtView
					.setText(getResources().getString(R.string.st_movie_buttom_write_comment));
			wantSeenIconView.setImageResource(R.drawable.icon_wantseen);
			wantSeenTxtView.setTextColor(activity.getResources().getColor(R.color.color_555555));
			wantSeenView.setTag(false);
			writeCommentView.setTag(false);
		} else {
			// A positive rating takes priority over the want-see flag.
			if (myRating.getRating() > 0) {
				float ra = myRating.getRating();
				commentTxtView.setText(String.format(commentFormatTxt,
						String.valueOf(ra)));
				// Ratings of 10 or more show as "10", so 10.0 never appears as "10.0".
				if (ra >= 10) {
					commentTxtView.setText(String.format(commentFormatTxt,"10" ));
				}
				wantSeenIconView.setImageResource(R.drawable.icon_wantseen);
				wantSeenTxtView.setTextColor(getResources().getColor(R.color.color_555555));
				double rating = ra;
				// Without an activity the rating panel, tags and favorite flag are left unchanged.
				if (activity == null)
					return;
				if (activity.serverRatingItems != null) {
					if (rating > 0) {
						activity.rateView.setValues(
								activity.serverRatingItems.getrOther(),
								activity.serverRatingItems.getrPicture(),
								activity.serverRatingItems.getrDirector(),
								activity.serverRatingItems.getrStory(),
								activity.serverRatingItems.getrShow(),
								activity.serverRatingItems.getrTotal(),
								rating);
					}
				} else {
					// Without server sub-scores every slot gets the truncated overall rating, e.g.
					// 7.5 fills all seven values with 7.
					activity.rateView.setValues((int) rating, (int) rating,
							(int) rating, (int) rating, (int) rating,
							(int) rating, (int) rating);
				}
				wantSeenView.setTag(false);
				writeCommentView.setTag(true);
			} else {
				commentTxtView
						.setText(getResources().getString(R.string.st_movie_buttom_write_comment));
				// With no rating, the want-see flag decides which action is active.
				if (myRating.getIsWantSee()) {
					wantSeenIconView.setImageResource(R.drawable.icon_wantseen_already);
					wantSeenTxtView.setTextColor(activity.getResources().getColor(R.color.color_ff8600));
					wantSeenView.setTag(true);
					writeCommentView.setTag(false);
				} else {
					wantSeenView.setTag(false);
					writeCommentView.setTag(true);// 可以评论
					wantSeenIconView.setImageResource(R.drawable.icon_wantseen);
					wantSeenTxtView.setTextColor(activity.getResources().getColor(R.color.color_555555));
				}
			}
			// The favorite flag is an int; only 1 counts as favorite.
			activity.titleView.setFavoriate(myRating.getIsFavorite() == 1);
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initView();
	}

	/**
	 * Replays the original click only if the login screen left the user logged in.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1) {
			if(FrameApplication.getInstance().isLogin)
			onClick(wantSeenView);
		} else if (requestCode == 12) {
			if(FrameApplication.getInstance().isLogin)
			onClick(writeCommentView);
		}
	}

	/**
	 * 设置ui是否是已想看
	 */
	private void setWantSeenUI(boolean isWantSeen) {
		if (isWantSeen) {
			commentTxtView.setText(getResources().getString(R.string.st_movie_buttom_write_comment));
			wantSeenIconView.setImageResource(R.drawable.icon_wantseen_already);
			wantSeenTxtView.setTextColor(activity.getResources().getColor(R.color.color_ff8600));
			wantSeenView.setTag(true);
			writeCommentView.setTag(false);
		} else {
			wantSeenView.setTag(false);
			writeCommentView.setTag(true);// 可以评论
			wantSeenIconView.setImageResource(R.drawable.icon_wantseen);
			wantSeenTxtView.setTextColor(activity.getResources().getColor(R.color.color_555555));
		}
	}

	/**
	 * 我刚刚评论
	 */
	public void setCommentScore(String comment) {
		wantSeenIconView.setImageResource(R.drawable.icon_wantseen);
		wantSeenView.setTag(false);
		wantSeenTxtView.setTextColor(getResources().getColor(R.color.color_555555));
		// An empty score returns the comment action to its default text and tag.
		if (!TextUtils.isEmpty(comment)) {
			writeCommentView.setTag(true);
			commentTxtView.setText(String.format(commentFormatTxt, comment));
		} else {
			writeCommentView.setTag(false);
			commentTxtView
					.setText(R.string.st_movie_buttom_write_comment);
		}
	}

	/**
	 * request wantseen and canceled want seen http request
	 */
	private void requestWantSeen() {
		// The UI is flipped before the request so setRemind and the posted value both read the new
		// tag.
		if (activity == null)
			return;
		LoadingDialogUtil.showLoadingDialog(activity);
		// Saved so onFail can restore the label that setWantSeenUI may overwrite.
		final CharSequence oldComment = commentTxtView.getText();
		setWantSeenUI(!(Boolean) wantSeenView.getTag());
		setRemind((Boolean)wantSeenView.getTag());//我要看 或 不看了
		// Snapshots the rating state, then clears it locally because the request sends zero for
		// every sub-score.
		final RatingItemsBean oldItems = activity.serverRatingItems;
		final float oldRating = activity.targetObjStatus != null ? activity.targetObjStatus.getRating() : 0f;
		activity.rateView.setValues(0, 0, 0, 0, 0, 0, 0d);
		activity.serverRatingItems = new RatingItemsBean();
		if(activity.targetObjStatus != null)
			activity.targetObjStatus.setRating(0f);
		Map<String, String> map = new HashMap<String, String>();
		map.put("movieid", activity.movieId);
		// Sends "-1" when the toggle just marked want-see and "0" when it unmarked it.
		map.put("r", ((Boolean) wantSeenView.getTag()) ? "-1" : "0");
		map.put("ir", "0");
		map.put("str", "0");
		map.put("shr", "0");
		map.put("dr",  "0");
		map.put("pr",  "0");
		map.put("mr", "0");
		map.put("c", "");// review content
		HttpRequestUtil.post("https://api.movies.example/Showtime/ratingmovie.api",
				map, RatingResultJsonBean.class, new RequestCallback() {

					@Override
					public void onFail(Exception exception) {
						LoadingDialogUtil.dismissLoadingDialog();
						// 请求失败，恢复原来的想看状态
						setWantSeenUI(!(Boolean) wantSeenView.getTag());
						setRemind((Boolean) wantSeenView.getTag());
						commentTxtView.setText(oldComment);
						activity.serverRatingItems = oldItems;
						if (activity.targetObjStatus != null)
							activity.targetObjStatus.setRating(oldRating);
						// The rating panel is refilled only if there were server sub-scores and a
						// positive rating to restore.
						if (oldItems != null && oldRating > 0)
							activity.rateView.setValues(oldItems.getrOther(), oldItems.getrPicture(),
									oldItems.getrDirector(), oldItems.getrStory(), oldItems.getrShow(),
									oldItems.getrTotal(), oldRating);
						Toast.makeText(activity, "我想看发送失败:"+exception.getLocalizedMessage(),
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(Object obj) {
						LoadingDialogUtil.dismissLoadingDialog();
						// Result code 101 tells the previous screen that the want-see state
						// changed.
						activity.setResult(101);
					}

				});
	}

	/**
	 * 设置是否提醒操作
	 */
	private void setRemind(boolean flag) {
		// Without basic movie data no reminder is touched.
		if (activity == null
				|| activity.getAdapter() == null
				|| activity.getAdapter().getMovieData().detail == null
				|| activity.getAdapter().getMovieData().detail
						.getBasic() == null)
			return;
		Date date = null;
		try {
			// An unparsable release date leaves date null and skips all reminder work.
			date = DateUtil.sdf9
					.parse(activity.getAdapter().getMovieData().detail
							.getBasic().getReleaseDate());
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reminders are only set or removed while the gap to release is at least one.
		if (date != null
				&& DateUtil.getGapCount(
						FrameConstant.getServerDate(), date) >= 1) {// 还没上映，才提醒和加入到日历

			if (flag) {// 提醒我
				// Exactly one of these shared ids is set and the other cleared, recording the
				// latest change for TicketMoviesView.
				TicketMoviesView.addRemindMovieId = activity.movieId;
				TicketMoviesView.removeRemindMovieId = null;

				AlarmManager alarm = (AlarmManager) activity
						.getSystemService(Context.ALARM_SERVICE);
				Intent alarmIntent = new Intent("com.dravenix.REMINDER_MOVIE");
				alarmIntent.putExtra("MovieTitle", activity
						.getAdapter().getMovieData().detail.getBasic()
						.getName());
				alarmIntent.putExtra("MovieID", activity.movieId);
				// The movie id's hash as request code keeps each movie's pending reminder apart;
				// FLAG_CANCEL_CURRENT replaces an earlier one for the same movie. Extras do not take
				// part in intent matching.
				PendingIntent operation = PendingIntent
						.getBroadcast(
								activity,
								activity.movieId.hashCode(),
								alarmIntent,
								PendingIntent.FLAG_CANCEL_CURRENT);
				// Fires at the release date parsed with the same sdf9 pattern.
				alarm.set(
						AlarmManager.RTC_WAKEUP,
						DateUtil.getDateToLong(DateUtil.sdf9,
								activity.getAdapter().getMovieData().detail.getBasic()
										.getReleaseDate()),
						operation);// 上映日闹钟
				// A failure while adding the reminder is only logged, so the store update below
				// still runs.
				try {
					MovieRemindUtil.addRemind(activity
							.getAdapter().getMovieData().detail.getBasic(),
							activity);
				} catch (Exception e) {
					LogWriter.e(e.getLocalizedMessage());
				}
				// Avoids a duplicate entry when the movie is toggled on again.
				if (!RemindStore.getInstance().contains(activity.movieId))
					RemindStore.getInstance().add(
							new RemindBean(activity.movieId,
									activity.getAdapter().getMovieData().detail
											.getBasic()
											.getReleaseDate(),
									activity.getAdapter().getMovieData().detail
											.getBasic().getName(), DateUtil
											.getDateToLong(DateUtil.sdf9,
													activity.getAdapter().getMovieData().detail
															.getBasic().getReleaseDate())));
			} else {// 不再提醒
				TicketMoviesView.addRemindMovieId = null;
				TicketMoviesView.removeRemindMovieId = activity.movieId;
				RemindStore.getInstance().remove(activity.movieId);

				AlarmManager alarm = (AlarmManager) activity
						.getSystemService(Context.ALARM_SERVICE);
				Intent alarmIntent = new Intent("com.dravenix.REMINDER_MOVIE");
				alarmIntent.putExtra("MovieTitle",
						activity.getAdapter().getMovieData().detail
								.getBasic().getName());
				alarmIntent.putExtra("MovieID", activity.movieId);

				// Built like the one in the set branch so that alarm.cancel matches and removes
				// the scheduled alarm.
				PendingIntent operation = PendingIntent
						.getBroadcast(
								activity,
								activity.movieId.hashCode(),
								alarmIntent,
								PendingIntent.FLAG_CANCEL_CURRENT);
				alarm.cancel(operation);
				MovieRemindUtil.removeRemind(activity
						.getAdapter().getMovieData().detail.getBasic(),
						activity);
			}

			String token = ToolsUtils.getDeviceToken(context.getApplicationContext());
			String jpush = ToolsUtils.getJPushRegId(context.getApplicationContext());
			// The server is told only when at least one push id exists; the null callback means
			// its reply is ignored.
			if (!TextUtils.isEmpty(token) || !TextUtils.isEmpty(jpush)) {
				Map<String, String> map = new HashMap<String, String>(3);
				map.put("movieId", activity.movieId);
				map.put("deviceToken", token);
				map.put("jPushRegID", jpush);

				if (flag) {// 设置提醒
					HttpRequestUtil.post("https://api.movies.example/Push/AddRemindMovie.api",
							map, SuccessBean.class, null);
				} else {// 取消提醒
					HttpRequestUtil.post("https://api.movies.example/Push/DeleteRemindMovie.api",
							map, SuccessBean.class, null);
				}

			}
		}
		
		
	}
}
