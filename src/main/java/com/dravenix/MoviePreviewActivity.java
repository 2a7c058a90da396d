/*
 * Shows one movie's details, fetched by id, and lets a logged-in user mark it as wanted. onCreate
 * takes the movie id from the launching intent. doOperation fetches the Movie through a Task and
 * passes it to showMovieDetailView, which fills in the rating, credits, summary and poster and
 * wires up the want-to-see button. A click on that button checks for stored login cookies, then
 * either shows a progress dialog and runs commitThread on a new thread to send the request, or
 * opens the settings screen. ShowDlg sets the dialog field, and commitThread dismisses it when the
 * request returns.
 */
package com.dravenix;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobclick.android.MobclickAgent;
import com.dravenix.data.Movie;
import com.dravenix.data.RatingResult;
import com.dravenix.util.AsyncImageLoader;
import com.dravenix.util.MtimeUtils;

import java.util.List;

import org.apache.http.cookie.Cookie;

public class MoviePreviewActivity  extends AbstractMtimeActivity{
	/**
	 * Set from the "movie_id" extra, or -1 when the extra is absent; doOperation reads it for the
	 * fetch and commitThread reads it for the request.
	 */
	public int movieId;
	boolean isLogin;
	/**
	 * Static, so every instance shares it; each button click refreshes it from
	 * MtimeUtils.getCookies.
	 */
	static List<Cookie> loginCookies;
	boolean isRatingOn;
	private Button btnWantToSee;
	private ProgressDialog dialog;
	private Movie thismovie;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_movie_preview);		
		// When the base class has flagged a network error, the screen closes before the intent is
		// read.
		if (haveNetError){
			finish();
		}else{
			Intent intent = getIntent();
			if (intent == null){
				throw new NullPointerException("no intent");
			}
			movieId = intent.getIntExtra("movie_id", -1);
			
		}		
	}

	public void showMovieDetailView(Movie movie) {
		thismovie = movie;
		TextView ratingScore1  = (TextView) findViewById(R.id.tv_ratingScore1);
		TextView ratingScore2  = (TextView) findViewById(R.id.tv_ratingScore2);		
		TextView moviePeoples = (TextView) findViewById(R.id.tv_moviePeoples);
		TextView movieSummary = (TextView) findViewById(R.id.tv_movieSummary);
		TextView ratingCount = (TextView) findViewById(R.id.tv_ratingCount);
		ImageView moviePostIma  = (ImageView) findViewById(R.id.iv_MoviePost);
		if (movie.getRatingScore() > 0) {
			// The score's text is split at the decimal point: the whole part goes to the large view
			// and the point with the next digit to the small one, so 7.5 shows as "7" and ".5".
			String scoreText = String.valueOf(movie.getRatingScore());
			int pointIndex = scoreText.indexOf('.');
			ratingScore1.setText(scoreText.substring(0, pointIndex));
			ratingScore2.setText(scoreText.substring(pointIndex, pointIndex + 2));
		} else{
			((TextView) findViewById(R.id.hasRate)).setText("不到10人不显示评分");
			((TextView) findViewById(R.id.hasRate)).setTextColor(Color.GRAY);
		}
		ratingCount.setText( movie.getRatingCount() + getString(R.string.people_rating));		
		movieSummary.setText(movie.getSummary().trim());		
		((TextView) findViewById(R.id.tv_NavTitle)).setText(movie.getName());		
		String duration = null;
		if( movie.getDuration() != null && !movie.getDuration().trim().equals(""))
			duration = movie.getDuration().replace("min", "分钟").replace(" ", "");
		String editedType = null;
		if( movie.getType() != null && !movie.getType().trim().equals("")) {
			editedType = movie.getType();
			// Drops the first and last characters, turns commas into slashes and removes double
			// quotes, so ["Drama","Comedy"] becomes Drama/Comedy.
			editedType = editedType.substring(1, editedType.length() - 1).replaceAll(",", "/").replaceAll("\"", "");	
		}
		// Every part after the director starts with a newline, so when the director is blank the
		// text begins with an empty line.
		String peoples = "";
		if (movie.getDirectorName() != null && !movie.getDirectorName().trim().equals(""))			
			peoples += getString(R.string.director) + " " + movie.getDirectorName();
		// The second actor follows the first on the same line, or takes the main-actor line alone
		// when the first is blank.
		if (movie.getActorName1() != null && !movie.getActorName1().trim().equals("")) {
			peoples += "\n" + getString(R.string.main_actor) + " " + movie.getActorName1();
			if(movie.getActorName2() != null && !movie.getActorName2().trim().equals(""))
				peoples += " " + movie.getActorName2();			
		}
		else if(movie.getActorName2() != null && !movie.getActorName2().trim().equals(""))
			peoples += "\n" + getString(R.string.main_actor) + " " + movie.getActorName2();
		if(editedType != null)
			peoples += "\n" + getString(R.string.movietype) + " " + editedType;
		if(duration != null)
			peoples += "\n" + getString(R.string.duration) + " " + duration;
		// A show date of 0 leaves the release line out.
		if(movie.getShowdate() != 0) 
			peoples += "\n" + "上映:" + " " +MtimeUtils.getDayDescYear(String.valueOf(movie.getShowdate()));			
		moviePeoples.setText(peoples);
		Drawable d = null;	
		
		String imageUrl = movie.getImageSrc();
		// A poster already held in MovieRecentListActivity's map under the same URL is reused;
		// otherwise the loader is given a callback bound to the poster view, and a null result
		// shows the bundled default poster.
		if(MovieRecentListActivity.map.get(imageUrl) != null) {
			d = MovieRecentListActivity.map.get(imageUrl);
		} else {
		  d = AsyncImageLoader.loadDrawable(imageUrl, new AsyncImageLoader.DefaultImageCallback(moviePostIma), this);
		}
		if(d == null) 
			d = getResources().getDrawable(R.drawable.default_movie_post);
		moviePostIma.setImageDrawable(d);
		btnWantToSee = (Button) findViewById(R.id.wanttosee);
		// A user attitude of 1 disables the button on entry, and the same check runs again after
		// the listener is set.
		if (thismovie.getUserAttitude() == 1){
			btnWantToSee.setEnabled(false);
		}else{
			btnWantToSee.setEnabled(true);
		}
		btnWantToSee.setOnClickListener(new View.OnClickListener() {						
			@Override
			public void onClick(View v) {				
				if (isLogin()) {
					// Disabling the button before the request starts stops a second tap from
					// sending another request.
					btnWantToSee.setEnabled(false);
					ShowDlg(movie.getName());
					new Thread(new commitThread()).start();
				}else {
					Intent intent = new Intent();
					intent.setClass(MoviePreviewActivity.this, SettingsActivity.class);
					startActivity(intent);
				}
			}
			
			// Treats the user as logged in only when the cookie list is non-null and non-empty,
			// and stores that list in the shared static field.
			private boolean isLogin() {
				Boolean islogin = false;
				loginCookies = MtimeUtils.getCookies();
				if (loginCookies == null || loginCookies.size() == 0){
					islogin = false;
				}else {
					islogin = true;
				}
				return islogin;				
			}
		});
		if (movie.getUserAttitude() == 1){
			btnWantToSee.setEnabled(false);
		}
	}
	
	/**
	 * Shows a cancelable progress dialog titled with the movie name; cancelling it runs
	 * dismissDialog.
	 */
	private void ShowDlg(String movieName) {
		dialog = ProgressDialog.show(this, movieName, "电影想看，正在发送...", false, true, new DialogInterface.OnCancelListener() {

			public void onCancel(DialogInterface dialog) {
				dismissDialog();
			}
		});		
	}	
	
	//我想看
	class commitThread implements Runnable {
		/**
		 * Sends the want-to-see mark as a rating request with an overall score of -1, zero
		 * sub-scores and an empty comment. A non-empty error string in the result selects the
		 * failure toast, and the dialog is dismissed after either toast.
		 */
		public void run() {
			int ratingScore = -1;
			int inpressRatingScore = 0;
			int storyRatingScore = 0;
			int showRatingScore = 0;
			int directorRatingScore = 0;
			int screenRatingScore = 0;
			int musicRatingScore = 0;
			String comment = "";
			
			// Reads the movie id that is current at the moment the thread runs.
			int thisMovieID = movieId;
			
			
			RatingResult ratingResult = rs.getRatingMovie(
					thisMovieID, 
					ratingScore, 
					inpressRatingScore, 
					storyRatingScore, 
					showRatingScore, 
					directorRatingScore, 
					screenRatingScore, 
					musicRatingScore, 
					comment);
			String error = ratingResult.getError();
			if (error != null && ! error.equals("")){
				MtimeUtils.showShortToastMessage(MoviePreviewActivity.this, "发送失败， 请重新尝试");		
			}else{
				MtimeUtils.showShortToastMessage(MoviePreviewActivity.this, "发送成功");		
			}			
			dialog.dismiss();
		}
	}
	
	@Override
	void doOperation() {
		// before fetches the movie by id; after shows it, or opens the error screen when the fetch
		// returned null.
		new Task() {
			Movie movie;
			@Override
			public void after() {
				if(movie == null) {
					MtimeUtils.gotoErrorActivity(MoviePreviewActivity.this);
				} else {
					showMovieDetailView(movie);
				}
			}

			@Override
			public void before() {
				movie = rs.getMovieDetail(movieId);
			}
			
		}.start();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Pairs with MobclickAgent.onPause in onPause, so the SDK sees each period this screen is
		// in front.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	

}
