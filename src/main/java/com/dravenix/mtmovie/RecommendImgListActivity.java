/*
 * Shows the shared application photo list as a grid and returns the tapped position to the
 * activity that opened it. initViews reads the title and adapter fields that initData sets, so
 * they are null if initData has not run first. Tapping a cell sets result code 1 with the position
 * in an extra and finishes. The adapter reuses recycled cells through a view holder kept in each
 * cell's tag.
 */
package com.dravenix.mtmovie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.VolleyImageURLManager;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.Photo;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;

import java.util.List;

public class RecommendImgListActivity extends BaseActivity {
	private PhotoGridAdapter adapter;
	private String title;

	@Override
	protected void initListeners() {

	}

	@Override
	protected void initData() {
		title = getIntent().getStringExtra("photo_list_title");
		// The adapter keeps a reference to the application-wide list, not a copy, so changes to
		// that list show up in this grid on its next redraw.
		adapter = new PhotoGridAdapter(this, FrameApplication.getInstance().photos);
		pageName = "newsImgsList";
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.act_rec_pic_list);

		View navigationBar = findViewById(R.id.list_title);
		new TitleOfNormalView(this, navigationBar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
				title,null);

		GridView gride = (GridView) findViewById(R.id.photo_list_grid);
		gride.setAdapter(adapter);
		gride.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent,View view, int position, long id) {
				
				Intent intent = new Intent();
				intent.putExtra("photo_list_position_clicked", position);
				// The caller matches result code 1 and reads the extra under the same key to find
				// the chosen photo.
				setResult(1, intent);
				finish();
			}

		});
	}

	@Override
	protected void loadData() {

	}

	@Override
	protected void onRelease() {

	}

	@Override
	protected void onDestroyCleanup() {

	}

	private class PhotoGridAdapter extends BaseAdapter {


		List<Photo> photos = null;

		private final Context context;

		public PhotoGridAdapter(Context context, List<Photo> photos) {
			this.context = context;
			this.photos = photos;
		}

		@Override
		public int getCount() {
			// A null or empty list both give a count of zero, so the grid shows no cells.
			return ((photos != null && photos.size() > 0) ? photos.size() : 0);
		}

		@Override
		public Object getItem(int position) {
			// Positions at or past the end give null instead of throwing; for example, with three
			// photos, position 3 returns null.
			return ((photos != null && photos.size() > position) ? photos
					.get(position) : null);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
            PhotoListFragment.PhotoViewHolder holder = null;
			// A new cell is inflated only when no recycled view is offered, and its holder is
			// stored in the tag so later reuse skips the findViewById lookup.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.photo_list_item, null);
				holder = new PhotoListFragment.PhotoViewHolder();
				holder.imageView = (NetworkImageView) convertView
						.findViewById(R.id.photo_list_item_image);
				convertView.setTag(holder);
			}
            else{
				holder = (PhotoListFragment.PhotoViewHolder) convertView.getTag();
            }
            // The same default drawable is passed for both drawable arguments.
            imageLoader.displayNetworkImage(imageLoader,photos.get(position).getImage(),holder.imageView,
					R.drawable.img_default_90x90,R.drawable.img_default_90x90, VolleyImageURLManager.ImageStyle.STANDARD, null);
			return convertView;
		}
	}
}
