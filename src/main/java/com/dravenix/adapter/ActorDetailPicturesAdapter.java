/*
 * Shows up to four actor pictures as a small album. The constructor copies at most the first four
 * beans and fetches the image options once. Each getView call inflates a new item view and starts
 * a STANDARD-size image load into it.
 */
package com.dravenix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.beans.ActorImage;
import com.dravenix.util.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class ActorDetailPicturesAdapter extends BaseAdapter {
	private List<ActorImage> pictures = new ArrayList<ActorImage>();
	private BaseActivity context;
	private DisplayImageOptions options;

	public ActorDetailPicturesAdapter(BaseActivity context,
			List<ActorImage> pictures) {
		this.context = context;
		if (pictures != null) {
			// Caps the album at four items: 7 pictures give 4 rows, 2 pictures give 2, and a null
			// list gives none.
			int size = pictures.size() > 4 ? 4:pictures.size();
			for(int i=0;i<size;i++) {
				this.pictures.add(pictures.get(i));
			}
		}
		options = ImageOptions.getList();
	}

	@Override
	public int getCount() {

		return pictures.size();
	}

	@Override
	public Object getItem(int arg0) {
		return arg0;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call inflates a fresh item view rather than reusing
		// one.
		View view = context.getLayoutInflater().inflate(
				R.layout.actor_detail_album_item, null);
		ImageView header = (ImageView) view.findViewById(R.id.header);
		String url = pictures.get(position).getImage();
		url = ImageManager.getInstance().getRequestURL(url,
				ImageManager.ImageStyle.STANDARD);
		context.imageLoader.displayImage(url, header, options);
		return view;
	}

}
