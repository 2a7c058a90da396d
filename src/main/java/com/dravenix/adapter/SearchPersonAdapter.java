/*
 * Shows person search results. getView binds each PersionResultBean to a new row: the name, the
 * English name when present, the profession, a positive score as a percentage, and a line of works
 * made by wrapping each title in 《》. The photo is loaded through the activity's image loader after
 * ImageManager rewrites its URL. Tapping a row opens the person page with the person's id and
 * name.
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
import com.dravenix.beans.PersionResultBean;
import com.dravenix.beans.SearchResultPersonMoviesBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;

import java.util.List;

public class SearchPersonAdapter extends BaseAdapter {

	private final BaseActivity context;
	private final List<PersionResultBean> personList;
	private DisplayImageOptions options;

	public SearchPersonAdapter(BaseActivity context,
			final List<PersionResultBean> person) {
		this.context = context;
		this.personList = person;
		options = ImageOptions.getList();
	}

	@Override
	public int getCount() {
		return personList != null ? personList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Positions at or past the end yield null.
		if (personList != null && personList.size() > position) {
			return personList.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Every call inflates a fresh row; convertView is not reused.
		View view = View.inflate(context, R.layout.search_result_personlist_item, null);
		PersionViewHolder holder = new PersionViewHolder();
		holder.image = (ImageView)view.findViewById(R.id.image);
		holder.movieTitle = (TextView)view.findViewById(R.id.movieTitle);
		holder.lovedeep = (TextView)view.findViewById(R.id.result_lovedeep);
		holder.lovedeepHeart = (ImageView)view.findViewById(R.id.result_lovedeep_heart);
		holder.nameEn = (TextView)view.findViewById(R.id.nameen);
		holder.location = (TextView)view.findViewById(R.id.result_location);
		holder.result_person_movies = (TextView)view.findViewById(R.id.result_person_movies);
		
		PersionResultBean person = personList.get(position);
		if (holder.movieTitle != null) {
			holder.movieTitle.setText(person.getName());
		}
		if (holder.nameEn != null) {
			// An English name that is null or only whitespace hides the view, so no empty line is
			// left.
			if (person.getNameEn() != null && !"".equals(person.getNameEn().trim())) {
				holder.nameEn.setText(person.getNameEn());
				holder.nameEn.setVisibility(View.VISIBLE);
			}else {
				holder.nameEn.setVisibility(View.GONE);
			}
		}

		// The profession goes into the view with the result_location id.
		holder.location.setText(person.getProfession());

		// A score of 92 shows "92%" with the heart icon; zero or less hides both.
		if (person.getLoveDeep() > 0) {
			holder.lovedeep.setText(new StringBuilder().append(
					person.getLoveDeep()).append("%").toString());
			holder.lovedeep.setVisibility(View.VISIBLE);
			holder.lovedeepHeart.setVisibility(View.VISIBLE);
		} else {
			holder.lovedeep.setVisibility(View.GONE);
			holder.lovedeepHeart.setVisibility(View.GONE);
		}
		
		// Concatenates every title with no separator, so two works give "《A》《B》". A null or empty
		// list leaves the line blank.
		StringBuffer sb = new StringBuffer();
		if (person.getPersonMovies() != null
				&& person.getPersonMovies().size() > 0) {
			for (int j = 0; j < person.getPersonMovies().size(); j++) {
				SearchResultPersonMoviesBean personMovieBean = person.getPersonMovies().get(j);
				sb.append("《");
				sb.append(personMovieBean.getTitle());
				sb.append("》");
			}
		}
		// 人物的作品
		holder.result_person_movies.setText(sb);

		if (holder.image != null) {
			String url = person.getImg();
			url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
			context.imageLoader.displayImage(url,
					holder.image, options, new AnimateFirstDisplayListener());
		}
		// Re-reads the person at tap time and passes the id as a string plus the raw name.
		View.OnClickListener click = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PersionResultBean persionBean = personList.get(position);
				if (persionBean != null) {
					Intent intent = new Intent();
					intent.putExtra("movie_person_id",
							String.valueOf(persionBean.getId()));
					intent.putExtra("movie_person_name",
							persionBean.getName());
					context.startActivity(
							"200011", intent);
				}
			}
		};

		view.setOnClickListener(click);
		
		return view;
	}
	static class PersionViewHolder {
		ImageView image;
		TextView  movieTitle;
		TextView  lovedeep;
		ImageView lovedeepHeart;
		TextView  location;
		TextView result_person_movies;
		TextView  nameEn;
	}
	
}
