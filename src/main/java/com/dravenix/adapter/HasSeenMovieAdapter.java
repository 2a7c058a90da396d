/*
 * Feeds a list view with the movies a user has seen: each row shows the Chinese name or a fallback
 * name, the English name, a poster loaded through the activity's image loader, the user's comment
 * and score. Tapping a row starts another screen with the movie id. The list is shared with the
 * caller and can be swapped or cleared through setLists, which also refreshes the view. An
 * optional SearchAdapterInterface is told when the last row is built, so the caller can react to
 * reaching the end of the list.
 */
package com.dravenix.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.beans.HasSeenMovieBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;

import java.util.List;

/**
 * 
 * 
 * 用户看过列表的适配器
 * 
 */

public class HasSeenMovieAdapter extends BaseAdapter {
	private List<HasSeenMovieBean> hasSeenMovieList = null;
	private BaseActivity context = null;
	private DisplayImageOptions options;
	/**
	 * Set by setListToEnd; while it is null, building the last row notifies nobody.
	 */
	private SearchAdapterInterface listToEnd; 
	
	public HasSeenMovieAdapter(BaseActivity context, List<HasSeenMovieBean> lists) {
		this.context = context;
		hasSeenMovieList = lists;
		options = ImageOptions.getList();
	}

	public int getCount() {
		return hasSeenMovieList.size();
	}

	public Object getItem(int position) {
		return hasSeenMovieList.get(position);
	}

	public long getItemId(int position) {
		// Returns the bean's movie id instead of the position, so a row's id follows its movie.
		return hasSeenMovieList.get(position).getMId();
	}
	
	public void setListToEnd(SearchAdapterInterface listInterface) {
		listToEnd = listInterface;
	}
	
	public void setLists(List<HasSeenMovieBean> lists) {
		// Null clears the current list in place, which also empties the list object the caller
		// handed in; otherwise the new list replaces the reference without copying.
		if (lists == null) {
			hasSeenMovieList.clear();
			notifyDataSetChanged();
		} else {
			hasSeenMovieList = lists;
			notifyDataSetChanged();
		}
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Fires while the last row is being built, e.g. with 20 items at position 19, passing that
		// position and -1.
		if ( (position == hasSeenMovieList.size()-1) && listToEnd != null ) {
			listToEnd.listEnd(position, -1);
		}
		Holder holder = new Holder();

		// A new row is inflated on every call and convertView is ignored, so the holder only
		// groups this row's views and is never stored as a tag.
		convertView = context.getLayoutInflater().inflate(R.layout.has_seen_movie_item,null);

		holder.movieName = (TextView) convertView.findViewById(R.id.movieName);
		holder.movieNameEn = (TextView) convertView.findViewById(R.id.movieNameEn);
		holder.movieImage = (ImageView) convertView.findViewById(R.id.img);
		holder.comments = (TextView) convertView.findViewById(R.id.myComment);
		holder.view = convertView.findViewById(R.id.hasSeenMovieItem);
		holder.myScore = (TextView)convertView.findViewById(R.id.myRatingScore);
		// 这里的final不能去除.
		final HasSeenMovieBean hasSeenMovieBean = hasSeenMovieList.get(position);

		if(TextUtils.isEmpty(hasSeenMovieBean.getNameCn())){
			holder.movieName.setText(hasSeenMovieBean.getName());
		}else{
			holder.movieName.setText(hasSeenMovieBean.getNameCn());
		}
		// Because each row is freshly inflated, an empty English name leaves the layout's own text
		// in place.
		if(!TextUtils.isEmpty(hasSeenMovieBean.getNameEn())){
			holder.movieNameEn.setText(hasSeenMovieBean.getNameEn());
		}

		String url = hasSeenMovieBean.getImg();
		url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
		context.imageLoader.displayImage(url, holder.movieImage, options, new AnimateFirstDisplayListener());
		
		String comment = hasSeenMovieBean.getComment();
		holder.comments.setText(TextUtils.isEmpty(comment) ? "尚无评论" : comment);
		// The rating is compared as text: 0 prints as "0.0" and -1 as "-1.0", and either one hides
		// the score. Any other value is shown, and values of 10.0 or more are replaced by "10".
		if (String.valueOf(hasSeenMovieBean.getRating()).equals("0.0") || String.valueOf(hasSeenMovieBean.getRating()).equals("-1.0")) {
			holder.myScore.setVisibility(View.GONE);
		} else { 
			holder.myScore.setVisibility(View.VISIBLE);
			holder.myScore.setText(String.valueOf(hasSeenMovieBean.getRating()));  // 个人评分
			if (hasSeenMovieBean.getRating() >= 10.0) {
				holder.myScore.setText("10");
			}
		}

		if(holder.view!=null)
		holder.view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
					Intent intent = new Intent();
					intent.putExtra("movie_id", String.valueOf(hasSeenMovieBean.getMId()));
					// Passes the movie id as a string under movie_id to the screen that
					// BaseActivity starts for this code.
					context.startActivity("2200008", intent);
			}
		});
		return convertView;
	}
    
	static class Holder {
		TextView movieName, movieNameEn, comments;
		TextView myScore;
		ImageView movieImage;
		View view; // 用户再来此看会跳转到影片详细页面
	}
}
