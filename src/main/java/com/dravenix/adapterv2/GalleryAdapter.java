/*
 * Binds a list of movie beans to poster cells in a Gallery that seems to scroll without end.
 * getCount reports Integer.MAX_VALUE, and getView folds each position back into the list with a
 * modulo. Each cell shows the poster and a new-release tag; only the cell whose folded index
 * equals selId also gets IMAX and 3D tags. The poster is loaded through the host activity's
 * imageLoader unless mBitmaps already holds a bitmap for the same request URL. Whichever poster
 * load finishes or fails first also reports the app start time to Baidu statistics through
 * runCollection.
 */
package com.dravenix.adapterv2;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.frame.imageloader.core.assist.FailReason;
import com.frame.imageloader.core.assist.ImageLoadingListener;
import com.dravenix.R;
import com.dravenix.beansv2.V2_HomeMoviesBean;
import com.dravenix.mtmoviev2.HomeActivity;
import com.dravenix.util.Constant;
import com.dravenix.util.ImageOptions;
import com.dravenix.util.ToolsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GalleryAdapter extends BaseAdapter {
	private HomeActivity mContext;
	private List<V2_HomeMoviesBean> beans = new ArrayList<V2_HomeMoviesBean>();
	private int height = 0;
	private int selId = 0;
    /**
     * Holds bitmaps keyed by the sized request URL. Successful loads fill it, so a later bind of
     * the same poster skips the loader.
     */
    private Map<String, Bitmap> mBitmaps = new HashMap<String, Bitmap>();
	public GalleryAdapter(final HomeActivity c,List<V2_HomeMoviesBean> beans,int height) {
		this.mContext = c;
		this.height = height;
		// The beans are copied into this adapter's own list, so later changes to the caller's list
		// are not seen here.
		this.beans.addAll(beans);
		options = ImageOptions.getGallery();
	}

	public int getListSize() {
		return beans == null ? 0 : beans.size();
	}

	@Override
	public int getCount() {
		// An empty list gives 0, so getView is never asked for a cell and its modulo never divides
		// by zero.
		return getListSize() == 0 ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Stores the folded index to decorate and rebinds the visible cells, so the IMAX and 3D tags
	 * move to the new cell.
	 */
	public void setSelId(int id) {
		selId = id;
		notifyDataSetChanged();
	}
	private class ViewHolder {
		public ImageView image, iconnew,icon3d,imax;
	}

	private DisplayImageOptions options;
	private int iconHeight = 72;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Folds the virtual position into the list; for example, with 5 beans, position 12 maps to
		// bean 2.
		position = position % getListSize();
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext,
					R.layout.v2_home_movie_gallery_item_layout, null);
			holder.image = (ImageView) convertView.findViewById(R.id.flip_iv);
			holder.iconnew = (ImageView) convertView.findViewById(R.id.tag_new);
			holder.icon3d=(ImageView)convertView.findViewById(R.id.tag_3d);
			holder.imax=(ImageView)convertView.findViewById(R.id.tag_imax);
			holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Half of iconHeight, 36 pixels, pads the poster on each side. The new tag gets the
			// same left margin, so it lines up with the poster's left edge.
			lp.setMargins(iconHeight >> 1, 0, iconHeight >> 1, 0);
			holder.image.setLayoutParams(lp);
			lp2.setMargins(iconHeight >> 1, 0, 0, 0);
			holder.iconnew.setLayoutParams(lp2);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A recycled cell may still show tags from its last bean, so both tags are reset before
		// rebinding.
		holder.imax.setVisibility(View.GONE);
		holder.icon3d.setVisibility(View.GONE);
		V2_HomeMoviesBean m=beans.get(position);
		if (m.getIsNew()) {
			holder.iconnew.setVisibility(View.VISIBLE);
		} else {
			holder.iconnew.setVisibility(View.GONE);
		}
		if(selId==position){
			if(m.getIsIMAX()){
				holder.imax.setVisibility(View.VISIBLE);
			}else{
				holder.imax.setVisibility(View.GONE);
			}
			if(m.getIs3D()){
				holder.icon3d.setVisibility(View.VISIBLE);
			}else{
				holder.icon3d.setVisibility(View.GONE);
			}
			// IMAX 3D turns both tags on and overrides the separate flags checked above.
			if(m.getIsIMAX3D()){
				holder.icon3d.setVisibility(View.VISIBLE);
				holder.imax.setVisibility(View.VISIBLE);
			}
		}else{
			holder.imax.setVisibility(View.GONE);
			holder.icon3d.setVisibility(View.GONE);
		}
		// The anonymous listener needs a final copy of the holder to capture.
		final ViewHolder viewHolder=holder;
		String url = beans.get(position).getImg();
		url = ImageManager.getInstance().getRequestURL(url,
				ImageManager.ImageStyle.LARGE);
		if (mBitmaps.get(url) == null) {
			mContext.imageLoader.displayImage(url, holder.image, options,
					new ImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view) {

						}

						@Override
						public void onLoadingFailed(String url,
								View view, FailReason failReason) {
							viewHolder.image
									.setImageResource(R.drawable.img_default);
							// A failed load still counts as the first poster shown for the
							// start-time event.
							runCollection();
						}

						@Override
						public void onLoadingComplete(String url,
								View view, Bitmap bitmap) {
							viewHolder.image.setImageBitmap(bitmap);
                            // Caches the bitmap under the URL the loader hands back, so the lookup
                            // above finds it on a later bind when that URL matches the request
                            // URL.
                            mBitmaps.put(url, bitmap);
							runCollection();
						}

						@Override
						public void onLoadingCancelled(String imageUri,
								View view) {
							viewHolder.image
									.setImageResource(R.drawable.img_default);
						}

					});
		} else {
			holder.image.setImageBitmap(mBitmaps.get(url));
		}
		// 0.67 is the poster width/height ratio
		convertView.setLayoutParams(new Gallery.LayoutParams((int) (height * 0.67)+iconHeight,height));
		// The cell width set just above is the poster width plus iconHeight; for example, height
		// 300 gives 201 + 72 = 273 pixels.
		return convertView;
	}
	/**
	 * Sends the time elapsed since Constant.app_start_time as a Baidu event, then zeroes that
	 * shared value so every later load skips the event.
	 */
	private void runCollection() {
		if(0 != Constant.app_start_time){
			String tag = ToolsUtils.getBaiduEventId(mContext, ToolsUtils.BaiDuEventType.TYPE_APP_START_TIME);
			String label = ToolsUtils.formatTime(System.currentTimeMillis()- Constant.app_start_time);
			StatService.onEvent(mContext, tag,label);
			Constant.app_start_time = 0l;
		}
	}
}
