/*
 * Lists notification messages from a NotificationBean list, binding body text, type name and push
 * time into rows cached through a Holder tag. A message is dimmed once its id appears in the
 * SaveNids store. setNewsList only swaps the list, so a redraw needs the adapter's change
 * notification.
 */
package com.dravenix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.utils.DateUtil;
import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.NotificationBean;
import com.dravenix.util.SaveNids;

import java.util.List;

/**
 *消息盒子数据适配器
 */
public class NotifyListAdapter extends BaseAdapter {
	
	private List<NotificationBean> newsList;
	private final BaseActivity context;
	
	
	public void setNewsList(List<NotificationBean> newsList) {
		this.newsList = newsList;
	}

	public NotifyListAdapter(List<NotificationBean> newsList, BaseActivity context) {
		this.newsList = newsList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return newsList.size();
	}

	@Override
	public Object getItem(int position) {
		return newsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	class Holder{
		TextView bodyMessage;
		TextView messageTypeName;
		TextView pushTime;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if(convertView==null){
			holder=new Holder();
			convertView = context.getLayoutInflater().inflate(R.layout.notifylist_adapter_item,null);
			holder.bodyMessage=(TextView) convertView.findViewById(R.id.notifylist_item_bodyMessage);
			holder.messageTypeName=(TextView) convertView.findViewById(R.id.notifylist_item_messageTypeName);
			holder.pushTime=(TextView) convertView.findViewById(R.id.notifylist_item_pushTime);
			convertView.setTag(holder);
		}else{
			holder=(Holder) convertView.getTag();
		}
		NotificationBean bean=newsList.get(position);
		holder.bodyMessage.setText(bean.getBodyMessage());
		holder.messageTypeName.setText(bean.getMessageTypeName());
		// The push time is turned into text and parsed as a long whatever type getPushTime
		// returns, then formatted by DateUtil.getDateMMDD; a value that is not a plain integer
		// throws NumberFormatException.
		holder.pushTime.setText(new StringBuilder().append(DateUtil.getDateMMDD(Long.valueOf(Long.parseLong(new StringBuilder().append(bean.getPushTime()).toString())))).toString());
		// Read state is looked up by the notification id as a string. Colors are set in both
		// branches because a recycled row keeps the previous message's colors; only the body color
		// differs, deep gray when unread.
		if(SaveNids.getInstance().contains(bean.getNId()+"")){
			//已读
			holder.bodyMessage.setTextColor(context.getResources().getColor(R.color.light_gray));
			holder.messageTypeName.setTextColor(context.getResources().getColor(R.color.light_gray));
			holder.pushTime.setTextColor(context.getResources().getColor(R.color.light_gray));
		}else{
			holder.bodyMessage.setTextColor(context.getResources().getColor(R.color.deep_gray));
			holder.messageTypeName.setTextColor(context.getResources().getColor(R.color.light_gray));
			holder.pushTime.setTextColor(context.getResources().getColor(R.color.light_gray));
		}
		return convertView;
	}

}
