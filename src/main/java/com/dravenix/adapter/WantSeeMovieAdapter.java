/*
 * Lists the movies a user wants to see, one want_to_see_item row per WantSeeMovieBean, showing
 * names, poster, score, release date and location, director and actors. getView looks up the bean
 * first, then inflates the row and caches its child views in a Holder on the view's tag, or reuses
 * a recycled row, and refills every view. Tapping a row starts a screen for a result with request
 * code 100. setLists swaps the backing list and redraws.
 */
package com.dravenix.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.WantSeeMovieBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;

import java.util.List;

public class WantSeeMovieAdapter extends BaseAdapter {

	private List<WantSeeMovieBean> wantSeeMovieList = null;
	private BaseActivity context = null;
	private DisplayImageOptions options;

	public WantSeeMovieAdapter(BaseActivity c,
			List<WantSeeMovieBean> wantSeeMovieList) {
		this.context = c;
		this.wantSeeMovieList = wantSeeMovieList;
		options = ImageOptions.getList();
	}

	@Override
	public int getCount() {
		return wantSeeMovieList.size();
	}

	@Override
	public Object getItem(int position) {
		return wantSeeMovieList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are the movie ids, not positions.
		return wantSeeMovieList.get(position).getMId();
	}

	/**
	 * A null argument empties the list already held, which is the caller's own list object,
	 * instead of replacing it, so getCount drops to 0 and never meets a null list.
	 */
	public void setLists(List<WantSeeMovieBean> lists) {
		if (lists == null) {
			wantSeeMovieList.clear();
			notifyDataSetChanged();
			return;
		}
		wantSeeMovieList = lists;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Holder holder = null;

		final WantSeeMovieBean wantSeeMovieBean = wantSeeMovieList
				.get(position);

		if (convertView == null) {
			holder = new Holder();
			convertView = context.getLayoutInflater().inflate(
					R.layout.want_to_see_item, null);
			holder.actors = (TextView) convertView.findViewById(R.id.actors);
			holder.movieName = (TextView) convertView
					.findViewById(R.id.movieName);
			holder.movieNameEn = (TextView) convertView
					.findViewById(R.id.movieNameEn);
			holder.movieImage = (ImageView) convertView.findViewById(R.id.img);
			holder.totalScore = (TextView) convertView
					.findViewById(R.id.totalScore);
			holder.director = (TextView) convertView.findViewById(R.id.director);
			holder.showDate = (TextView) convertView
					.findViewById(R.id.releasedDate);

			holder.view = convertView.findViewById(R.id.item);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		holder.movieName.setText(wantSeeMovieBean.getName());
		holder.movieNameEn.setText(wantSeeMovieBean.getNameEn());

		String url = wantSeeMovieBean.getImg();
		// The poster path becomes a STANDARD style request URL, and AnimateFirstDisplayListener is
		// passed as the loading callback.
		url = ImageManager.getInstance().getRequestURL(url,
				ImageManager.ImageStyle.STANDARD);
		context.imageLoader.displayImage(url, holder.movieImage, options,
				new AnimateFirstDisplayListener());

		// The visibility check uses the score cut to an int, so any score below 1, such as 0.6,
		// hides it. Otherwise the score is shown to one decimal, so 8.46 becomes 8.5, and any
		// score of 10 or more is shown as plain 10.
		int ratingFinal = (int) wantSeeMovieBean.getRatingFinal();
		if (ratingFinal > 0) {
			holder.totalScore.setVisibility(View.VISIBLE);
			holder.totalScore.setText(String.format("%.1f",
					wantSeeMovieBean.getRatingFinal()));
			if (wantSeeMovieBean.getRatingFinal() >= 10) {
				holder.totalScore.setText("10");
			}
		} else {
			holder.totalScore.setVisibility(View.GONE);
		}
		holder.showDate.setText("上映日期：" + wantSeeMovieBean.getRealTime()
				+ " " + wantSeeMovieBean.getrLocation());
		String director = wantSeeMovieBean.getDirector();
		holder.director.setText("导演：" + director);
		// Only spaces are removed before the check, so a director made only of spaces falls back
		// to "--".
		if (director.replaceAll(" ", "").equals(String.valueOf(""))) {
			holder.director.setText("导演：--");
		}

		// The two actors are joined with two spaces; when both are empty the joined text is only
		// spaces, and the check below shows "--" instead.
		String charection = wantSeeMovieBean.getActor1() + "  "
				+ wantSeeMovieBean.getActor2();
		holder.actors.setText("演员：" + charection);
		if (charection.replaceAll(" ", "").equals(String.valueOf(""))) {
			holder.actors.setText("演员：--");
		}

		final int movieId = wantSeeMovieBean.getMId();
		// The click target is the row's item view; if the layout yields no such view, no listener
		// is set.
		if (holder.view != null) {
			holder.view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					// Unlike the voucher screen, the movie id goes in here as a string extra, not
					// a long.
					intent.putExtra("movie_id", String.valueOf(movieId));
					context.startActivityForResult("2200008", intent, 100);
				}
			});
		}
		return convertView;
	}

	static class Holder {
		TextView director, showDate, actors, movieName, movieNameEn, totalScore;
		ImageView movieImage;
		View view;
	}

}
