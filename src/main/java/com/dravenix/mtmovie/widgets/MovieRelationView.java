/*
 * Builds a grid of related-content entries for a movie from a MovieDataBankEntryBean and sends
 * taps on them to other screens. onFinishInflate must run before onRefreshView, because init looks
 * up bottomMore and gridView, which getAdapterDatas and onRefreshView then use. onRefreshView
 * turns the bean into a list of RelationData, each tagged with one of the byte type constants, and
 * hands that list to GridAdapter. RelationData maps its type to an icon, a number color, a title
 * and an info text. Both the item listener and onClick log a StatService event and launch an
 * activity through the current MovieInfoActivity instance, passing a movie_id extra.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.content.Intent;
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
import com.dravenix.R;
import com.dravenix.beans.ExtendMovieDetaiBean;
import com.dravenix.beans.MovieDataBankEntryBean;
import com.dravenix.mtmovie.ClassicLinesActivity;
import com.dravenix.mtmovie.MediaReviewActivity;
import com.dravenix.mtmovie.MovieBehindActivity;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.MovieMoreInfoActivity;
import com.dravenix.mtmovie.MovieSoundTrackActivity;
import com.dravenix.mtmovie.ProducerListActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联信息
 * 
 */
public class MovieRelationView extends LinearLayout implements View.OnClickListener {
	private LinearLayout bottomMore;
	private MovieRelationGridView gridView;
	private GridAdapter adapter;
	public Context context;
	private String movieId;
	/**
	 * Same list that is handed to GridAdapter; the item listener indexes it by grid position, so
	 * it is always replaced together with the adapter.
	 */
	List<RelationData> relationDatas;
	/**
	 * Type codes stored in RelationData.type; they pick the icon, color, texts and target
	 * activity. They are final with constant initializers, which lets them serve as switch case
	 * labels.
	 */
	private final byte typeDialogue = 0;
	private final byte typeProducer = 1;
	private final byte typeMedia = 2;
	private final byte typeBehind = 3;
	private final byte typeSound = 4;
	private final byte typeMore = 5;

	public MovieRelationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * Adds one entry per section whose flag is set and whose count is above zero, in this fixed
	 * order. The behind-the-scenes entry needs only its flag and carries -1, so no number is shown
	 * for it.
	 */
	private List<RelationData> getAdapterDatas(MovieDataBankEntryBean data) {
		List<RelationData> datas = new ArrayList<RelationData>();
		if (data.isClassicLines() && data.getClassicLinesCount() > 0) {
			datas.add(new RelationData(typeDialogue, data
					.getClassicLinesCount()));
		}
		if (data.isCompany() && data.getCompanyCount() > 0) {
			datas.add(new RelationData(typeProducer, data
					.getCompanyCount()));
		}
		if (data.isMediaReview()
				&& data.getMediaReviewCount() > 0) {
			datas.add(new RelationData(typeMedia, data
					.getMediaReviewCount()));
		}
		if (data.isBehind()) {
			datas.add(new RelationData(typeBehind, -1));
		}
		if (data.isSound() && data.getSoundCount() > 0) {
			datas.add(new RelationData(typeSound, data
					.getSoundCount()));
		}
		// Pads an odd count with a "more" cell and hides the bottom bar, so the grid ends even: 3
		// entries become 4, with typeMore last. With 0 or an even count, the bar stays visible
		// instead, so the "more" screen can still be reached.
		if (datas.size() % 2 != 0 && datas.size() != 0) {
			datas.add(new RelationData(typeMore, -1));
			bottomMore.setVisibility(GONE);
		}else {
			bottomMore.setVisibility(VISIBLE);
		}
		return datas;
	}

	private void init() {
		bottomMore = (LinearLayout) findViewById(R.id.bottom_more);
		gridView = (MovieRelationGridView) findViewById(R.id.grid);
		// Positions past relationDatas are ignored. Each case logs the same event id with a
		// different label and reads movieId from MovieInfoActivity.getInstance(), not from this
		// view's movieId field.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (relationDatas != null && relationDatas.size() > position) {
					Intent intent = new Intent();
					switch (relationDatas.get(position).type) {
					case typeDialogue:
						StatService.onEvent(MovieInfoActivity.getInstance(), "10094",
								"\u7ecf\u5178\u53f0\u8bcd");
						intent.putExtra("movie_id",
								MovieInfoActivity.getInstance().movieId);
						MovieInfoActivity.getInstance().launchActivity(ClassicLinesActivity.class,
								intent);
						break;
					case typeProducer:
						StatService.onEvent(MovieInfoActivity.getInstance(), "10094",
								"\u5236\u4f5c\u53d1\u884c");
						intent.putExtra("movie_id",
								MovieInfoActivity.getInstance().movieId);
						MovieInfoActivity.getInstance().launchActivity(ProducerListActivity.class,
								intent);
						break;
					case typeMedia:
						StatService.onEvent(MovieInfoActivity.getInstance(), "10094",
								"\u5a92\u4f53\u8bc4\u8bba");
						intent.putExtra("movie_id",
								MovieInfoActivity.getInstance().movieId);
						MovieInfoActivity.getInstance().launchActivity(MediaReviewActivity.class,
								intent);
						break;
					case typeBehind:
						StatService.onEvent(MovieInfoActivity.getInstance(), "10094",
								"\u5e55\u540e\u5236\u4f5c");
						intent.putExtra("movie_id",
								MovieInfoActivity.getInstance().movieId);
						MovieInfoActivity.getInstance()
								.launchActivity(MovieBehindActivity.class, intent);
						break;
					case typeSound:
						StatService.onEvent(MovieInfoActivity.getInstance(), "10094",
								"\u7535\u5f71\u539f\u58f0");
						intent.putExtra("movie_id",
								MovieInfoActivity.getInstance().movieId);
						MovieInfoActivity.getInstance().launchActivity(MovieSoundTrackActivity.class,
								intent);
						break;
					case typeMore:
						StatService.onEvent(MovieInfoActivity.getInstance(), "10094",
								"\u66f4\u591a\u8d44\u6599");
						intent.putExtra("movie_id",
								MovieInfoActivity.getInstance().movieId);
						MovieInfoActivity.getInstance().launchActivity(MovieMoreInfoActivity.class,
								intent);
						break;
					default:
						break;
					}
				}
			}
		});
		bottomMore.setOnClickListener(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		init();
	}

	/**
	 * Rebuilds relationDatas and the adapter on each call. The view is shown only when the bean
	 * has a data bank entry and at least one entry results.
	 */
	public void onRefreshView(ExtendMovieDetaiBean bean, String movieId) {
		this.movieId = movieId;
		if (bean != null && bean.getMovieDataBankEntryBean() != null) {
			this.setVisibility(VISIBLE);
			MovieDataBankEntryBean data = bean.getMovieDataBankEntryBean();
			relationDatas = getAdapterDatas(data);
			adapter = new GridAdapter(relationDatas);
			gridView.setAdapter(adapter);
			// An empty list is still set on the grid before the whole view is hidden.
			if (relationDatas == null || relationDatas.size() == 0) {
				this.setVisibility(GONE);
			}
		} else {
			this.setVisibility(GONE);
		}

	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.bottom_more:
			StatService.onEvent(MovieInfoActivity.getInstance(), "10094",
					"\u66f4\u591a\u8d44\u6599");
			intent.putExtra("movie_id",
					MovieInfoActivity.getInstance().movieId);
			MovieInfoActivity.getInstance().launchActivity(MovieMoreInfoActivity.class,intent);
			break;

		default:
			break;
		}
	}

	/**
	 * Keeps a reference to the list it is given and falls back to an empty list for null, so
	 * getCount returns 0 instead of failing.
	 */
	public class GridAdapter extends BaseAdapter{
		List<RelationData> relationDatas = new ArrayList<RelationData>();
		public GridAdapter(List relationDatas) {
			if (relationDatas != null) {
				this.relationDatas = relationDatas;
			}
		}
		@Override
		public int getCount() {
			return relationDatas.size();
		}

		@Override
		public RelationData getItem(int position) {
			// Out-of-range positions return null rather than throwing.
			if(position >= 0 && position < relationDatas.size()){
				return relationDatas.get(position);
			}else {
				return null;
			}
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder;
			if(convertView == null){
				holder = new Holder();
				convertView = LayoutInflater.from(context).inflate(R.layout.movie_relation_item, null);
				holder.name = (TextView) convertView.findViewById(R.id.name);
				holder.info = (TextView) convertView.findViewById(R.id.info);
				holder.num = (TextView) convertView.findViewById(R.id.num);
				holder.icon = (ImageView) convertView.findViewById(R.id.icon);
				convertView.setTag(holder);
			}else{
				holder = (Holder)convertView.getTag();
			}
			RelationData relationData = relationDatas.get(position);
			// When a type has no icon, the recycled row keeps its old image; each of the six
			// defined types has one.
			if(relationData.getIconResId() != -1){
				holder.icon.setImageResource(relationData.getIconResId());
			}
			// Types with no number color, which are behind and more, hide the count view.
			if(relationData.getNumColor() != -1){
				holder.num.setVisibility(View.VISIBLE);
				holder.num.setTextColor(relationData.getNumColor());
			}else {
				holder.num.setVisibility(View.GONE);
			}
			// Counts of 0 or -1 show empty text.
			if(relationData.num > 0){
				holder.num.setText(relationData.getStrNum());
			}else{
				holder.num.setText("");
			}
			holder.name.setText(relationData.getTitle());
			holder.info.setText(relationData.getInfo());
			return convertView;
		}

		class Holder {
			ImageView icon;
			TextView name;
			TextView info;
			TextView num;
		}

	}

	/**
	 * Pairs a type code with a count; every display property is derived from the type using the
	 * outer view's resources.
	 */
	class RelationData {
		byte type;
		int num;//item中显示的number
		public RelationData(byte type,int num) {
			this.type = 0;
			this.type = type;
			this.num = num;
		}
		public int getIconResId() {
			int iconResId = -1;
			switch (type) {
			case typeDialogue:
				iconResId = R.drawable.relation_icon_01;
				break;
			case typeProducer:
				iconResId = R.drawable.relation_icon_02;
				break;
			case typeMedia:
				iconResId = R.drawable.relation_icon_03;
				break;
			case typeBehind:
				iconResId = R.drawable.relation_icon_04;
				break;
			case typeSound:
				iconResId = R.drawable.relation_icon_05;
				break;
			case typeMore:
				iconResId = R.drawable.relation_icon_06;
				break;
			}
			return iconResId;
		}
		/**
		 * Resolves the color resource to a color value; -1 marks the types whose number is hidden.
		 */
		public int getNumColor() {
			int numColorResId = -1;
			switch (type) {
			case typeDialogue:
				numColorResId = R.color.color_659d0e;
				break;
			case typeProducer:
				numColorResId = R.color.color_4a77e2;
				break;
			case typeMedia:
				numColorResId = R.color.color_00bd60;
				break;
			case typeSound:
				numColorResId = R.color.color_ff804B;
				break;
			}
			if(numColorResId != -1){
				return getResources().getColor(numColorResId);
			}else {
				return numColorResId;
			}
		}
		/**
		 * Any type without a case yields an empty string; getTitle works the same way.
		 */
		public String getInfo() {
			String info = "";
			switch (type) {
			case typeDialogue:
				info = getResources().getString(R.string.st_dialogue_info);
				break;
			case typeProducer:
				info = getResources().getString(R.string.st_producer_info);
				break;
			case typeMedia:
				info = getResources().getString(R.string.st_media_info);
				break;
			case typeBehind:
				info = getResources().getString(R.string.st_behind_info);
				break;
			case typeSound:
				info = getResources().getString(R.string.st_sound_info);
				break;
			case typeMore:
				info = getResources().getString(R.string.st_relation_more_info);
				break;
			}
			return info;
		}
		public String getTitle() {
			String title = "";
			switch (type) {
			case typeDialogue:
				title = getResources().getString(R.string.st_dialogue);
				break;
			case typeProducer:
				title = getResources().getString(R.string.st_producer);
				break;
			case typeMedia:
				title = getResources().getString(R.string.st_media);
				break;
			case typeBehind:
				title = getResources().getString(R.string.st_behind);
				break;
			case typeSound:
				title = getResources().getString(R.string.st_sound);
				break;
			case typeMore:
				title = getResources().getString(R.string.st_relation_more);
				break;
			}
			return title;
		}
		public int getNum() {
			return num;
		}
		public String getStrNum(){
			String str = "0";
			try {
				str = String.valueOf(num);	
			} catch (Exception e) {
			}
			return str;
		}
	}

}
