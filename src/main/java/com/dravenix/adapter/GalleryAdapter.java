/*
 * Supplies gallery cells for a list of movies, each showing the poster, new, IMAX and 3D badges
 * and a position counter. Cells are recycled through a tagged ViewHolder. Posters load through the
 * image loader of the hosting activity, and every cell is sized from the height given to the
 * constructor.
 */
package com.dravenix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.beans.MovieBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;

import java.util.List;

public class GalleryAdapter extends BaseAdapter {

	private Context mContext;
	private List<MovieBean> beans;
	DisplayImageOptions options;

	/**
	 * Cell height handed to Gallery.LayoutParams in getView, where the width is derived from it.
	 */
	private int height = 0;

	public GalleryAdapter(Context context, List<MovieBean> listMovies, int h) {
		this.mContext = context;
		this.beans = listMovies;
		height = h;
		options = ImageOptions.getGallery();
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the index itself, not the MovieBean at that index.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public final class ViewHolder {

		public TextView textIndex;
		public TextView textTotal;
		public ImageView imageView;

		public ImageView tag3d;
		public ImageView tagImax;
		public ImageView tagNew;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.flip_item_layout, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.flip_iv);
			holder.tagNew = (ImageView) convertView.findViewById(R.id.tag_new);
			holder.tag3d = (ImageView) convertView.findViewById(R.id.tag_3d);
			holder.tagImax = (ImageView) convertView.findViewById(R.id.tag_imax);
			holder.textIndex = (TextView) convertView.findViewById(R.id.flip_textview);
			holder.textTotal = (TextView) convertView
					.findViewById(R.id.flip_textview_total);
			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}

		MovieBean m = beans.get(position);
		// Each badge is set one way or the other on every bind, so a recycled cell never keeps a
		// badge from its earlier movie.
		if (m.isNew()) {
			holder.tagNew.setVisibility(View.VISIBLE);
		} else {
			holder.tagNew.setVisibility(View.GONE);
		}
		if (m.isIMAX()) {
			holder.tagImax.setVisibility(View.VISIBLE);
		} else {
			holder.tagImax.setVisibility(View.GONE);
		}
		if (m.isIs3D()) {
			holder.tag3d.setVisibility(View.VISIBLE);
		} else {
			holder.tag3d.setVisibility(View.GONE);
		}

		// The counter shows the 1-based position over the total; position 0 of 5 movies gives "1"
		// and "/5".
		holder.textIndex.setText(position + 1 + "");
		holder.textTotal.setText("/" + beans.size());
		holder.imageView = (ImageView) convertView.findViewById(R.id.flip_iv);
		holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

		// The context must be a BaseActivity, since it is cast here to reach its imageLoader.
		String url = beans.get(position).getImageUrl();
		((BaseActivity) mContext).imageLoader.displayImage(url, holder.imageView, options,
				new AnimateFirstDisplayListener());

		// Width is three quarters of the height, so h = 400 yields a 300 by 400 cell.
		convertView.setLayoutParams(new Gallery.LayoutParams((int) (height * 0.75),
				height)); // 设置Gallery风格

		return convertView;
	}
}
