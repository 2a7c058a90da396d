/*
 * Shows one showtime from a list passed in by the caller and lets the user step to the previous or
 * next showtime or pick the current one. onCreate reads the list, position, names and movie id
 * from the intent, draws the date and start time, and sets the step buttons through checkButton.
 * doOperation wires up the buttons and starts a Task that fetches the full showtime by id and
 * fills in the detail views through showShowtime. The pos field is the shared cursor: the step
 * listener moves and clamps it, checkButton reads it, and the select button sends the showtime at
 * that position on to MovieSessionSelectedActivity.
 */
package com.dravenix;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mobclick.android.MobclickAgent;
import com.dravenix.data.Showtime;
import com.dravenix.util.MtimeUtils;

import java.util.Calendar;
import java.util.List;

public class MovieSessionDetailActivity extends AbstractMtimeActivity {
	TextView showtimeTime;
	TextView showtimeDetail;
	TextView showDate;
	TextView showLanguage;
	Button nextSessionBtn;
	Button prevSessionBtn;
	TextView versionTextView;
	TextView duraionTextView;
	TextView priceTextView;
	TextView HallTextView;
	/**
	 * Showtimes received as a serializable extra; pos indexes into this list and must stay within
	 * its bounds.
	 */
	List<Showtime> list;
	String[] weekChinese;
	int pos;
	private String movieName;
	private String cinemaName;
	int movieId;
	private Showtime mshShowtime;
	
	/**
	 * Id of the showtime shown at start; the first Task in doOperation fetches it.
	 */
	int showtimeId;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_movie_session_detail);		
		if (haveNetError){
			finish();
		}else{
			list = (List<Showtime>) this.getIntent().getExtras().getSerializable("showtime_list");
			movieName = this.getIntent().getExtras().getString("movie_name");
			 cinemaName = this.getIntent().getExtras().getString("cinema_name");
			pos = this.getIntent().getExtras().getInt("pos_in_showtime_list");
			movieId = this.getIntent().getExtras().getInt("movie_id");
			Showtime showtime = list.get(pos);
			showtimeId = showtime.getId();
			((TextView)findViewById(R.id.tv_movieName)).setText(movieName);
			((TextView)findViewById(R.id.tv_CinemaName)).setText(cinemaName);
			showtimeTime = (TextView) findViewById(R.id.tv_ShowtimeTime);
			showtimeDetail = (TextView) findViewById(R.id.tv_ShowtimeDetail);
			showLanguage = (TextView) findViewById(R.id.tv_language);
			showDate = (TextView) findViewById(R.id.tv_ShowDate);	
			versionTextView = (TextView) findViewById(R.id.tv_Version);	
			duraionTextView = (TextView) findViewById(R.id.tv_Duration);	
			priceTextView = (TextView) findViewById(R.id.tv_Price);	
			HallTextView = (TextView) findViewById(R.id.tv_Hall);	
			nextSessionBtn = (Button) findViewById(R.id.btn_next_session);	
			prevSessionBtn = (Button) findViewById(R.id.btn_prev_session);
			// Ordered from Sunday to match Calendar.DAY_OF_WEEK minus one, so Calendar.SUNDAY (1)
			// picks index 0.
			weekChinese = new String[] { getString(R.string.sun), getString(R.string.mon), getString(R.string.tues),getString(R.string.wen), getString(R.string.thur),getString(R.string.fri), getString(R.string.sat) };
			Calendar c = Calendar.getInstance();			
			c.setTimeInMillis(showtime.getTime());		
			String descTime = MtimeUtils.getTime2(showtime.getTime());
			String descTimeShow = MtimeUtils.getDayDescYear(descTime);
			showDate.setText(descTimeShow + "  " + weekChinese[c.get(Calendar.DAY_OF_WEEK) - 1]);
			checkButton();
			// The start time is set here; version, price, hall and language wait for the detail
			// fetch.
			showtimeTime.setText(MtimeUtils.getTime(showtime.getTime()));
			
		}
		
	}	
	
		
	@Override
	protected void onStart() {		
		super.onStart();
	}

	private void showShowtime(Showtime showtime) {	
		showtimeTime.setText(MtimeUtils.getTime(showtime.getTime()));			
		// A language value of "不详" is shown as empty.
		String language = showtime.getLanguage().trim();
		if ( language.equals("不详"))
			language = "";
		showLanguage.setText(language);	
		// Builds a one-line summary of version, duration, price and hall for showtimeDetail and
		// also fills in each part's own view. Duration appears only when it is positive, and price
		// only when it is non-empty.
		StringBuffer detail = new StringBuffer("  ");
		//放映版本
		detail.append(showtime.getVersion());	
		versionTextView.setText(showtime.getVersion().toString());
		//放映时长
		if(showtime.getDuration() > 0) {
			detail.append("(" + showtime.getDuration()
					+ getString(R.string.minutes) + ") ");	
			duraionTextView.setText("(" + showtime.getDuration()
					+ getString(R.string.minutes) + ") ");
		} else {
			duraionTextView.setText("");
		}
		//放映价格
		if(showtime.getPrice() != null && showtime.getPrice().length() > 0) {
			detail.append(getString(R.string.cinema_price)
							+ showtime.getPrice());
			priceTextView.setText(getString(R.string.cinema_price)
					+ showtime.getPrice());
		} else {
			priceTextView.setText("");
		}		
		//放映厅
		detail.append("   "+ showtime.getHall());	
		HallTextView.setText(showtime.getHall());
		showtimeDetail.setText(detail);	
	}
	
	/**
	 * Previous is off at the first entry or when the previous showtime has already started, and on
	 * when it starts later than now; next is off only at the last entry. A previous showtime
	 * starting exactly now matches neither case, so the button keeps its state. With three entries
	 * and pos 0, previous is off and next is on.
	 */
	private void checkButton(){
		if (pos ==0 ||list.get(pos -1).getTime() <System.currentTimeMillis()){
			prevSessionBtn.setEnabled(false);
		}
		if(pos == list.size()-1){
			nextSessionBtn.setEnabled(false);			
		}	
		if (pos > 0 && list.get(pos -1).getTime() >System.currentTimeMillis()){
			prevSessionBtn.setEnabled(true);
		}
		if (pos <list.size()-1){
			nextSessionBtn.setEnabled(true);	
		}
	}
	

	@Override
	void doOperation() {	
		
		// These locals are looked up again by id; they hide the fields but refer to the same
		// buttons.
		Button nextSessionBtn = (Button) findViewById(R.id.btn_next_session);
		Button prevSessionBtn = (Button) findViewById(R.id.btn_prev_session);
		View.OnClickListener lsner = new View.OnClickListener() {
			public void onClick(View v) {	
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netinfo = cm.getActiveNetworkInfo();
				// With no active network, the flag is set and an alert is shown with its vertical
				// offset set to 120; the next onResume finishes the screen because the flag is
				// set.
				if(netinfo == null) {
					haveNetError = true;
					AlertDialog dialog = new AlertDialog.Builder(MovieSessionDetailActivity.this).create();
					dialog.setTitle(getString(R.string.alert));
					dialog.setMessage(MovieSessionDetailActivity.this.getResources().getText(
                        R.string.no_connections));
					Window w = dialog.getWindow();
					WindowManager.LayoutParams wl = w.getAttributes();  
					wl.y = 120;
					w.setAttributes(wl);	
					dialog.show();
				}else{
					// The clicked button's id decides the step, and the result is clamped to 0 and
					// list.size() - 1, so a tap past either end leaves the position at that end.
					if(v.getId() == R.id.btn_next_session)
						pos++;
					else if(v.getId() == R.id.btn_prev_session)
						pos--;
					if(pos < 0) 
						pos = 0;
					if (pos >= list.size()){
						pos = list.size()-1;						
					}
					checkButton();
					final Showtime showtime = list.get(pos);
					showtimeTime.setText(MtimeUtils.getTime(showtime.getTime()));
					// The start time updates at once, and the detail line shows a placeholder
					// until the fetch for the new id returns.
					showtimeDetail.setText("Loading...");				
					final int showtimeId = showtime.getId();					
					new Task() {
						Showtime showtime;
	
						@Override
						public void after() {						
							if(showtime == null) {
								MtimeUtils.gotoErrorActivity(MovieSessionDetailActivity.this);
							} else {
								showShowtime(showtime);
							}
						}
	
						@Override
						public void before() throws Exception {
							showtime = rs.getShowtimeDetail(showtimeId);
						}
						
					}.start();
				}
			}
		};		
		nextSessionBtn.setOnClickListener(lsner);
		prevSessionBtn.setOnClickListener(lsner);
		
		((Button) findViewById(R.id.btn_select_this_session)).setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(MovieSessionDetailActivity.this, MovieSessionSelectedActivity.class);
				intent.putExtra("movie_id", movieId);
				intent.putExtra("movie_name", movieName);
				// Sends the id of the showtime at the current pos, which can differ from
				// showtimeId after stepping.
				intent.putExtra("showtime_id", list.get(pos).getId());
				intent.putExtra("cinema_name", cinemaName);				
				startActivity(intent);
			}
		});;
		
		// Loads the detail of the showtime opened from the intent; a null result opens the error
		// screen.
		new Task() {
			Showtime showtime;

			@Override
			public void after() {
				if(showtime == null) {
					MtimeUtils.gotoErrorActivity(MovieSessionDetailActivity.this);
				} else {
					showShowtime(showtime);
				}
			}

			@Override
			public void before() throws Exception {
				showtime = rs.getShowtimeDetail(showtimeId);
			}
			
		}.start();
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);		
		
		// Closes the screen on resume when a missing network was flagged, including a flag set by
		// the step listener.
		if (haveNetError){
			finish();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
}
