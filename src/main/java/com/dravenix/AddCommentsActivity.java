/*
 * Screen for rating and reviewing one movie. onCreate shows a sending message, loads the movie
 * named by the movie_id extra and opens a rating dialog. Confirming starts a Task1 thread that
 * submits the score and comment to the remote service. On success it posts the score to mHandler,
 * which shows a toast, clears the file cache and refreshes the movie detail rating.
 */
package com.dravenix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.mobclick.android.MobclickAgent;
import com.dravenix.data.Movie;
import com.dravenix.data.RatingResult;
import com.dravenix.remote.DataServiceFactory;
import com.dravenix.remote.RemoteService;
import com.dravenix.util.AsyncImageLoader;
import com.dravenix.util.FileLocalCache;
import com.dravenix.util.MtimeUtils;

public class AddCommentsActivity extends Activity{
	
	private Movie movie;
	public int movieId = -1;
	RemoteService myrs = null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_addcomment_load);

		myrs = DataServiceFactory.getRemoteService(this);
		alertBody = (ViewFlipper)findViewById(R.id.view_AlertBody);
		alertBody.removeAllViews();
		alertBody.addView(getLayoutInflater().inflate(R.layout.view_loading, null));
		TextView loadText =(TextView) alertBody.findViewById(R.id.loadText);
		loadText.setText("正在发送影评，请稍等");
		alertBody.setVisibility(View.VISIBLE);
		
		
		
		movieId = this.getIntent().getIntExtra("movie_id", -1);
		this.getIntent().getStringExtra("cinema_name");
		
		// Fetched on the calling thread before the dialog exists; a null movie leaves only a toast
		// and the loading view, with no dialog.
		movie = myrs.getMovieDetail(this.movieId);
		if (movie==null) {
			MtimeUtils.showShortToastMessage(AddCommentsActivity.this, "选择电影");
		}else {
			createDialog();
		}
		// Checked after the dialog is set up, so after a known network failure the screen closes
		// at once.
		if (AbstractMtimeActivity.haveNetError) {
			AddCommentsActivity.this.finish();
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		
	}
	
	@SuppressWarnings("deprecation")
	private void createDialog() {
 
		LayoutInflater inflater = LayoutInflater.from(this);
		final View ratingView = inflater.inflate(R.layout.view_rating, null);
		final RatingBar ratingBar = (RatingBar) ratingView
				.findViewById(R.id.rt_RatingBar);
		final TextView tvRatingContent = (TextView) ratingView
				.findViewById(R.id.tv_ratingContent);
		// Scale 0–10 in whole steps, starting at 5 with the matching ordinary text.
		ratingBar.setMax(10);
		ratingBar.setStepSize(1);
		ratingBar.setRating(5);
		tvRatingContent.setText("一般,不妨一看 ");
		ratingBar
				.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

					public void onRatingChanged(RatingBar ratingBar,
							float rating, boolean fromUser) {
						// Zero is pushed back up to 1, which fires this listener again with 1. The
						// bands are 1–4 poor, 5–7 ordinary, 8–9 good and 10 perfect; for example,
						// 6 shows the ordinary text.
						if (rating == 0) {
							ratingBar.setRating(1);
							tvRatingContent.setText("很差,完全是在浪费生命");
						} else {
							if (rating <= 4) {
								tvRatingContent.setText("很差,完全是在浪费生命");
							} else if (rating <= 7) {

								tvRatingContent.setText("一般,不妨一看 ");
							} else if (rating <= 9) {
								tvRatingContent.setText("很好,获得大多数人喜爱的佳作");
							} else if (rating == 10) {
								tvRatingContent.setText("很完美,绝对不容错过 ");
							}
						}
					}

				});

		final EditText ratingText = (EditText) ratingView
				.findViewById(R.id.tv_RatingText);
		

		final ImageView icon = ((ImageView) ratingView
				.findViewById(R.id.icon));
		final String movieSrc = movie.getImageSrc();
		// loadDrawable returns a cached image or null. On null the default poster is shown, and
		// the callback is given icon to receive a later image.
		Drawable cachedImage = AsyncImageLoader.loadDrawable(movieSrc,
				new AsyncImageLoader.DefaultImageCallback(icon), this);
		if (cachedImage == null) {
			cachedImage = getResources().getDrawable(R.drawable.default_movie_post);
		}
		icon.setImageDrawable(cachedImage);
		

		Dialog dlg = new AlertDialog.Builder(this)
				.setView(ratingView)
				.setTitle(getString(R.string.do_you_like_this_film))
				
				.setOnKeyListener(new DialogInterface.OnKeyListener() {

					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						boolean result = false;
						// Only the first back key event (repeat count 0) finishes the screen;
						// returning true consumes it.
						if (keyCode == KeyEvent.KEYCODE_BACK
								&& event.getRepeatCount() == 0) {
							AddCommentsActivity.this.finish();
							result = true;
						}
						return result;
					}
				}).setPositiveButton(R.string.ok,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int whichButton) {
								// Submission runs on a worker thread; before() and after() both
								// run there, so the success UI goes through mHandler.
								new Task1() {

									RatingResult ratingResult;
									private double thisScroe;

									@Override
									public void after() {
										if (ratingResult == null) {

											MtimeUtils.showShortToastMessage(
													AddCommentsActivity.this,
													"验证失败");

										} else {
											
											Message msg = new Message();
											// The score travels in the bundle under "aa", and
											// mHandler reads it back.
											msg.what = SHOWFIVESCROE;
											Bundle b = new Bundle();// 存放数据
											b.putDouble("aa", thisScroe);
											msg.setData(b);
											
											AddCommentsActivity.this.mHandler.sendMessage(msg);

										}
										// Finishes whether or not the rating was accepted; the
										// posted message is still handled afterwards on the main
										// thread.
										AddCommentsActivity.this.finish();
									}

									@Override
									public void before() throws Exception {
										
										// getProgress gives the whole-star value 0–10, since max
										// is 10 and the step is 1; the six sub-scores are sent as
										// 0.
										int ratingScore = ratingBar.getProgress();
										thisScroe = ratingScore;
										int inpressRatingScore =0;
										int storyRatingScore = 0;
										int showRatingScore = 0;
										int directorRatingScore = 0;
										int screenRatingScore = 0;
										int musicRatingScore = 0;
										
										
										String comment = ratingText.getText().toString();
										int thisMovieID = movieId;
										ratingResult = myrs.getRatingMovie(
												thisMovieID, ratingScore,
												inpressRatingScore,
												storyRatingScore, showRatingScore,
												directorRatingScore,
												screenRatingScore,
												musicRatingScore, comment);
									}

								}.start();

							}

							

							
						}).setNegativeButton(R.string.cancel,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								finish();
							}
						}).create();
				
		dlg.setCancelable(true);
		dlg.show();
	}


	@Override
	protected void onStop() {
		super.onStop();
		
	}

	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		if (AbstractMtimeActivity.haveNetError) {
			AddCommentsActivity.this.finish();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	ViewFlipper  alertBody;
	
	/**
	 * Unlike AbstractMtimeActivity.Task, no loading view is shown: before() then after() run on
	 * this thread. Any exception opens the error screen and skips after().
	 */
	public abstract class Task1 extends Thread {

		abstract public void before() throws Exception;

		abstract public void after();

		@Override
		public final void run() {
			try {
				before();
				after();
			} catch (Exception e) {
				MtimeUtils.gotoErrorActivity(AddCommentsActivity.this);
			}

		}

	}
	
	private static final int SHOWFIVESCROE = 123;

	
	/**
	 * Created on the main thread during construction, so the success toast and rating refresh run
	 * there.
	 */
	private Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {

			case SHOWFIVESCROE:
				Toast toast = Toast.makeText(getApplicationContext(),
						 "点 评 成 功", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				
				// After a successful rating the file cache is cleared, then the detail page rating
				// is refreshed with the submitted score.
				FileLocalCache.clearCache();
				Bundle b = msg.getData();// 获取包裹对象
				double thisScroe = b.getDouble("aa");
				MovieDetailActivity.refreshRating(AddCommentsActivity.this,
						movie, thisScroe);

				break;

			}
		}
	};
}
