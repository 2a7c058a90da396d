/*
 * Adapts the same TopMovieListBean list for a side bar, showing each Chinese list name above a
 * second line that holds the summary or, failing that, the English name. Unlike the top-list
 * adapter it marks nothing as seen and leaves text colours to the layout.
 */
package com.dravenix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.TopMovieListBean;
import com.dravenix.util.MtimeUtils;

import java.util.List;

public class TopRightSideAdapter extends BaseAdapter {
	private final List<TopMovieListBean> topLists;
	private final BaseActivity context;

	public TopRightSideAdapter(BaseActivity context, List<TopMovieListBean> topLists) {
		this.context = context;
		this.topLists = topLists;
	}

	@Override
	public int getCount() {
		return topLists.size();
	}

	@Override
	public Object getItem(int position) {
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
			convertView = context.getLayoutInflater().inflate(R.layout.top_sidebar_list_item, null);
			holder.topMovieTitle = (TextView) convertView.findViewById(R.id.topmovie_title);
			holder.topMovieEnTitle = (TextView) convertView.findViewById(R.id.topmovie_bottom);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		holder.topMovieTitle.setText(topLists.get(position).getTopListNameCn());
		// The second line is hidden only when name and summary are both exactly empty strings; a
		// null in either keeps it visible.
		if ("".equals(topLists.get(position).getTopListNameEn()) && "".equals(topLists.get(position).getSummary())) {
			holder.topMovieEnTitle.setVisibility(View.GONE);
		} else {
			holder.topMovieEnTitle.setVisibility(View.VISIBLE);
			// Unlike the hidden-line test, a summary of only spaces is not treated as missing here
			// and goes through trim and MtimeUtils.trimChineseSpace.
			if (topLists.get(position).getSummary() == null || "".equals(topLists.get(position).getSummary())) {
				holder.topMovieEnTitle.setText(topLists.get(position).getTopListNameEn());
			} else {
				holder.topMovieEnTitle.setText(MtimeUtils.trimChineseSpace(context, topLists.get(position).getSummary()
						.trim()));
			}
		}

		return convertView;
	}

	class Holder {
		TextView topMovieTitle;
		TextView topMovieEnTitle;
	}
}
