/*
 * Shows the movie page's horizontal credits strip: a director card first, then actor cards, plus a
 * button that opens the full credits list. Inflation triggers init, which wires the button, the
 * horizontal RecyclerView, its scroll statistics and the adapter. onRefreshViev must then attach
 * the activity and pass the director and actor list to the adapter, or hide the whole view when
 * either is missing. The inner adapter maps position 0 to the director and later positions to
 * actors. Each view holder keeps its position and actor, so a tap can submit a statistics record
 * and open that person's detail page.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.bean.MovieDetailBean;
import com.dravenix.bussiness.ticket.movie.bean.V2_ActorsBean;
import com.dravenix.bussiness.ticket.movie.bean.V2_DirectorBean;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电影信息页主创部分视图
 */
@Deprecated
public class MovieContentWorkerView extends RelativeLayout {
	/**
	 * The context is kept so that init and the adapter can load drawables and inflate item layouts
	 * with it; the child fields stay null until inflation finishes.
	 */
	public MovieContentWorkerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	private RecyclerView recyclerView;
	private ActorAdapter recyclerAdapter;
	/**
	 * Null until onRefreshViev runs. The all-button handler checks for null first, but the scroll
	 * listener, item binding and item clicks read it directly.
	 */
	private MovieInfoActivity activity;

	private Bitmap starBitmap;
	/**
	 * Pixel size passed to the image loader as both width and height of every photo; it is set in
	 * onRefreshViev before the adapter is rebound.
	 */
	private int iconSize;
	private TextView butAll;
	private Context context;

	private void init() {
		butAll = (TextView) findViewById(R.id.all_button);
		butAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (activity == null) return;
				Map<String, String> param = new HashMap<>();
				param.put("movieID", String.valueOf(activity.movieId));
				// moreCount is the actor count plus one for the director, e.g. 12 actors gives
				// "13". It reads the activity's movieDetail rather than the adapter's list.
				param.put("moreCount", String.valueOf(activity.movieDetail.getactors().size() + 1));
				StatisticPageBean statisticPageBean = activity.buildStatisticBean("screenCredits", null, "more", null, null, null,param);
				StatisticManager.getInstance().submit(statisticPageBean);
				StatService.onEvent(activity, "10094", "更多演职员表");
				// The credits page receives the statistics record as a string.
				Navigator.toMovieCredits(activity, statisticPageBean.toString(),activity.movieId);
			}
		});
		recyclerView = (RecyclerView) findViewById(R.id.recycler);
		//设置为水平滚动方向
		LinearLayoutManager layouManager = new RecycleLinearLayoutManager(context);
		layouManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(layouManager);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// A swipe passes through dragging and settling before it reaches idle, so testing
				// for idle submits one scroll record per gesture instead of one per state change.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					//统计
					Map<String, String> param = new HashMap<>();
					param.put("movieID", String.valueOf(activity.movieId));
					StatisticPageBean statisticPageBean = activity.buildStatisticBean("screenCredits", null, "scroll", null, null, null,param);
					StatisticManager.getInstance().submit(statisticPageBean);
				}
			}
		});
		recyclerAdapter = new ActorAdapter();
		recyclerView.setAdapter(recyclerAdapter);
		// The cast requires head_star to resolve to a BitmapDrawable; any other drawable type
		// would throw here during inflation.
		starBitmap = ((BitmapDrawable) ContextCompat.getDrawable(context,R.drawable.head_star)).getBitmap();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// init must wait for this callback, because findViewById only finds the children after the
		// XML children have been inflated.
		init();
	}

	public void onRefreshViev(MovieInfoActivity activity, LinearLayout butView,
							  MovieDetailBean detai, String id) {
		// The caller's button view is hidden on every call, before the data check, so it stays
		// hidden even when this view is shown.
		butView.setVisibility(View.GONE);
		// Any missing piece hides the whole strip: a null detail, or a null or empty director or
		// actor list.
		if (detai == null || detai.getV2_DirectorBean() == null || detai.getV2_DirectorBean().isEmpty() || detai.getactors() == null || detai.getactors().isEmpty()) {
			this.setVisibility(View.GONE);
			return;
		}
		this.setVisibility(View.VISIBLE);
		this.activity = activity;
		// With COMPLEX_UNIT_PX, applyDimension returns its input unchanged, so iconSize equals the
		// dimension's pixel size.
		iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.offset_pxtodx_180), getResources().getDisplayMetrics());
		// setData calls notifyDataSetChanged, so every card is rebound and picks up the activity
		// and iconSize that were just set.
		recyclerAdapter.setData(detai.getV2_DirectorBean(), detai.getactors());
	}

	class ActorAdapter extends RecyclerView.Adapter<ActorAdapter.ActorViewHolder> {
		/**
		 * The list starts empty so that getItemCount works before setData. setData then replaces
		 * it with the caller's list, keeping that list's reference.
		 */
		private List<V2_ActorsBean> actors = new ArrayList<>();
		private V2_DirectorBean director;

		public ActorAdapter() {
		}

		@Override
		public ActorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(context).inflate(R.layout.movie_actor_item, parent, false);
			ActorViewHolder holder = new ActorViewHolder(view);
			holder.nameCn = (TextView) view.findViewById(R.id.mainperformer_name_cn);
			holder.nameEn = (TextView) view.findViewById(R.id.mainperformer_name_en);
			holder.roleText = (TextView) view.findViewById(R.id.mainperformer_act);
			holder.photo = (NetworkImageView) view.findViewById(R.id.mainperformer_img_large);
			holder.titleText = (TextView) view.findViewById(R.id.mainperformer_title);
			holder.divider = view.findViewById(R.id.line);
			return holder;
		}

		@Override
		public void onBindViewHolder(ActorViewHolder holder, int position) {
			// The position is stored for onClick, which uses it to choose between director and
			// actor and reports it in the statistics.
			holder.position = position;
			V2_ActorsBean actor;
			// Position 0 is always laid out as the director card, even when director is null.
			// Missing names use INVISIBLE rather than GONE, so the card keeps its size.
			if (position == 0) {
				holder.titleText.setText("导演");
				holder.titleText.setVisibility(VISIBLE);
				if (director != null && !TextUtils.isEmpty(director.getName())) {
					holder.nameCn.setText(director.getName());
					holder.nameCn.setVisibility(View.VISIBLE);
				} else {
					holder.nameCn.setVisibility(View.INVISIBLE);
				}
				if (director != null && !TextUtils.isEmpty(director.getNameEn())) {
					holder.nameEn.setText(director.getNameEn());
					holder.nameEn.setVisibility(View.VISIBLE);
				} else {
					holder.nameEn.setVisibility(View.INVISIBLE);
				}
				if (director != null && !TextUtils.isEmpty(director.getImg())) {
					// getItemViewType gives each position its own view type, so a holder is only
					// ever rebound to the same position. When there is no image, the photo keeps
					// what that position showed before.
					activity.imageLoader.displayImage(activity.imageLoader, director.getImg(), holder.photo, R.drawable.img_common_def, R.drawable.img_common_def, iconSize, iconSize, 1, null);
				}
				holder.roleText.setVisibility(View.INVISIBLE);
				holder.divider.setVisibility(View.VISIBLE);
			} else {
				holder.divider.setVisibility(View.GONE);
				if (director == null) {
					actor = actors.get(position);
				} else {
					// With a director, position p shows actors[p-1], e.g. position 3 shows the
					// third actor (index 2). Without a director, the index equals the position.
					int index = position - 1;
					actor = actors.get(index < 0 ? position : index);
				}
				holder.actor = actor;
				// Only position 1, the first actor card, shows the title view, with whatever text
				// the layout gives it. Later cards hide it with INVISIBLE to keep their alignment.
				if (position < 2) {
					holder.titleText.setVisibility(VISIBLE);
				} else {
					holder.titleText.setVisibility(View.INVISIBLE);
				}
				if (actor != null && !TextUtils.isEmpty(actor.getImg())) {
					activity.imageLoader.displayImage(activity.imageLoader, actor.getImg(), holder.photo, R.drawable.img_default, R.drawable.img_default, iconSize, iconSize, 1, null);
				}
				if (actor != null && !TextUtils.isEmpty(actor.getName())) {
					holder.nameCn.setText(actor.getName());
					holder.nameCn.setVisibility(View.VISIBLE);
				} else {
					holder.nameCn.setVisibility(View.INVISIBLE);
				}

				if (actor != null && !TextUtils.isEmpty(actor.getNameEn())) {
					holder.nameEn.setText(actor.getNameEn());
					holder.nameEn.setVisibility(View.VISIBLE);
				} else {
					holder.nameEn.setVisibility(View.INVISIBLE);
				}
				if (actor != null && !TextUtils.isEmpty(actor.getroleName())) {
					holder.roleText.setVisibility(View.VISIBLE);
					// The role name is put into the st_movie_info_rolename format string from this
					// view's resources.
					holder.roleText.setText(String.format(MovieContentWorkerView.this.getResources().getString(R.string.st_movie_info_rolename), actor.getroleName()));
				} else {
					holder.roleText.setVisibility(View.INVISIBLE);
				}
			}
		}

		@Override
		public int getItemViewType(int position) {
			// Returning the position as the view type gives every position its own recycling pool,
			// so holders are never shared between positions.
			return position;
		}

		@Override
		public int getItemCount() {
			// A director adds one card to the actor count. Without a director the count is the
			// actor count alone, and with no actors it is 1.
			int ret = 1;
			if (actors != null && actors.size() > 0) {
				ret = 1;
				if (director != null) {
					ret += actors.size();
				} else {
					ret = actors.size();
				}
			}
			// The count is capped at 20, e.g. a director and 25 actors gives 26, so only the
			// director and the first 19 actors are shown.
			return ret <= 20 ? ret : 20;
		}

		public void setData(V2_DirectorBean director, List<V2_ActorsBean> actors) {
			this.director = director;
			this.actors = actors;
			notifyDataSetChanged();
		}

		class ActorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
			public TextView nameCn;
			public TextView nameEn;
			public TextView roleText;
			public NetworkImageView photo;
			public TextView titleText;
			public int position;
			public V2_ActorsBean actor;
			public View divider;

			public ActorViewHolder(View view) {
				super(view);
				view.setOnClickListener(this);
			}

			@Override
			public void onClick(View v) {
				// Position 0 opens the director's page by directorId; any other position opens the
				// actor bound in onBindViewHolder. Both submit a showScreenCredits record that
				// carries the position.
				if (position == 0) {
					if (director != null) {
						//统计
						Map<String, String> param = new HashMap<>();
						param.put("movieID", String.valueOf(activity.movieId));
						param.put("personID", String.valueOf(director.getdirectorId()));
						StatisticPageBean statisticPageBean = activity.buildStatisticBean("screenCredits", null, "showScreenCredits", String.valueOf(position), null, null,param);
						StatisticManager.getInstance().submit(statisticPageBean);
						Navigator.toPersonDetail(activity, statisticPageBean.toString(), String.valueOf(director.getdirectorId()), director.getName());
					}
				} else {
					if (actor != null) {
						//统计
						Map<String, String> param = new HashMap<>();
						param.put("movieID", String.valueOf(activity.movieId));
						param.put("personID", String.valueOf(actor.getactorId()));
						StatisticPageBean statisticPageBean = activity.buildStatisticBean("screenCredits", null, "showScreenCredits", String.valueOf(position), null, null,param);
						StatisticManager.getInstance().submit(statisticPageBean);

						Navigator.toPersonDetail(activity, statisticPageBean.toString(), String.valueOf(actor.getactorId()), actor.getName());
					}
				}
			}
		}
	}

	protected void clearMemory() {
	}
}
