/*
 * Lists guide movies with a poster, rating, release date and want-to-see count, and greys the
 * titles of movies recorded as already seen. The constructor marks seen movies from
 * SaveSeenRecommendId before any row is bound, and getView reads that flag to pick the title
 * colour.
 */
package com.dravenix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.frame.utils.DateUtil;
import com.dravenix.R;
import com.dravenix.beans.GuideMovyBean;
import com.dravenix.beans.SaveSeenRecommendBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;
import com.dravenix.util.SaveSeenRecommendId;

import java.util.List;

/**
 * 
 * @Title: GuideAdapter.java 
 * @Package: com.dravenix.adapter
 */

public class GuideAdapter extends BaseAdapter {
	private final List<GuideMovyBean> movies;
	private final BaseActivity context;
	public GuideAdapter(final List<GuideMovyBean> movies, final BaseActivity context) {
		this.movies = movies;
		this.context = context;
		options = ImageOptions.getList();
		changeColorBg();
	}
	//改变整体列表visited的状态
 	public void changeColorBg() {
 		// Marks each movie whose id, as a string, matches a saved record of type
 		// "seen_type_guide"; flags are only ever set to true, so a rerun keeps earlier marks. The
 		// check compares every record with every movie.
 		List<SaveSeenRecommendBean> sBean=SaveSeenRecommendId.getInstance().getAll();
		// A null record list leaves all flags unchanged.
		if(sBean!=null){
			for(int i=0;i<sBean.size();i++){
				for(int j=0;j<movies.size();j++){
					if(sBean.get(i).getType().equals("seen_type_guide")&&sBean.get(i).getId().equals(String.valueOf(movies.get(j).getId()))){
						movies.get(j).setHasSeen(true);
					}
				}
			}
		}
	}
	@Override
	public int getCount() {
		return movies.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the movie bean.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Set in the constructor and shared by every row.
	 */
	DisplayImageOptions options;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = context.getLayoutInflater().inflate(R.layout.recommand_guide_item, null);
			holder.guideTitle = (TextView) convertView.findViewById(R.id.guide_title);
			holder.guideReleaseDate = (TextView) convertView.findViewById(R.id.guide_releasedate);
			holder.guidExpectCount = (TextView) convertView.findViewById(R.id.guide_count);
			holder.ratingBar = (RatingBar) convertView.findViewById(R.id.guide_rating_bar);
			holder.imgItem = (ImageView) convertView.findViewById(R.id.guide_img);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		String url = movies.get(position).getImage();
		url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
		context.imageLoader.displayImage(url,holder.imgItem,options,new AnimateFirstDisplayListener());
		// The recommendation index is a string parsed as a float; non-numeric text throws
		// NumberFormatException.
		holder.ratingBar.setRating(Float.parseFloat(movies.get(position).getRecommendationIndex()));
		holder.guideReleaseDate.setText("上映日期：" + DateUtil.gethaslineDayDesc(movies.get(position).getReleaseDate()));
		holder.guideTitle.setText(movies.get(position).getMovieName());
		// With count 120 and type "Drama" the text is "120人想看 - Drama"; an empty type drops the
		// dash part. getMovieType must not return null.
		if (!movies.get(position).getMovieType().equals("")) {
			holder.guidExpectCount.setText(new StringBuilder().append(movies.get(position).getExpectCount()).append("人想看").append(" - ").append(movies.get(position).getMovieType()).toString());
		}else{
			holder.guidExpectCount.setText(new StringBuilder().append(movies.get(position).getExpectCount()).append("人想看").toString());
		}
        // Both colours are set because a recycled row may still carry the other one.
        if(movies.get(position).isHasSeen()){
        	holder.guideTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
        }else{
        	holder.guideTitle.setTextColor(context.getResources().getColor(R.color.black_color));
        }
		return convertView;
	}

	class Holder {
		TextView guideTitle;
		TextView guideReleaseDate;
		TextView guidExpectCount;
		ImageView imgItem;
		RatingBar ratingBar;
	}

}
