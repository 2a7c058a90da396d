/*
 * Supplies gallery cells that show a movie poster, a score view and a title for each bean in the
 * list. Each cell is a fixed 80 dp wide and wraps its content in height. Posters are loaded
 * asynchronously through the hosting BaseActivity's image loader, using one shared set of display
 * options and a URL rewritten by ImageManager to its STANDARD style.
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
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.frame.utils.Utils;
import com.dravenix.R;
import com.dravenix.beans.CinemaShowtimeUPHalfMovieBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.mtmovie.widgets.ScoreView;
import com.dravenix.util.ImageOptions;

import java.util.List;

public class CinemaShowTimeGalleryAdapter extends BaseAdapter {
	private Context mContext;
	private List<CinemaShowtimeUPHalfMovieBean> upHalfMovieBeans;
	private int selectItem;
	DisplayImageOptions options;

	public CinemaShowTimeGalleryAdapter(Context c,
			List<CinemaShowtimeUPHalfMovieBean> upHalfMovieBeans) {
		mContext = c;
		this.upHalfMovieBeans = upHalfMovieBeans;
		// Built once here and reused for every poster load.
		options = ImageOptions.getGallery();
	}

	@Override
	public int getCount() {
		return upHalfMovieBeans.size();
	}

	@Override
	public Object getItem(int arg0) {
		// Returns the position index itself rather than the bean.
		return arg0;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext,
					R.layout.cinema_showtime_gallery_item, null);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.cinema_showtime_gallery_item_iv);
			holder.scroe = (ScoreView) convertView
					.findViewById(R.id.cinema_showtime_gallery_item_score);
			holder.name = (TextView) convertView
					.findViewById(R.id.cinema_showtime_gallery_item_name);
			// The width is converted from 80 dp to pixels on the cell's first inflation only;
			// recycled cells keep these params.
			convertView.setLayoutParams(new Gallery.LayoutParams(Utils.dip2px(
					mContext, 80.0F), ViewGroup.LayoutParams.WRAP_CONTENT));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CinemaShowtimeUPHalfMovieBean movieBean = upHalfMovieBeans.get(position);
		// No load is started for an empty or null image URL; the view's previous poster is cleared
		// instead. The cast requires mContext to be a BaseActivity.
		if (movieBean.getImg() != null && !"".equals(movieBean.getImg())) {
			String url = movieBean.getImg();
			url = ImageManager.getInstance().getRequestURL(
					url, ImageManager.ImageStyle.STANDARD);
			((BaseActivity) mContext).imageLoader.displayImage(
					url, holder.imageView, options,
					new AnimateFirstDisplayListener());
		} else {
			holder.imageView.setImageDrawable(null);
		}
		holder.scroe.setScore(movieBean.getRatingFinal());
		// The title falls back to the English title, and then to an empty string, so a recycled
		// cell never keeps the previous movie's name.
		if (!"".equals(movieBean.getTitle())) {
			holder.name.setText(movieBean.getTitle());
		} else if (!"".equals(movieBean.getTitleEn())) {
			holder.name.setText(movieBean.getTitleEn());
		} else {
			holder.name.setText("");
		}
		return convertView;
	}

	public final class ViewHolder {
		public ImageView imageView;
		public ScoreView scroe;
		public TextView name;
	}

	public void setSelectItem(int selectItem) {
		if (this.selectItem != selectItem) {
			this.selectItem = selectItem;
		}
	}
}
