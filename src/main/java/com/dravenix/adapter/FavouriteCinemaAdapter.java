/*
 * Shows favourite cinemas as rows with an image, a name, an address and an optional reason. When
 * the last row is bound, it calls listToEnd.listEnd so the host can react, for example by loading
 * more. Each image value is turned into a standard-style request URL by ImageManager and loaded
 * through the activity's imageLoader, using options from ImageOptions.getList().
 */
package com.dravenix.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.beans.FavouriteCinemaBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;

import java.util.List;

public class FavouriteCinemaAdapter extends BaseAdapter {
	private List<FavouriteCinemaBean> favouriteCinemaBeans;
	BaseActivity context;
	private DisplayImageOptions options;
	/**
	 * Optional; when it is null, reaching the end of the list triggers nothing.
	 */
	private SearchAdapterInterface listToEnd;
	
	public void setListToEnd(SearchAdapterInterface listInterface){
		this.listToEnd  = listInterface;
	}
	public FavouriteCinemaAdapter(BaseActivity context,List<FavouriteCinemaBean> favouriteCinemaBeans){
		this.context  = context;
		this.favouriteCinemaBeans = favouriteCinemaBeans;
		options = ImageOptions.getList();
	}
	
	public void setData(List<FavouriteCinemaBean> beans){
		this.favouriteCinemaBeans = beans;
	}
	public int getCount() {
		// A null list counts as empty, so no rows are requested.
		return (favouriteCinemaBeans != null? favouriteCinemaBeans.size():0);
	}

	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	@SuppressLint("InflateParams") 
	public View getView(int position, View convertView, ViewGroup parent) {
		// Fires every time the last row is bound, not just once. With 20 items, binding position
		// 19 calls listEnd(19, 0), and scrolling back to that row calls it again, so the listener
		// must cope with repeated calls.
		if(position == favouriteCinemaBeans.size()-1 && listToEnd != null){
			listToEnd.listEnd(position,0);
		}
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = context.getLayoutInflater().inflate(
					R.layout.favourite_cinema_item,null);
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.titleText = (TextView) convertView.findViewById(R.id.title);
			holder.addressText = (TextView) convertView.findViewById(R.id.address);
			holder.reasonText = (TextView) convertView.findViewById(R.id.textReason);
            holder.reasonTitleText = (TextView) convertView.findViewById(R.id.textReasonTitle);
			convertView.setTag(holder);
		}else{
			holder = (Holder) convertView.getTag();
		}
		if(favouriteCinemaBeans != null && favouriteCinemaBeans.get(position)!=null){
			FavouriteCinemaBean cinema = favouriteCinemaBeans.get(position);
			holder.titleText.setText(cinema.getCinemaName());
			holder.addressText.setText(cinema.getAddress());
			// getReason() must not be null; an empty reason hides both the reason title and the
			// reason text.
			if(cinema.getReason().length() > 0){
			    // recycled rows may have had the reason hidden
			    holder.reasonTitleText.setVisibility(View.VISIBLE);
			    holder.reasonText.setVisibility(View.VISIBLE);
				holder.reasonText.setText(cinema.getReason());
			}else{
			    holder.reasonTitleText.setVisibility(View.GONE);
			    holder.reasonText.setVisibility(View.GONE);
			}
			
			String url = cinema.getImage();
			url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
			context.imageLoader.displayImage(url, holder.image, options,new AnimateFirstDisplayListener());
			
			if(cinema.getReason().length() > 0){
				holder.reasonText.setText(cinema.getReason());
			}else{
				holder.reasonText.setVisibility(View.GONE);
			}
			
		}
		
		return convertView;
	}
	static class  Holder{
		ImageView image;
		TextView titleText;
		TextView addressText;
		TextView reasonText;
		TextView reasonTitleText;
	}
	public List<FavouriteCinemaBean> getFavouriteCinemaBeans() {
		return favouriteCinemaBeans;
	}
	public void setFavouriteCinemaBeans(
			List<FavouriteCinemaBean> favouriteCinemaBeans) {
		this.favouriteCinemaBeans = favouriteCinemaBeans;
	}

}
