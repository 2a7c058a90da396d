/*
 * Shows up to three of a movie's event lines as HTML text with clickable links, under a title that
 * gives the total event count. onFinishInflate runs init to find the rows and to register this
 * view as click listener on itself and on the title. onRefreshView then fills or hides the rows
 * from the bean. Every click opens MovieSecretActivity for the current movie through the shared
 * MovieInfoActivity instance; only the analytics label differs between a title click and any other
 * click.
 */
package com.dravenix.mtmovie.widgets;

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
import com.dravenix.R;
import com.dravenix.beans.ExtendMovieDetaiBean;
import com.dravenix.beans.MovieEventsBean;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.MovieSecretActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.util.List;

public class MovieEventView extends RelativeLayout implements View.OnClickListener{
	private LinearLayout event1,event2,event3 ;
	private TextView title,txt1,txt2,txt3;
	public MovieEventView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	private void init(){
		event1 = (LinearLayout) findViewById(R.id.event1);
		event2 = (LinearLayout) findViewById(R.id.event2);
		event3 = (LinearLayout) findViewById(R.id.event3);
		title = (TextView) findViewById(R.id.title);
		txt1 = (TextView) findViewById(R.id.txt1);
		txt2 = (TextView) findViewById(R.id.txt2);
		txt3 = (TextView) findViewById(R.id.txt3);
		setOnClickListener(this);
		title.setOnClickListener(this);
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		init();
	}
	public void onRefreshView(ExtendMovieDetaiBean movieInfoBean,String name){
		// No events, or a count of zero, hides the whole view and leaves the rows untouched.
		if(movieInfoBean == null || movieInfoBean.getEvents() == null || movieInfoBean.getEvents().getEventCount() == 0){
			setVisibility(View.GONE);
			return ;
		}
		setVisibility(View.VISIBLE);
		// All three rows are reset to hidden so a refresh with fewer events does not leave rows
		// from an earlier, longer list on screen.
		event1.setVisibility(View.GONE);
		event2.setVisibility(View.GONE);
		event3.setVisibility(View.GONE);
		
		MovieEventsBean bean = movieInfoBean.getEvents();
		if(bean != null){
			// The count comes from getEventCount, so the title can report more events than the
			// three rows show.
			title.setText(String.format(getResources().getString(R.string.st_movie_info_event), bean.getEventCount()));
			List<String> eventList = bean.getList();
			if(eventList != null && eventList.size() > 0){
				// With five entries, indices 0 to 2 fill the rows and index 3 hits the return, so
				// the remaining entries are never read.
				for(int i = 0;i < eventList.size();i++){
					if(i == 0){
						event1.setVisibility(View.VISIBLE);
						txt1.setText(Html.fromHtml(eventList.get(i)));
						// LinkMovementMethod makes the links in the HTML text respond to taps.
						txt1.setMovementMethod(LinkMovementMethod.getInstance());
						
					}else if(i  == 1){
						event2.setVisibility(View.VISIBLE);
						txt2.setText(Html.fromHtml(eventList.get(i)));
						txt2.setMovementMethod(LinkMovementMethod.getInstance());
					}else if(i == 2){
						event3.setVisibility(View.VISIBLE);
						txt3.setText(Html.fromHtml(eventList.get(i)));
						txt3.setMovementMethod(LinkMovementMethod.getInstance());
					}else{
						return ;
					}
				}
			}
		}
	}
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// Without the activity there is no movie id to pass and nothing to launch from, so the
		// click is dropped.
		if(MovieInfoActivity.getInstance() == null)return ;
		if(v.getId() == R.id.title){
			StatService.onEvent(MovieInfoActivity.getInstance(), "10094","更多看点");
		}else{
			StatService.onEvent(MovieInfoActivity.getInstance(), "10094","看点（即“关于《xxx》你该知道的事”）");
		}
		Intent intent = new Intent();
		intent.putExtra("movie_id", MovieInfoActivity.getInstance().movieId);
		MovieInfoActivity.getInstance().launchActivity(MovieSecretActivity.class, intent);
	}
}
