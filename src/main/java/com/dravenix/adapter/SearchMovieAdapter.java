/*
 * Shows movie search results. getView fills each row from a MovieResultBean: the title with an
 * optional year, a normalised rating, the English and alternate names, type and region. The
 * release status and ticket flag decide which status image and which one of three action buttons
 * appear. The buy, presell and showtime buttons and the row itself each start an activity with the
 * movie id as a string extra. The poster is loaded through the activity's image loader after
 * ImageManager rewrites its URL for the standard style.
 */
package com.dravenix.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.bussiness.search.bean.MovieResultBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;

import java.util.List;

public class SearchMovieAdapter extends BaseAdapter {

	private final BaseActivity context;
	List<MovieResultBean> movieList;
	private DisplayImageOptions options;

	public SearchMovieAdapter(BaseActivity context,
			List<MovieResultBean> movie) {
		this.context = context;
		movieList = movie;

		// Display options shared by every poster this adapter loads.
		options = ImageOptions.getList();
	}

	@Override
	public int getCount() {
		return movieList != null ? movieList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null for positions at or past the end instead of throwing.
		if (movieList != null && movieList.size() > position) {
			return movieList.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row and holder are built on every call; convertView is ignored.
		View view = View.inflate(context, R.layout.search_result_movielist_item, null);

		MovieViewHolder holder = new MovieViewHolder();
		holder.image = (ImageView)view.findViewById(R.id.image);
		holder.movieTitle = (TextView)view.findViewById(R.id.movieTitle);
		holder.movieScore = (TextView)view.findViewById(R.id.movieScore);
		holder.moreName = (TextView)view.findViewById(R.id.morename);
		holder.movieType = (TextView)view.findViewById(R.id.result_movietype);
		holder.nameEn = (TextView)view.findViewById(R.id.nameen);
		holder.location = (TextView)view.findViewById(R.id.result_location);
		holder.result_buy_btn = (Button)view.findViewById(R.id.result_buy_btn);
		holder.result_showtime_btn = (Button)view.findViewById(R.id.result_showtime_btn);
		holder.result_presell_btn = (Button)view.findViewById(R.id.result_presell_btn);
		holder.image_status_showing = (ImageView)view.findViewById(R.id.image_status_showing);
		
		// Bean captured as final so the button listeners below read this row's movie id.
		final MovieResultBean m = movieList.get(position);
		if (holder.movieTitle != null) {
			// The year is appended only when it is non-empty; for example, a name with year 2010
			// becomes "name(2010)".
			if (m.getYear() != null && !"".equals(m.getYear())) {
				holder.movieTitle.setText(new StringBuilder().append(
						m.getName()).append("(").append(m.getYear()).append(")")
						.toString());
			} else {
				holder.movieTitle.setText(m.getName());
			}
		}
		if (holder.movieScore != null) {
			String rating = m.getRating();
			// Null, blank, "-1" and "0" (after trimming) hide the score. A whole number gains ".0"
			// so "8" shows as "8.0", while "7.5" is shown as is.
			if (rating != null && !rating.trim().equals("-1") && !rating.trim().equals("0") && !rating.trim().equals("")) {
				if (rating.indexOf(".") == -1) {
					holder.movieScore.setText(new StringBuilder().append(
							m.getRating()).append(".0").toString());
				} else {
					holder.movieScore.setText(m.getRating());
				}
			} else {
				holder.movieScore.setVisibility(View.GONE);
			}
		}
		if (holder.nameEn != null) {
			if (m.getNameEn() != null && !"".equals(m.getNameEn().trim())) {
				holder.nameEn.setText(m.getNameEn());
				holder.nameEn.setVisibility(View.VISIBLE);
			}else {
				holder.nameEn.setVisibility(View.GONE);
			}
		}

		// 更多片名
		if (holder.moreName != null) {
			// Only the first alternate title is shown. INVISIBLE keeps the line's space, so rows
			// with and without alternate titles keep the same layout.
			if(m.getTitleOthersCn() != null && m.getTitleOthersCn().size() > 0)
			{
				holder.moreName.setVisibility(View.VISIBLE);
				holder.moreName.setText("更多片名: "+m.getTitleOthersCn().get(0));
			}
			else
			{
				holder.moreName.setVisibility(View.INVISIBLE);
			}
		}
		
		// 类型
		if (holder.movieType != null) {
			holder.movieType.setText(m.getMovieType());
		}

		// 地区
		if (holder.location != null) {
			holder.location.setText(m.getLocationName());
		}
		
		// 状态
		if (m.getReleaseStatus() == 0) {
			holder.image_status_showing.setVisibility(View.GONE);
			holder.result_buy_btn.setVisibility(View.GONE);
			holder.result_showtime_btn.setVisibility(View.GONE);
			holder.result_presell_btn.setVisibility(View.GONE);
		} else {
			// Status 1 shows the showing badge and either the buy button (tickets sold) or the
			// showtime button (no tickets).
			if (m.getReleaseStatus() == 1) {
				holder.image_status_showing.setImageResource(R.drawable.search_result_showing);
				holder.image_status_showing.setVisibility(View.VISIBLE);
				if (m.getIsTicket()) {
					holder.result_buy_btn.setVisibility(View.VISIBLE);
					holder.result_showtime_btn.setVisibility(View.GONE);
					holder.result_presell_btn.setVisibility(View.GONE);
				} else {
					holder.result_buy_btn.setVisibility(View.GONE);
					holder.result_showtime_btn.setVisibility(View.VISIBLE);
					holder.result_presell_btn.setVisibility(View.GONE);
				}
			} else if (m.getReleaseStatus() == 2) {
				holder.image_status_showing.setImageResource(R.drawable.search_result_incoming);
				holder.image_status_showing.setVisibility(View.VISIBLE);
				holder.result_presell_btn.setVisibility(View.VISIBLE);
				holder.location.setText(new StringBuilder().append(m.getRealTime()).append(m.getLocationName()).toString());
				if (m.getIsTicket()) {
					holder.result_buy_btn.setVisibility(View.GONE);
					holder.result_showtime_btn.setVisibility(View.GONE);
					holder.result_presell_btn.setVisibility(View.VISIBLE);
				} else {
					holder.result_buy_btn.setVisibility(View.GONE);
					holder.result_showtime_btn.setVisibility(View.GONE);
					holder.result_presell_btn.setVisibility(View.GONE);
				}
			}
		}
		
		// Buy and presell start the same page code with movie_isticket set to true; the showtime
		// button sends only the movie id.
		holder.result_buy_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("movie_isticket", true);
				intent.putExtra("movie_id", String.valueOf(m.getMovieId()));
				context.startActivity("2200013",
						intent);
			}
		});
		
		holder.result_presell_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("movie_isticket", true);
				intent.putExtra("movie_id", String.valueOf(m.getMovieId()));
				context.startActivity("2200013",
						intent);
			}
		});
		
		holder.result_showtime_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("movie_id",
						String.valueOf(m.getMovieId()));
				context.startActivity("2200013",
						intent);
			}
		});

		String url = m.getImg();
		// The raw image path is turned into a request URL for the standard size before loading.
		url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
		context.imageLoader.displayImage(url, holder.image, options,
				new AnimateFirstDisplayListener());
		View.OnClickListener click = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Re-reads the bean from movieList at tap time and opens the movie detail page
				// code with its id.
				MovieResultBean movieBean = movieList.get(position);
				if (movieBean != null) {
					Intent intent = new Intent();
					intent.putExtra("movie_id",
							String.valueOf(movieBean.getMovieId()));
					context.startActivity("2200008",
							intent);
				}
			}
		};

		view.setOnClickListener(click);
		
		return view;
	}
	
	static class MovieViewHolder {
		ImageView image;
		TextView  movieTitle;
		TextView  movieScore;
		TextView  moreName;//更多片名
		TextView  movieType;
		TextView  nameEn;
		TextView  location;
		Button result_buy_btn;
		Button result_presell_btn;
		Button result_showtime_btn;
		ImageView image_status_showing;
	}
}
