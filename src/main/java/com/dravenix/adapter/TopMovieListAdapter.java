/*
 * Adapts a list of TopMovieListBean into rows with a Chinese title and an optional info line. The
 * constructor calls changeColorBg, which flags beans whose ids were saved as seen, and getView
 * then draws those titles in dark grey instead of black. The flags are set on the caller's own
 * bean objects, so they stay set for anything else holding the same list.
 */
package com.dravenix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.SaveSeenRecommendBean;
import com.dravenix.beans.TopMovieListBean;
import com.dravenix.util.SaveSeenRecommendId;

import java.util.List;

public class TopMovieListAdapter extends BaseAdapter {
	private final List<TopMovieListBean> topLists;
	private final BaseActivity context;

	public TopMovieListAdapter(BaseActivity context, List<TopMovieListBean> topLists) {
		this.context = context;
		this.topLists = topLists;
		changeColorBg();
	}

	/**
	 * Compares every saved record of type "seen_type_top" with every bean, matching the record's
	 * string id to the bean's numeric id as text, so id 42 matches "42". It only ever sets the
	 * flag to true and does not refresh the list itself; a null result from getAll leaves all
	 * beans untouched.
	 */
	public void changeColorBg() {
		List<SaveSeenRecommendBean> sBean = SaveSeenRecommendId.getInstance().getAll();
		if (sBean != null) {
			for (int i = 0; i < sBean.size(); i++) {
				for (int j = 0; j < topLists.size(); j++) {
					if (sBean.get(i).getType().equals("seen_type_top")) {
						if (sBean.get(i).getId().equals(String.valueOf(topLists.get(j).getId()))) {
							topLists.get(j).setHasSeen(true);
						}
					}
				}
			}
		}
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
			convertView = context.getLayoutInflater().inflate(R.layout.recommand_top_movie_item, null);
			holder.topMovieInfo = (TextView) convertView.findViewById(R.id.topmovie_info);
			holder.topMovieTitle = (TextView) convertView.findViewById(R.id.topmovie_title);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// Both branches set a colour because a recycled row keeps the colour of the entry it
		// showed before.
		if (topLists.get(position).isHasSeen()) {
			holder.topMovieTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
		} else {
			holder.topMovieTitle.setTextColor(context.getResources().getColor(R.color.black_color));
		}
		holder.topMovieTitle.setText(topLists.get(position).getTopListNameCn()); // 推荐的中文名字
		if ("".equals(topLists.get(position).getTopListNameEn()) && "".equals(topLists.get(position).getSummary())) {
			holder.topMovieInfo.setVisibility(View.GONE);
		} else {
			holder.topMovieInfo.setVisibility(View.VISIBLE);
			if (topLists.get(position).getSummary() == null || "".equals(topLists.get(position).getSummary().trim())) {
				holder.topMovieInfo.setText(topLists.get(position).getTopListNameEn());
			} else {
				String summary = topLists.get(position).getSummary().trim();
				summary = summary.replace("\u3000", "");
				holder.topMovieInfo.setText(summary);
			}
		}

		return convertView;
	}

	class Holder {
		TextView topMovieTitle;
		TextView topMovieInfo;
	}
}
