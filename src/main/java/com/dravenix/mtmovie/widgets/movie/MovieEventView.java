/*
 * Shows the movie's anecdote block. After inflation it looks up its child views, and
 * onRefreshView, called with the hosting MovieInfoActivity and the detail bean, either hides the
 * whole block or fills in its title and first entry. A tap on the block or its header records
 * click statistics and opens MovieSecretActivity for the current movie. Taps before the first
 * refresh do nothing, because onClick needs the activity that onRefreshView saves.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.ExtendMovieDetaiBean;
import com.dravenix.beans.MovieEventsBean;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.MovieSecretActivity;
import com.dravenix.util.StatHelper;

import java.util.List;

public class MovieEventView extends RelativeLayout implements View.OnClickListener {

	private RelativeLayout eventTitle;
	private LinearLayout event1;
	private LinearLayout event2;
	private LinearLayout event3;

	private TextView title;
	private TextView txt1;
	private TextView txt2;
	private TextView txt3;

	private MovieInfoActivity activity;

	public MovieEventView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		init();
	}

	private void init() {
		eventTitle = ((RelativeLayout) findViewById(R.id.event_title));
		event1 = ((LinearLayout) findViewById(R.id.event1));
		event2 = ((LinearLayout) findViewById(R.id.event2));
		event3 = ((LinearLayout) findViewById(R.id.event3));

		title = (TextView) findViewById(R.id.title);
		txt1 = (TextView) findViewById(R.id.txt1);
		txt2 = (TextView) findViewById(R.id.txt2);
		txt3 = (TextView) findViewById(R.id.txt3);

		this.setOnClickListener(this);
		eventTitle.setOnClickListener(this);
	}

	public void onRefreshView(MovieInfoActivity activity,
							  ExtendMovieDetaiBean bean, String movieId) {
		this.activity = activity;
		// A null bean, null events or a zero event count hides the whole block. The count decides
		// this, not the list size, so a positive count with an empty list shows only the title.
		if (bean ==null||bean.getEvents()==null||bean.getEvents().getEventCount() == 0) {
			this.setVisibility(View.GONE);
			return;
		} else {
			this.setVisibility(View.VISIBLE);
		}
		// Rows are reset to hidden on each refresh so a reused view keeps none from earlier data;
		// only the first row is shown again below.
		event1.setVisibility(View.GONE);
		event2.setVisibility(View.GONE);
		event3.setVisibility(View.GONE);
		MovieEventsBean bean2=bean.getEvents();
		if (bean2!=null) {
			title.setText(String.format(getResources().getString(R.string.st_movie_info_event), bean2.getEventCount()));
			List<String> events=bean2.getList();
			if (events==null||events.size()<=0) {
				return;
			}else {
				txt1.setText(Html.fromHtml(events.get(0)));
				// LinkMovementMethod makes the anchors produced by Html.fromHtml respond to taps
				// inside the text.
				txt1.setMovementMethod(LinkMovementMethod.getInstance());
				event1.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if(activity!=null){
			String fromPage = activity.pageName;
			String fromPath = activity.buildStatPath("anecdote", null, null, null, null, null);
			StatHelper.sendClickStat(fromPage, fromPath, "movieID", activity.movieId);
			if (v.getId()==R.id.event_title) {//更多看点
				StatService.onEvent(activity, "10094", "更多看点");
			}else {
				StatService.onEvent(activity, "10094", "看点（即“关于《xxx》你该知道的事”）");
			}
			Intent in = new Intent();
			in.putExtra(FrameApplication.getInstance().MOVIE_ID, activity.movieId);
			activity.openActivity(MovieSecretActivity.class, in);
			
		}
	}

}
