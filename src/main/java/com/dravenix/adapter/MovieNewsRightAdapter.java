/*
 * Binds a list of news beans to rows of the news_right_item layout for an AdapterView. getView
 * reuses a recycled row when given one, taking its cached Holder from the row's tag; otherwise it
 * inflates the layout and stores a new Holder there. It then fills the title, summary and type
 * badge, and asks the host activity's shared image loader to load the picture. getCount follows
 * the list's size, so the list passed in must be non-null, and changes to it show after
 * notifyDataSetChanged.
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
import com.dravenix.beans.NewsListBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;
import com.dravenix.widgets.EllipsizingTextView;

import java.util.List;

public class MovieNewsRightAdapter extends BaseAdapter{

	private final List<NewsListBean> newsList;
	private final BaseActivity context;
	private DisplayImageOptions options;
	
	public MovieNewsRightAdapter(List<NewsListBean> newsList,BaseActivity context) {
		super();
		this.newsList = newsList;
		this.context = context;
		options = ImageOptions.getList();
	}

	@Override
	public int getCount() {
		return newsList.size();
	}

	@Override
	public Object getItem(int position) {
		// Both getItem and getItemId return the position, not the bean, so callers index the list
		// themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = context.getLayoutInflater().inflate(R.layout.news_right_item, null);
			holder.imageItme = (ImageView) convertView.findViewById(R.id.news_img);
			holder.name = (EllipsizingTextView) convertView.findViewById(R.id.news_name);
			holder.icon = (ImageView) convertView.findViewById(R.id.news_icon);
			holder.info = (TextView) convertView.findViewById(R.id.news_info);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// Type picks the badge: 0 and any unknown value hide it, 1 shows the news icon and 2 the
		// trailer icon. Every branch sets visibility because a recycled row may still show the
		// badge of its previous item.
		if(newsList.get(position).getType() == 0){
			holder.icon.setVisibility(View.GONE);
		}else if(newsList.get(position).getType() == 1){
			holder.icon.setVisibility(View.VISIBLE);
			holder.icon.setBackgroundResource(R.drawable.img_news_icon);
		}else if(newsList.get(position).getType() == 2){
			holder.icon.setVisibility(View.VISIBLE);
			holder.icon.setBackgroundResource(R.drawable.pic_ico_trailer);
		}else{
			holder.icon.setVisibility(View.GONE);
		}
		holder.name.setText(this.newsList.get(position).getTitle());
		holder.name.setMaxLines(2);
		holder.info.setText(this.newsList.get(position).getSummaryInfo());
		context.imageLoader.displayImage(newsList.get(position).getImage(), holder.imageItme, options, new AnimateFirstDisplayListener());
		return convertView;
	}
	
	/**
	 * Caches the row's child views so that recycled rows skip the findViewById lookups.
	 */
	class Holder {
		ImageView imageItme;
		ImageView icon;
		EllipsizingTextView name;
		TextView info;
	}

}
