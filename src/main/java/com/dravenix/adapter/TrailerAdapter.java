/*
 * Adapts TrailerListBean items into rows with a cover image, the movie name and a summary. Cover
 * URLs are rewritten by ImageManager to its STANDARD_HOR style and loaded through the hosting
 * activity's shared imageLoader, using display options built once in the constructor with
 * R.drawable.img_default_300x200 as the default image.
 */
package com.dravenix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.beans.TrailerListBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;

import java.util.List;

public class TrailerAdapter extends BaseAdapter {

	private final List<TrailerListBean> trailers;
	private final BaseActivity context;
	/**
	 * Built once and reused for every row's image request.
	 */
	private DisplayImageOptions options;

	public TrailerAdapter(List<TrailerListBean> trailers, BaseActivity context) {
		this.trailers = trailers;
		this.context = context;
		options = ImageOptions.getList(R.drawable.img_default_300x200);
	}

	@Override
	public int getCount() {
		return trailers.size();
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
		Holder holder = null;
		if (convertView == null) {
			holder = new Holder();
			convertView = context.getLayoutInflater().inflate(R.layout.trailer_item, null);
			holder.trailerName = (TextView) convertView.findViewById(R.id.trailer_name);
			holder.trailerImg_left = (ImageView) convertView.findViewById(R.id.trailer_img_a);
			holder.trailerInfo = (TextView) convertView.findViewById(R.id.trailer_info);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// An empty cover string skips the loader and paints the view black; setting it in this
		// branch matters because a recycled row would otherwise still show the previous trailer's
		// cover.
		if (!trailers.get(position).getCoverImg().equals("")) {
			String url = trailers.get(position).getCoverImg();
			url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD_HOR);
			context.imageLoader.displayImage(url, holder.trailerImg_left, options, new AnimateFirstDisplayListener());
		} else {
			holder.trailerImg_left.setImageResource(R.color.black_color);
		}
		holder.trailerName.setText(trailers.get(position).getMovieName());
		holder.trailerInfo.setText(trailers.get(position).getSummary());
		return convertView;
	}

	/**
	 * Holds the row's looked-up views so a recycled row, found through its tag, skips
	 * findViewById.
	 */
	class Holder {
		TextView trailerName;
		ImageView trailerImg_left;
		TextView trailerInfo;
	}
}
