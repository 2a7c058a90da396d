/*
 * Shows a list of VideoListItemBean entries as trailer rows inflated from videolist_item, each
 * with a title, a cover image and a running length. Rows are recycled through a ViewHolder kept in
 * the view's tag, so getView either inflates the row and caches its three child views or reuses a
 * cached row. In both cases it then refreshes every field from the bean at that position. Images
 * load through the hosting BaseActivity's imageLoader using the shared list options.
 */
package com.dravenix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.bussiness.video.bean.VideoListItemBean;
import com.dravenix.util.ImageOptions;

import java.util.List;

public class VideoListAdapter extends BaseAdapter {
	private List<VideoListItemBean> videos = null;
	private DisplayImageOptions options = null;
	private BaseActivity context;

	public VideoListAdapter(List<VideoListItemBean> videoListBean,
			BaseActivity context) {
		this.context = context;
		videos = videoListBean;

		options = ImageOptions.getList();
	}

	public int getCount() {
		return videos.size();
	}

	public Object getItem(int position) {
		return videos.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Every call rewrites all three views, so a recycled row never keeps the previous item's
	 * picture or text.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = context.getLayoutInflater().inflate(
					R.layout.videolist_item, null);
			holder.trailerName = (TextView) convertView
					.findViewById(R.id.trailer_name);
			holder.trailerImg_left = (ImageView) convertView
					.findViewById(R.id.trailer_img_a);
			holder.trailerInfo = (TextView) convertView
					.findViewById(R.id.trailer_info);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// An empty image string paints the black colour resource instead, replacing any image left
		// on the row by its earlier item.
		if (!videos.get(position).getImage().equals("")) {
			String url = videos.get(position).getImage();
			context.imageLoader.displayImage(url, holder.trailerImg_left,
					options, null);
		} else {
			holder.trailerImg_left.setImageResource(R.color.black_color);
		}

		holder.trailerName.setText(videos.get(position).getTitle());

		// Length is in seconds and is split into whole minutes and a remainder; for example 125
		// gives min 2 and sec 5, shown as 2分5秒, while 45 stays under a minute and is shown as 45秒.
		int timeLength = videos.get(position).getLength();
		int min = timeLength / 60;
		int sec = timeLength % 60;

		// The four format branches print the same digits, because each width is only used when the
		// value already has that many digits, so no zero padding ever appears.
		if (min > 0) {
			String trailerLength = "";
			if (min > 9) {
				if (sec > 9) {
					trailerLength = String.format("%02d分%02d秒", min, sec);
				} else {
					trailerLength = String.format("%02d分%01d秒", min, sec);
				}
			} else {
				if (sec > 9) {
					trailerLength = String.format("%01d分%02d秒", min, sec);
				} else {
					trailerLength = String.format("%01d分%01d秒", min, sec);
				}
			}
			holder.trailerInfo.setText("片长：" + trailerLength);
		} else {
			holder.trailerInfo.setText("片长：" + timeLength + "秒");
		}
		return convertView;
	}

	public static final class ViewHolder {
		TextView trailerName;
		ImageView trailerImg_left;
		TextView trailerInfo;
	}
}
