/*
 * Shows broadcast notifications as list rows with an icon, the message text, a type name and a
 * month-day push date. The list is held by reference and can be swapped through setNewsList. Rows
 * whose broadcast id is in SaveBids are drawn in light gray as already read, and the rest in deep
 * gray.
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
import com.frame.utils.DateUtil;
import com.dravenix.R;
import com.dravenix.beans.BroadcastBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;
import com.dravenix.util.SaveBids;

import java.util.List;

/**  
 * 通知广播列表的adapter
 */
public class BroadCastListAdapter extends BaseAdapter {
	/**
	 * Shared with the caller rather than copied, so changes to that list show on the next redraw.
	 */
	private List<BroadcastBean>  newsList;
	private final BaseActivity context;
	private DisplayImageOptions options;
	public BroadCastListAdapter(final List<BroadcastBean>  newsList, final BaseActivity context) {
		super();
		this.newsList = newsList;
		this.context = context;
		options = ImageOptions.getList(R.drawable.img_default_90x90);
	}
	
	/**
	 * Does not notify the list; the caller must call notifyDataSetChanged for the swap to show.
	 */
	public void setNewsList(List<BroadcastBean>  newsList){
		this.newsList = newsList;
	}
	
	@Override
	public int getCount() {
			return newsList.size();
	}

	@Override
	public Object getItem(final int position) {
		return newsList.get(position);
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
			Holder holder;
			if (convertView == null) {
				holder = new Holder();
				convertView = context.getLayoutInflater().inflate(
						R.layout.broadcastlist_adapter_item,null);
				holder.bodyMessage  = (TextView) convertView.findViewById(R.id.notifylist_item_bodyMessage);
				holder.messageTypeName = (TextView) convertView.findViewById(R.id.notifylist_item_messageTypeName);
				holder.pushTime = (TextView) convertView.findViewById(R.id.notifylist_item_pushTime);
				holder.icon = (ImageView) convertView.findViewById(R.id.icon);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}
			final BroadcastBean bean = newsList.get(position);
			
			holder.bodyMessage.setText(bean.getBodyMessage());
			holder.messageTypeName.setText(bean.getBroadCastTypeName());
			// The push time is turned into text and parsed as a long before formatting, so a
			// non-numeric value throws NumberFormatException.
			holder.pushTime.setText(DateUtil.getDateMMDD(Long.parseLong(bean.getPushTime() + "")) + "");
			
			//广播的图标
			String url = bean.getIconUrl();
			url = ImageManager.getInstance().getRequestURL(url,
					ImageManager.ImageStyle.THUMB);
			// THUMB-size URLs are used for the icons, and a new display listener is made for each
			// bind.
			context.imageLoader.displayImage(url, holder.icon, options,
					new AnimateFirstDisplayListener());
			
			// Colours are set in both branches because a recycled row may still carry the colours
			// of a different read state; the push time stays light gray either way.
			if (SaveBids.getInstance().contains(bean.getbId() +"")) {
				holder.bodyMessage.setTextColor(context.getResources().getColor(R.color.light_gray));
				holder.messageTypeName.setTextColor(context.getResources().getColor(R.color.light_gray));
				holder.pushTime.setTextColor(context.getResources().getColor(R.color.light_gray));
			}else{
				holder.bodyMessage.setTextColor(context.getResources().getColor(R.color.deep_gray));
				holder.messageTypeName.setTextColor(context.getResources().getColor(R.color.deep_gray));
				holder.pushTime.setTextColor(context.getResources().getColor(R.color.light_gray));
			}
			
			return convertView;
	}
	
	class Holder {
		TextView bodyMessage;
		TextView messageTypeName;
		TextView pushTime;
		ImageView icon;
	}
	
}
