/*
 * Shows a movie's hot topics as a scrolling banner with a "more" link on the movie detail page.
 * Child views are found in onFinishInflate, so setData must be called after inflation. setData
 * wires the "more" link to the topic list. When a list is given, it also fills the banner and
 * makes each item tap submit a "topic"/"showTopic" statistic before opening that topic's detail.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dravenix.R;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.community.topic.bean.HotTopicBean;
import com.dravenix.bussiness.community.topic.widget.HotTopicScrollView;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.Navigator;

import java.util.List;

/**
 * 热门话题view
 * 
 * @deprecated
 */
@Deprecated
public class MovieContentHotTopicView extends LinearLayout {

	private HotTopicScrollView mBannerView;
	private View mMoreView;
	
	/**
	 * Both shorter constructors chain to the three-argument one, passing null attributes and style
	 * 0.
	 */
	public MovieContentHotTopicView(Context context) {
		this(context, null);
	}
	
	
	public MovieContentHotTopicView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	
	public MovieContentHotTopicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	
	private void init() {
		mMoreView = findViewById(R.id.movie_hot_topic_title_more);
		
		mBannerView = findViewById(R.id.view_movie_hot_topic_banner_view);
	}
	
	
	protected void onFinishInflate() {
		super.onFinishInflate();

		init();
	};
	
	/**
	 * A null source leaves the banner untouched, but the "more" link is still wired. The listeners
	 * capture the activity, movie id and movie name given here.
	 */
	public void setData(final MovieInfoActivity activity,final String movieId,final String movieName, List<HotTopicBean> source) {
		mMoreView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Navigator.startHotTopicList(getContext(),activity.getPageStatistic().toString(),1,movieId,movieName);
			}
		});
		if(mBannerView != null && source != null) {
			mBannerView.setDatas(source);
			mBannerView.setOnHotTopicItemListener(new HotTopicScrollView.HotTopicItemListener() {

				@Override
				public void onOpinionClick(View pager, int position, long id, int pagerType) {

				}

				/**
				 * 事件监听
				 */
				@Override
				public void onItemClick(int position, HotTopicBean bean) {
					// The event carries the movie id, topic id and topic type. The built bean's
					// string form is handed to the topic detail screen.
					StatisticParamsBuilder builder = new StatisticParamsBuilder();
					builder.put("movieID",movieId).put("topicID",String.valueOf(bean.topicId)).put("topicType",String.valueOf(bean.topicType));
					StatisticPageBean bean1 = activity.buildStatisticBean("topic",null,"showTopic",null,null,null,builder.build()
					);
					StatisticManager.getInstance().submit(bean1);
					Navigator.startTopicDetail(getContext(),bean.topicId,bean.title,bean.topicType,bean1.toString());
				}
			});
		}
	}
}
