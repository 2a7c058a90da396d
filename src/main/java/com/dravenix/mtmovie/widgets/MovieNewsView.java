/*
 * Shows the first of a movie's related news items: the news count, two title lines, a relative or
 * absolute publish time and an image. onFinishInflate runs init, which makes both the whole view
 * and the count label send clicks to onClick. onRefreshView stores the shown item in bean, and
 * onClick uses it to choose a target. A tap on the count label, or any tap while bean is null,
 * opens the news list; otherwise the item opens as an image page or a detail page, chosen by its
 * type. Activity launching, image loading and analytics go through the MovieInfoActivity instance.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.beans.ExtendMovieDetaiBean;
import com.dravenix.beans.MovieNewsBean;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.MovieNewsActivity;
import com.dravenix.mtmovie.RecommendMovieNewsDetailActivity;
import com.dravenix.mtmovie.RecommendNewsImgActivty;
import com.dravenix.util.WebViewUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

public class MovieNewsView extends LinearLayout implements View.OnClickListener{
	/**
	 * Set by onRefreshView; it stays null until a news list with at least one item has been shown,
	 * and onClick then treats any tap as a request for the full list.
	 */
	private MovieNewsBean bean;
	private TextView num,title,info,time;
	private ImageView img;
	public MovieNewsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	private void init(){
		num = (TextView) findViewById(R.id.news_num);
		title = (TextView) findViewById(R.id.title);
		info = (TextView) findViewById(R.id.info);
		time = (TextView) findViewById(R.id.time);
		img = (ImageView) findViewById(R.id.img);
		this.setOnClickListener(this);
		num.setOnClickListener(this);
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		init();
	}
	public void onRefreshView(ExtendMovieDetaiBean movieInfoBean,String name){
		if(movieInfoBean == null || movieInfoBean.getNews() == null || movieInfoBean.getNews().size() == 0)setVisibility(View.GONE);
		else{
			setVisibility(View.VISIBLE);
			// Only the first item is shown; the count label reports how many there are in total.
			bean = movieInfoBean.getNews().get(0);
			num.setText(String.format(getResources().getString(R.string.st_movie_info_news), bean.getNewCount()));
			title.setText(bean.getTitle());
			info.setText(bean.getTitle2());
			// The seconds elapsed since the publish time, divided by 60, pick the format: under 60
			// and under 1440 use the two short forms, and larger values format the publish time
			// shifted by 60 * 60 * 8 (28800) seconds with DateUtil.sdf1. Server times run 8 hours
			// ahead, so the device time is shifted the same way.
			long t = System.currentTimeMillis() / 1000 + 60 * 60 * 8 - bean.getPublishTime();
			// Whole minutes, using integer division: t = 150 gives 2 minutes ago; t = 5400 gives
			// quot 90, and 90 / 60 = 1 hour ago; t of 86400 or more reaches quot 1440 and shows
			// the date.
			long quot = t/60;
			String str = "";
			if(quot < 60){
				str = String.format("%d分钟前", quot);
			}else if(quot < 1440){
				str = String.format("%d小时前", quot/60);
			}else{
				str = DateUtil.getLongToDate(DateUtil.sdf1, bean.getPublishTime() + 60 * 60 * 8);
			}
			time.setText(str);
			// Until the image view is measured its size reads 0, so 240 by 180 is requested
			// instead.
			MovieInfoActivity.getInstance().imageLoader.displayImage(bean.getImage(), img, 0, 0,
					img.getMeasuredWidth() == 0 ? 240 :img.getMeasuredWidth(),
					img.getMeasuredHeight() == 0 ? 180 :img.getMeasuredHeight(),
					4, null);
		}
	}
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		Intent intent = new Intent();
		if(v.getId() == R.id.news_num || bean == null){
			StatService.onEvent(MovieInfoActivity.getInstance(), "10094","更多关联新闻");
			intent.putExtra("movie_id", MovieInfoActivity.getInstance().movieId);
			// An empty name is passed while the movie detail is not loaded yet.
			intent.putExtra("movie_name", MovieInfoActivity.getInstance().movieDetail == null ? "" :MovieInfoActivity.getInstance().movieDetail.getTitle());
			MovieInfoActivity.getInstance().launchActivity(MovieNewsActivity.class, intent);
		}else{
			StatService.onEvent(MovieInfoActivity.getInstance(), "10094","关联新闻");
			String id = String.valueOf(bean.getId());
			// Records the id as seen under the movie type before the item is opened.
			WebViewUtil.saveSeenRecord(id,"seen_type_movie");
			intent.putExtra("news_id", id);
			// Type 1 opens the image viewer; any other type opens the detail page.
			if(bean.getType() == 1){
				MovieInfoActivity.getInstance().launchActivity(RecommendNewsImgActivty.class, intent);
			}else{
				MovieInfoActivity.getInstance().launchActivity(RecommendMovieNewsDetailActivity.class, intent);
			}
		}
	}
}
