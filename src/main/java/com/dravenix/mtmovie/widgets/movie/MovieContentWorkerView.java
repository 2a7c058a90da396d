/*
 * Shows a movie's credits as a horizontal strip, with the director first and then actors; each
 * tile opens that person's page, and a button opens the full credits list. onRefreshViev decides
 * whether the strip is shown at all, stores the activity and tile size, and hands the director and
 * actor list to the inner adapter, which binds tiles from them. The stored activity also supplies
 * the image loader and statistics used by binding and clicks, so binding relies on onRefreshViev
 * having run first. At most 20 tiles appear, however long the cast is.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

import com.android.volley.toolbox.NetworkImageView;
import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.beans.MovieDetailBean;
import com.dravenix.beans.V2_ActorsBean;
import com.dravenix.beans.V2_DirectorBean;
import com.dravenix.mtmovie.ActorListActivity;
import com.dravenix.mtmovie.ActorViewActivity;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.widgets.RecycleLinearLayoutManager;
import com.dravenix.util.StatHelper;

import java.util.ArrayList;
import java.util.List;

public class MovieContentWorkerView extends RelativeLayout {
	/**
	 * Kept from the constructor because the inner adapter inflates tiles and builds its layout
	 * manager with it.
	 */
	private Context context;
	private int iconSize;
	private Bitmap bm;
	private MovieInfoActivity activity;
	private RecyclerView recyclerView;

	private RecyclerAdapter recyclerAdapter;
	private TextView butAll;

	public MovieContentWorkerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		init();
	}

	public void onRefreshViev(final MovieInfoActivity activity,
			LinearLayout titleView, MovieDetailBean movie, String id) {
		// The passed title view is always hidden, whether or not the strip is shown.
		titleView.setVisibility(View.GONE);
		// The strip shows only when there is a non-empty director record and at least one actor;
		// otherwise it is GONE and the adapter keeps its previous data.
		if (movie != null && movie.getV2_DirectorBean() != null
				&& !movie.getV2_DirectorBean().isEmpty()
				&& movie.getactors() != null && !movie.getactors().isEmpty()) {
			this.setVisibility(View.VISIBLE);

			this.activity = activity;
			// The dimension is already in pixels, but applyDimension treats it as dip and scales
			// it again by density: a 90 px value on a density-2 screen gives an iconSize of 180.
			iconSize = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, getResources()
							.getDimensionPixelSize(R.dimen.offset_pxtodx_180),
					getResources().getDisplayMetrics());

			// activity and iconSize are set before this call because notifyDataSetChanged leads to
			// binds that use both.
			recyclerAdapter.setAdapterData(movie.getV2_DirectorBean(),
					movie.getactors());

		} else {
			this.setVisibility(View.GONE);
		}
	}
	
	protected void clearMemory() {
	}

	private void init() {
		butAll = (TextView) findViewById(R.id.all_button);
		butAll.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// activity stays null until the first refresh that shows the strip, so taps before
				// that do nothing.
				if (activity != null) {
					StatHelper.record(activity.pageName,
							activity.buildStatRef("screenCredits",
									null, "viewDetails", null,
									null, null)
							, "movieID", activity.movieId);
					// 集成百度统计

					StatService.onEvent(activity, "10094",
							"更多演职员表");

					Intent intent = new Intent();
					intent.putExtra(
							"movie_id",
							activity.movieId);
					// movie_name carries the name when it is not blank, else the English name;
					// with no movieDetail the extra is left out.
					if (activity.movieDetail != null) {
						String moviename = activity.movieDetail.getName();
						if (moviename != null && moviename.trim().length() > 0) {
							intent.putExtra(
									"movie_name",
									moviename);
						} else {
							intent.putExtra(
									"movie_name",
									activity.movieDetail.getNameEn());
						}

					}
					activity.jumpTo(ActorListActivity.class, intent);
				}
			}
		});

		recyclerView = (RecyclerView) findViewById(R.id.recycler);

		RecycleLinearLayoutManager recycleLinearLayoutManager = new RecycleLinearLayoutManager(
				context);
		recycleLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(recycleLinearLayoutManager);
		recyclerAdapter = new RecyclerAdapter();
		recyclerView.setAdapter(recyclerAdapter);

		BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(
				R.drawable.head_star);
		bm = bd.getBitmap();
	}

	/**
	 * Binds position 0 as the director tile and later positions as actors, taking both from
	 * setAdapterData.
	 */
	class RecyclerAdapter extends
			RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

		public RecyclerAdapter() {

		}

		/**
		 * Returning the position gives every position its own view type, so a holder is never
		 * reused for a different position.
		 */
		@Override
		public int getItemViewType(int position) {
			return position;
		}

		@Override
		public RecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
				int viewType) {
			LayoutInflater inflater = LayoutInflater.from(context);
			View layout = inflater.inflate(R.layout.movie_actor_item, parent,
					false);
			ViewHolder viewHolder = new ViewHolder(layout);
			viewHolder.mainperformerNameCn = (TextView) layout
					.findViewById(R.id.mainperformer_name_cn);
			viewHolder.mainperformerNameEn = (TextView) layout
					.findViewById(R.id.mainperformer_name_en);
			viewHolder.mainperformerAct = (TextView) layout
					.findViewById(R.id.mainperformer_act);
			viewHolder.mainperformerLargeImg = (NetworkImageView) layout
					.findViewById(R.id.mainperformer_img_large);
			viewHolder.mainperformerTitle = (TextView) layout
					.findViewById(R.id.mainperformer_title);
			viewHolder.line = layout
					.findViewById(R.id.line);
			return viewHolder;
		}

		@Override
		public void onBindViewHolder(RecyclerAdapter.ViewHolder holder,
				int position) {
			holder.position = position;
			// Position 0 is always bound as the director tile, even when directorBean is null; its
			// image is loaded only when an image URL is present, otherwise the image view is left
			// as is.
			if (position == 0) {
				holder.mainperformerTitle.setText("导演");
				holder.mainperformerTitle.setVisibility(View.VISIBLE);
				if (directorBean != null
						&& !TextUtils.isEmpty(directorBean.getName())) {
					holder.mainperformerNameCn.setText(directorBean.getName());
					holder.mainperformerNameCn.setVisibility(View.VISIBLE);
				} else {
					holder.mainperformerNameCn.setVisibility(View.INVISIBLE);
				}
				if (directorBean != null
						&& !TextUtils.isEmpty(directorBean.getNameEn())) {
					holder.mainperformerNameEn
							.setText(directorBean.getNameEn());
					holder.mainperformerNameEn.setVisibility(View.VISIBLE);
				} else {
					holder.mainperformerNameEn.setVisibility(View.INVISIBLE);
				}
				if (directorBean != null
						&& !TextUtils.isEmpty(directorBean.getImg())) {
					activity.imageLoader.displayNetworkImage(
							activity.imageLoader, directorBean.getImg(),
							holder.mainperformerLargeImg, R.drawable.img_default,
							R.drawable.img_default, iconSize, iconSize,
							1, null);
				}
				holder.mainperformerAct.setVisibility(View.INVISIBLE);
				// The divider line appears only on the director tile.
				holder.line.setVisibility(View.VISIBLE);
			} else {
				holder.line.setVisibility(View.GONE);
				V2_ActorsBean bean;
				// With a director, position n shows actor n-1 (position 3 binds actor index 2);
				// without one, position n reads actor index n directly.
				if(directorBean == null) {
					bean = actorsBeans.get(position);
				} else {
					int index = position - 1;
					if(index < 0){
						index = position;
					}
					bean = actorsBeans.get(index);
				}
				holder.bean = bean;
				
				// Only position 1, the first actor tile, shows its title; later actor tiles hide
				// it but keep its space.
				if(position < 2) {
					holder.mainperformerTitle.setVisibility(View.VISIBLE);
				} else {
					holder.mainperformerTitle.setVisibility(View.INVISIBLE);
				}

				if (bean != null && !TextUtils.isEmpty(bean.getImg())) {
					activity.imageLoader.displayNetworkImage(
							activity.imageLoader, bean.getImg(),
							holder.mainperformerLargeImg, R.drawable.img_default,
							R.drawable.img_default, iconSize, iconSize,
							1, null);

				}
				if (bean != null && !TextUtils.isEmpty(bean.getName())) {
					holder.mainperformerNameCn.setText(bean.getName());
					holder.mainperformerNameCn.setVisibility(View.VISIBLE);
				} else {
					holder.mainperformerNameCn.setVisibility(View.INVISIBLE);
				}
				if (bean != null && !TextUtils.isEmpty(bean.getNameEn())) {
					holder.mainperformerNameEn.setText(bean.getNameEn());
					holder.mainperformerNameEn.setVisibility(View.VISIBLE);
				} else {
					holder.mainperformerNameEn.setVisibility(View.INVISIBLE);
				}

				if (bean != null && !TextUtils.isEmpty(bean.getroleName())) {
					holder.mainperformerAct.setVisibility(View.VISIBLE);
					// The role name is inserted into the st_movie_info_rolename format string.
					holder.mainperformerAct.setText(String.format(getResources()
							.getString(R.string.st_movie_info_rolename), bean
							.getroleName()));
				} else {
					holder.mainperformerAct.setVisibility(View.INVISIBLE);
				}
			}
		}
		
		

		private V2_DirectorBean directorBean;
		private List<V2_ActorsBean> actorsBeans = new ArrayList<V2_ActorsBean>();

		/**
		 * Keeps the given list reference and redraws every tile.
		 */
		public void setAdapterData(V2_DirectorBean directorBean,
				List<V2_ActorsBean> actorsBeans) {
			this.directorBean = directorBean;
			this.actorsBeans = actorsBeans;
			notifyDataSetChanged();
		}

		@Override
		public int getItemCount() {
			// The count is 1 when there are no actors, the actors plus one with a director, and
			// just the actors without one, then capped at 20: a director with 25 actors gives 26,
			// cut to 20.
			int count = 1;
			final int max = 20;
			if (actorsBeans != null && actorsBeans.size() > 0) {
				if(directorBean != null){
					//增加了导演后的列表个数
					count = actorsBeans.size() + 1;
				} else {
					count = actorsBeans.size();
				}
			}
			return count > max ? max : count;
		}

		class ViewHolder extends RecyclerView.ViewHolder implements
				View.OnClickListener {

			TextView mainperformerTitle;
			View line;
			TextView mainperformerNameCn;
			TextView mainperformerNameEn;
			TextView mainperformerAct;
			NetworkImageView mainperformerLargeImg;
			V2_ActorsBean bean;
			/**
			 * Set on each bind so onClick knows whether this is the director tile.
			 */
			int position;

			public ViewHolder(View view) {
				super(view);

				view.setOnClickListener(this);
			}

			@Override
			public void onClick(View v) {
				// A click logs the tile position and person id, then opens the person page with
				// that id and name. The director tile uses directorBean and does nothing when it
				// is null; an actor tile uses the bean bound to it.
				if (position == 0) {
					if (directorBean != null) {
						StatHelper.record(activity.pageName,
								activity.buildStatRef("screenCredits",
										null, "performer", String
										.valueOf(position), null, null)
								, "personID",
								String.valueOf(directorBean.getdirectorId()));
						Intent intent = new Intent();
						intent.putExtra(
								"movie_person_id",
								String.valueOf(directorBean.getdirectorId()));
						intent.putExtra(
								"movie_person_name",
								directorBean.getName());
						activity.jumpTo(ActorViewActivity.class, intent);
					}
				} else {
					if (bean != null) {
						StatHelper.record(activity.pageName,
								activity.buildStatRef("screenCredits",
										null, "performer", String.valueOf(position),
										null, null)
								, "personID",
								String.valueOf(bean.getactorId()));
						Intent intent = new Intent();
						intent.putExtra(
								"movie_person_id",
								String.valueOf(bean.getactorId()));
						intent.putExtra(
								"movie_person_name",
								bean.getName());
						activity.jumpTo(ActorViewActivity.class, intent);
					}
				}
			}
		}
	}
}
