/*
 * Lists guide movies by name, rating and release date, splitting the date on "-" into month and
 * day labels. Each bind resets the date views first, so recycled rows do not keep an earlier date.
 */
package com.dravenix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.utils.TextUtil;
import com.dravenix.R;
import com.dravenix.beans.GuideMovyBean;

import java.util.List;

/**
 * 
 * @Package: com.dravenix.adapter
 */

public class GuideDetailAdapter extends BaseAdapter {
	private final List<GuideMovyBean> movies;
	private final BaseActivity context;
	public GuideDetailAdapter(final List<GuideMovyBean> movies, final BaseActivity context) {
		this.movies = movies;
		this.context = context;
	}

	@Override
	public int getCount() {
		return movies.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = context.getLayoutInflater().inflate(R.layout.guide_detail_list_itme, null);
			holder.day = (TextView) convertView.findViewById(R.id.gudie_day);
			holder.mouth = (TextView) convertView.findViewById(R.id.guide_mouth);
			holder.name = (TextView) convertView.findViewById(R.id.guide_name);
			holder.ratingBar = (RatingBar) convertView.findViewById(R.id.guide_rating_bar);
			holder.line = convertView.findViewById(R.id.line);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		holder.name.setText(movies.get(position).getMovieName());
		String[] date=movies.get(position).getReleaseDate().split("-");
		// Defaults of empty month with day and separator hidden; they stay when the date has
		// neither 2 nor 3 parts.
		holder.mouth.setText("");
		holder.day.setVisibility(View.GONE);
		holder.line.setVisibility(View.GONE);
		// "2015-07-24" gives month "07月" and day "24", and shows the day and the separator line.
		if(date.length==3){
			holder.day.setVisibility(View.VISIBLE);
			holder.line.setVisibility(View.VISIBLE);
			// The month text is set only when stringIsNotNull accepts date[1].
			if(TextUtil.stringIsNotNull(date[1])){
				holder.mouth.setText(date[1]+"月");
			}
			holder.day.setText(date[2]);
		}else if(date.length==2){
			if(TextUtil.stringIsNotNull(date[1])){
				holder.mouth.setText(date[1]+"月");
			}
			holder.day.setVisibility(View.GONE);
			holder.line.setVisibility(View.GONE);
		}
		// Float.parseFloat throws NumberFormatException if the recommendation index is not numeric
		// text.
		holder.ratingBar.setRating(Float.parseFloat(movies.get(position).getRecommendationIndex()));
		return convertView;
	}

	class Holder {
		TextView day;
		TextView mouth;
		TextView name;
		RatingBar ratingBar;
		View line;
	}

}
