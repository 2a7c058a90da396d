/*
 * A LinearLayout section on the movie detail screen that lists entry tiles (community, media
 * reviews, quotes, producers, behind-the-scenes, more) in a grid and opens the matching screen
 * when one is tapped. After inflation, onFinishInflate calls init, which wires the grid, its
 * adapter and the bottom "more" button. Each onRefreshView overload updates one of two source
 * beans and then calls getAdapterDatas, which rebuilds a single shared list from both beans. The
 * adapter holds that same list instance. Clicks do nothing until the first refresh has stored the
 * host activity.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.CommunityBean;
import com.dravenix.beans.ExtendMovieDetaiBean;
import com.dravenix.beans.MovieDataBankEntryBean;
import com.dravenix.beans.MovieDetailBean;
import com.dravenix.mtmovie.AdvRecommendActivity;
import com.dravenix.mtmovie.ClassicLinesActivity;
import com.dravenix.mtmovie.MediaReviewActivity;
import com.dravenix.mtmovie.MovieBehindActivity;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.MovieMoreInfoActivity;
import com.dravenix.mtmovie.ProducerListActivity;
import com.dravenix.mtmovie.widgets.MovieRelationGridView;
import com.dravenix.util.StatHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关资料区域
 * 
 */
public class MovieRelationView extends LinearLayout implements View.OnClickListener {
	/**
	 * Type codes for the tiles. They are final constants so they can serve as switch case labels.
	 * Their numeric order does not set display order; getAdapterDatas does.
	 */
	private final byte typeCommunity = 0,// 影视圈入口
			typeMedia = 1,// 媒体评论入口
			typeDialogue = 2,// 经典台词入口
			typeProducer = 3,// 制作发行入口
			typeBehind = 4,// 幕后制作入口
			typeMore = 5;// 更多资料入口

	/**
	 * Stored only on the first refresh and never replaced. While it is null, both the grid click
	 * handler and onClick ignore taps.
	 */
	private MovieInfoActivity activity;

	/**
	 * Non-null only when the last basic-detail refresh had a community with a non-empty URL.
	 */
	private CommunityBean communityBean;
	/**
	 * Entry flags and counts from the extended detail. It is null until that overload runs or when
	 * its data is missing.
	 */
	private MovieDataBankEntryBean bankEntrybean;

	private MovieRelationGridView gridView;
	private LinearLayout bottomMore;

	private GridAdapter adapter;

	/**
	 * Always the same list object: getAdapterDatas clears and refills it in place and returns it.
	 * The adapter is handed this instance, so both share one list.
	 */
	private List<RelationData> relationDatas = new ArrayList<MovieRelationView.RelationData>();

	/**
	 * The two-argument constructor is the one used for XML inflation. It keeps the context so the
	 * adapter can inflate rows later.
	 */
	public MovieRelationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public Context context;

	/**
	 * Uses findViewById on children, so it must run after inflation; onFinishInflate is where it
	 * is called.
	 */
	private void init() {
		bottomMore = (LinearLayout) findViewById(R.id.bottom_more);
		gridView = (MovieRelationGridView) findViewById(R.id.grid);

		adapter = new GridAdapter();
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position is rechecked against the list size because a refresh can rebuild
				// the list between layout and tap.
				if (activity != null && relationDatas != null
						&& relationDatas.size() > position) {
					RelationData data = relationDatas.get(position);
					Intent intent = new Intent();
					switch (data.type) {
					case typeCommunity:
						FrameApplication.getInstance().getClass();
						// The community URL comes from the activity's movieDetail, not from
						// communityBean. It is sent as the "advertId" extra, and this is the only
						// case that starts its screen with startActivity directly.
						StatHelper.logEvent(activity.statPageName, activity.buildStatPath("communityEntrance", null, null, null, null, null), "url", activity.movieDetail.getCommunity().getUrl());
						intent.putExtra("advertId", activity.movieDetail.getCommunity().getUrl());
						FrameApplication.getInstance().getClass();
						intent.putExtra("showtitle", true);
						intent.setClass(activity, AdvRecommendActivity.class);
						activity.startActivity(intent);
						break;
					case typeMedia:
						// This case and the next four follow one pattern. Each logs a StatHelper
						// event with its own path segment and a StatService event "10094" with a
						// label, then passes "movie_id" and opens its screen through
						// launchActivity.
						StatHelper.logEvent(activity.statPageName, activity.buildStatPath("otherInformation", null, "mediaEvaluation", null, null, null), "movieID", activity.movieId);
						FrameApplication.getInstance().getClass();
						StatService.onEvent(activity, "10094", "媒体评论");
						
						FrameApplication.getInstance().getClass();
						intent.putExtra("movie_id", activity.movieId);
						activity.launchActivity(MediaReviewActivity.class, intent);
						break;
					case typeDialogue:
						StatHelper.logEvent(activity.statPageName, activity.buildStatPath("otherInformation", null, "quotes", null, null, null), "movieID", activity.movieId);
						FrameApplication.getInstance().getClass();
						StatService.onEvent(activity, "10094", "经典台词");
						
						FrameApplication.getInstance().getClass();
						intent.putExtra("movie_id", activity.movieId);
						activity.launchActivity(ClassicLinesActivity.class, intent);
						break;
					case typeProducer:
						StatHelper.logEvent(activity.statPageName, activity.buildStatPath("otherInformation", null, "productionRelease", null, null, null), "movieID", activity.movieId);
						FrameApplication.getInstance().getClass();
						StatService.onEvent(activity, "10094", "制作发行");
						
						FrameApplication.getInstance().getClass();
						intent.putExtra("movie_id", activity.movieId);
						activity.launchActivity(ProducerListActivity.class, intent);
						break;
					case typeBehind:
						StatHelper.logEvent(activity.statPageName, activity.buildStatPath("otherInformation", null, "behind", null, null, null), "movieID", activity.movieId);
						FrameApplication.getInstance().getClass();
						StatService.onEvent(activity, "10094", "幕后制作");
						
						FrameApplication.getInstance().getClass();
						intent.putExtra("movie_id", activity.movieId);
						activity.launchActivity(MovieBehindActivity.class, intent);
						break;
					case typeMore:
						StatHelper.logEvent(activity.statPageName, activity.buildStatPath("otherInformation", null, "more", null, null, null), "movieID", activity.movieId);
						FrameApplication.getInstance().getClass();
						StatService.onEvent(activity, "10094", "更多资料");
						
						FrameApplication.getInstance().getClass();
						intent.putExtra("movie_id", activity.movieId);
						activity.launchActivity(MovieMoreInfoActivity.class, intent);
						break;
					default:
						break;
					}
				}
			}
		});
		// The bottom button is handled by onClick. It is shown only when no "more" tile was added
		// to the grid.
		bottomMore.setOnClickListener(this);
		gridView.setAdapter(adapter);
	}

	/**
	 * Refresh from basic movie detail. It only replaces the community part. For example, a
	 * community whose URL is empty gives communityBean = null, so the community tile disappears on
	 * the rebuild.
	 */
	public void onRefreshView(MovieInfoActivity activity,
			MovieDetailBean movieDetailBean, String movieId) {
		if (movieDetailBean != null && movieDetailBean.getCommunity() != null
				&& !TextUtils.isEmpty(movieDetailBean.getCommunity().getUrl())) {
			communityBean = movieDetailBean.getCommunity();
		} else {
			communityBean = null;
		}
		if (this.activity == null) {
			this.activity = activity;
		}
		// The rebuild reads both communityBean and bankEntrybean, so the result of either overload
		// reflects whichever data each source last supplied.
		relationDatas = getAdapterDatas();
		adapter.setDatas(relationDatas);
		// Hides the whole section when no tile qualifies. The bottom button's own visibility no
		// longer matters in that case.
		if (relationDatas != null && relationDatas.size() != 0) {
			setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.GONE);
		}
	}

	/**
	 * Refresh from extended movie detail. It only replaces bankEntrybean and rebuilds exactly as
	 * the other overload does.
	 */
	public void onRefreshView(MovieInfoActivity activity,
			ExtendMovieDetaiBean extendMovieDetaiBean, String movieId) {
		if (extendMovieDetaiBean != null
				&& extendMovieDetaiBean.getMovieDataBankEntryBean() != null) {
			bankEntrybean = extendMovieDetaiBean.getMovieDataBankEntryBean();
		} else {
			bankEntrybean = null;
		}
		if (this.activity == null) {
			this.activity = activity;
		}
		relationDatas = getAdapterDatas();
		adapter.setDatas(relationDatas);
		if (relationDatas != null && relationDatas.size() != 0) {
			setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.GONE);
		}
	}

	/**
	 * Builds tiles in a fixed order: media, quotes, producers, behind. Community is then put in
	 * front, and a "more" tile may be appended. A count of -1 marks a tile with no number to show.
	 */
	private List<RelationData> getAdapterDatas() {
		relationDatas.clear();
		if (bankEntrybean != null) {
			boolean isMediaReview = bankEntrybean.isMediaReview();
			int mediaReviewCount = bankEntrybean.getMediaReviewCount();
			// A media tile needs both the flag and a positive count. The quote and producer tiles
			// below use the same rule.
			if (isMediaReview && mediaReviewCount > 0) {
				relationDatas.add(new RelationData(typeMedia,
						bankEntrybean.getMediaReviewCount()));
			}

			boolean isClassicLines = bankEntrybean.isClassicLines();
			int classicLinesCount = bankEntrybean.getClassicLinesCount();
			if (isClassicLines && classicLinesCount > 0) {
				relationDatas.add(new RelationData(typeDialogue,
						bankEntrybean.getClassicLinesCount()));
			}

			boolean isCompany = bankEntrybean.isCompany();
			int companyCount = bankEntrybean.getCompanyCount();
			if (isCompany && companyCount > 0) {
				relationDatas.add(new RelationData(typeProducer,
						bankEntrybean.getCompanyCount()));
			}

			boolean isBehind = bankEntrybean.isBehind();
			// Behind-the-scenes depends on its flag alone and never carries a count.
			if (isBehind) {
				relationDatas.add(new RelationData(typeBehind, -1));
			}
		}

		// 增加影视圈，且确保影视圈在最顶部
		if (communityBean != null) {
			// Stays -1 when the count string is null or not a number, because Integer.parseInt
			// throws and the exception is swallowed.
			int count = -1;
			try {
				count = Integer.parseInt(communityBean.getCount());
			} catch (Exception e) {
			}
			// Inserted at index 0 after the other tiles are added, so community is always first.
			relationDatas.add(0, new RelationData(typeCommunity, count));
		}

		// 是否需要添加更多按钮
		if (relationDatas.size() % 2 != 0 && relationDatas.size() != 0) {
			relationDatas.add(new RelationData(typeMore, -1));
			bottomMore.setVisibility(View.GONE);
		} else {
			bottomMore.setVisibility(View.VISIBLE);
		}
		return relationDatas;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		init();
	}

	/**
	 * Only the bottom button is handled. Unlike the grid's "more" tile, it logs only the
	 * StatService event before opening the same screen.
	 */
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		if (activity != null) {
			switch (arg0.getId()) {
			case R.id.bottom_more:// 更多
				FrameApplication.getInstance().getClass();
				StatService.onEvent(activity, "10094", "更多资料");
				
				FrameApplication.getInstance().getClass();
				intent.putExtra("movie_id", activity.movieId);
				activity.launchActivity(MovieMoreInfoActivity.class, intent);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * One grid tile: a type code plus its count, where -1 means no count.
	 */
	class RelationData {
		public RelationData(byte type, int num) {
			this.type = type;
			this.num = num;
		}

		byte type = 0;
		int num;

		public int getNum() {
			return num;
		}

		/**
		 * Returns the decimal text of num, for example "12" for 12.
		 */
		public String getStrNum() {
			String stringNum = "0";
			try {
				stringNum = String.valueOf(num);
			} catch (Exception e) {
			}
			return stringNum;
		}

		/**
		 * Returns -1 for an unknown type, and getView then leaves the icon untouched.
		 */
		public int getIconResId() {
			int ret = -1;
			switch (type) {
			case typeCommunity:
				ret = R.drawable.relation_icon_01;
				break;
			case typeMedia:
				ret = R.drawable.relation_icon_02;
				break;
			case typeDialogue:
				ret = R.drawable.relation_icon_03;
				break;
			case typeProducer:
				ret = R.drawable.relation_icon_04;
				break;
			case typeBehind:
				ret = R.drawable.relation_icon_05;
				break;
			case typeMore:
				ret = R.drawable.relation_icon_06;
				break;
			}
			return ret;
		}

		public String getTitle() {
			String ret = "";
			switch (type) {
			case typeCommunity:
				ret = MovieRelationView.this.getResources().getString(
						R.string.st_community);
				break;
			case typeMedia:
				ret = MovieRelationView.this.getResources().getString(
						R.string.st_media);
				break;
			case typeDialogue:
				ret = MovieRelationView.this.getResources().getString(
						R.string.st_dialogue);
				break;
			case typeProducer:
				ret = MovieRelationView.this.getResources().getString(
						R.string.st_producer);
				break;
			case typeBehind:
				ret = MovieRelationView.this.getResources().getString(
						R.string.st_behind);
				break;
			case typeMore:
				ret = MovieRelationView.this.getResources().getString(
						R.string.st_relation_more);
				break;
			}
			return ret;
		}

		/**
		 * Only community, media, quotes and producers get a resolved color. Behind and more return
		 * -1, which makes getView hide the count view entirely.
		 */
		public int getNumColor() {
			int ret = -1;
			switch (type) {
			case typeCommunity:
			case typeMedia:
			case typeDialogue:
			case typeProducer:
				ret = R.color.color_999999;
				break;
			}
			if (ret != -1)
				ret = MovieRelationView.this.getResources().getColor(ret);
			return ret;
		}

		/**
		 * Subtitle text for each type, or an empty string for an unknown code.
		 */
		public String getInfo() {
			String ret = "";
			switch (type) {
			case typeCommunity:
				ret = MovieRelationView.this.getResources().getString(
						R.string.st_community_info);
				break;
			case typeMedia:
				ret = MovieRelationView.this.getResources().getString(
						R.string.st_media_info);
				break;
			case typeDialogue:
				ret = MovieRelationView.this.getResources().getString(
						R.string.st_dialogue_info);
				break;
			case typeProducer:
				ret = MovieRelationView.this.getResources().getString(
						R.string.st_producer_info);
				break;
			case typeBehind:
				ret = MovieRelationView.this.getResources().getString(
						R.string.st_behind_info);
				break;
			case typeMore:
				ret = MovieRelationView.this.getResources().getString(
						R.string.st_relation_more_info);
				break;
			}
			return ret;
		}
	}

	/**
	 * Renders tiles from the list it was handed, which is normally the outer view's shared list.
	 */
	public class GridAdapter extends BaseAdapter {
		List<RelationData> relationDatas = new ArrayList<RelationData>();

		/**
		 * A null argument is ignored and the previous list is kept, with no change notification.
		 */
		public void setDatas(List<RelationData> datas) {
			if (datas != null) {
				this.relationDatas = datas;
				notifyDataSetChanged();
			}
			return;
		}

		@Override
		public int getCount() {
			return relationDatas.size();
		}

		/**
		 * Out-of-range positions return null instead of throwing.
		 */
		@Override
		public RelationData getItem(int postion) {
			if (postion >= 0 && postion < relationDatas.size())
				return relationDatas.get(postion);
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		/**
		 * Recycles row views through a Holder kept in the view tag. A row is inflated only when no
		 * recycled view is passed in.
		 */
		@Override
		public View getView(int position, View contentView, ViewGroup arg2) {
			Holder holder;
			if (contentView == null) {
				holder = new Holder();
				// Inflated without a parent, so the root layout params of the item layout are not
				// applied.
				contentView = LayoutInflater.from(context).inflate(
						R.layout.movie_relation_item, null);
				holder.name = (TextView) contentView.findViewById(R.id.name);
				holder.info = (TextView) contentView.findViewById(R.id.info);
				holder.num = (TextView) contentView.findViewById(R.id.num);
				holder.icon = (ImageView) contentView.findViewById(R.id.icon);

				contentView.setTag(holder);
			} else {
				holder = (Holder) contentView.getTag();
			}

			// Reads the list directly, without the bounds check that getItem has, so the position
			// must come from getCount.
			RelationData data = relationDatas.get(position);
			int iconResId = data.getIconResId();
			if (iconResId != -1)
				holder.icon.setImageResource(iconResId);
			// Visibility of the count follows the color rule, and the number text is set
			// separately below.
			int numColorId = data.getNumColor();
			if (numColorId != -1) {
				holder.num.setVisibility(View.VISIBLE);
				holder.num.setTextColor(numColorId);
			} else {
				holder.num.setVisibility(View.GONE);
			}
			// The count is shown only when positive, so -1 sentinels never appear as
			// text.
			if (data.getNum() > 0)
				holder.num.setText(data.getStrNum());
			else
				holder.num.setText("");
			// Title and subtitle come from resources each time a row is bound.
			holder.name.setText(data.getTitle());
			holder.info.setText(data.getInfo());
			return contentView;
		}

		/**
		 * Caches the row's child views so a recycled row skips findViewById.
		 */
		class Holder {
			TextView name;
			TextView info;
			TextView num;
			ImageView icon;
		}
	}
}
