/*
 * Shows cinema search results as one list: the location-city results come first, followed by the
 * results from the second list. The constructor and refreshData build totalCinemaList from the two
 * source lists, whose references the adapter keeps. getCount, getItem, getView and the row click
 * handler all index that combined list. getView decides from each row's position whether to show
 * the two section headers above it. The header texts are built from the keyword passed to
 * setKeyword, so it should be set before rows are drawn. Tapping a row opens the cinema by id, and
 * the change-city link starts an activity for a result.
 */
package com.dravenix.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.CinemaResultBean;
import com.dravenix.beans.CinemaResultFeatureBean;
import com.dravenix.util.Constant;

import java.util.ArrayList;
import java.util.List;

public class SearchCinemaAdapter extends BaseAdapter {

	private final BaseActivity context;
	private List<CinemaResultBean> cinemaList;
	/**
	 * Rows placed first in the combined list; its size also marks the position of the first row
	 * from cinemaList, where getView may show the second header.
	 */
	private List<CinemaResultBean> locationCinemaList;
	/**
	 * Combined list, location rows first and then cinemaList rows. It changes only in the
	 * constructor and refreshData, so edits to the source lists appear only after refreshData.
	 */
	private List<CinemaResultBean> totalCinemaList;
	private String keyword;

	public SearchCinemaAdapter(BaseActivity context,
			List<CinemaResultBean> cinema, List<CinemaResultBean> locationCinema) {
		this.context = context;
		this.cinemaList = cinema;
		this.locationCinemaList = locationCinema;
		totalCinemaList = new ArrayList<CinemaResultBean>();
		// A null location list becomes an empty list, which getView reads as "no results in the
		// location city" and uses to show both headers on row 0.
		if (locationCinema == null) {
			this.locationCinemaList = new ArrayList<CinemaResultBean>();
		} else {
			if (locationCinema.size() > 0) {
				this.totalCinemaList.addAll(locationCinema);
			}
		}

		// A null second list becomes an empty list, so the header at the boundary row stays
		// hidden.
		if (cinema == null) {
			this.cinemaList = new ArrayList<CinemaResultBean>();
		} else {
			if (cinema.size() > 0) {
				this.totalCinemaList.addAll(cinema);
			}
		}
	}

	/**
	 * Rebuilds the combined list from the current contents of the two source lists in the same
	 * order as the constructor, so positions keep matching the header rules in getView.
	 */
	public void refreshData() {
		totalCinemaList = new ArrayList<CinemaResultBean>();
		totalCinemaList.clear();
		if (locationCinemaList == null) {
			this.locationCinemaList = new ArrayList<CinemaResultBean>();
		} else {
			if (locationCinemaList.size() > 0) {
				this.totalCinemaList.addAll(locationCinemaList);
			}
		}

		if (cinemaList == null) {
			this.cinemaList = new ArrayList<CinemaResultBean>();
		} else {
			if (cinemaList.size() > 0) {
				this.totalCinemaList.addAll(cinemaList);
			}
		}
	}

	/**
	 * Stored keyword that getView quotes in both header texts; if it is null, StringBuilder and
	 * string concatenation write the word null.
	 */
	public void setKeyword(String keyWord) {
		this.keyword = keyWord;
	}

	@Override
	public int getCount() {
		return totalCinemaList != null ? totalCinemaList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// A position at or past the end yields null instead of an exception.
		if (totalCinemaList != null && totalCinemaList.size() > position) {
			return totalCinemaList.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Each call inflates a new row and builds a new holder, so convertView is never reused and
		// each row is bound from scratch.
		View view = View.inflate(context, R.layout.search_list_cinema_item,
				null);
		CinemaViewHolder holder = new CinemaViewHolder();
		holder.title = (TextView) view.findViewById(R.id.title);
		holder.desc = (TextView) view.findViewById(R.id.desc);
		holder.title_nocinema = (LinearLayout) view
				.findViewById(R.id.title_nocinema);
		holder.title_othercity = (LinearLayout) view
				.findViewById(R.id.title_othercity);
		holder.text_nocinema = (TextView) view.findViewById(R.id.text_nocinema);
		holder.text_othercity = (TextView) view
				.findViewById(R.id.text_othercity);
		holder.layout_item = (LinearLayout) view.findViewById(R.id.layout_item);
		holder.text_changecity = (TextView) view
				.findViewById(R.id.text_changecity);
		holder.lovedeep = (TextView) view.findViewById(R.id.result_lovedeep);
		holder.lovedeepHeart = (ImageView) view
				.findViewById(R.id.result_lovedeep_heart);

		holder.line_text = (TextView) view.findViewById(R.id.distance);

		holder.icon_small_3d = (ImageView) view.findViewById(R.id.icon_small_3d);
		holder.icon_small_imax = (ImageView) view
				.findViewById(R.id.icon_small_imax);
		holder.icon_small_vip = (ImageView) view
				.findViewById(R.id.icon_small_vip);
		holder.icon_small_parking = (ImageView) view
				.findViewById(R.id.icon_small_parking);

		// Binds the row from the combined list, so position must be below getCount.
		final CinemaResultBean cinemaBean = totalCinemaList.get(position);
		if (holder.title != null) {
			holder.title.setText(cinemaBean.getName());
		}

		if (holder.desc != null) {
			holder.desc.setText(cinemaBean.getAddress());
		}
		// With no location results, row 0 carries both headers, for example "no cinema in the
		// city" followed by "other cities". Other rows keep the layout's default header
		// visibility.
		if (locationCinemaList != null && locationCinemaList.size() == 0) {
			if (position == 0) {
				holder.title_nocinema.setVisibility(View.VISIBLE);
				holder.title_othercity.setVisibility(View.VISIBLE);
			}
		} else {
			// With location results, the first row after them gets only the other-city header. For
			// example, 3 location rows and 5 others give 8 rows, and row 3 shows it. Every other
			// row hides both headers.
			if (locationCinemaList != null
					&& position == locationCinemaList.size()) {
				if (cinemaList != null && cinemaList.size() > 0) {
					holder.title_nocinema.setVisibility(View.GONE);
					holder.title_othercity.setVisibility(View.VISIBLE);
				} else {
					holder.title_nocinema.setVisibility(View.GONE);
					holder.title_othercity.setVisibility(View.GONE);
				}
			} else {
				holder.title_nocinema.setVisibility(View.GONE);
				holder.title_othercity.setVisibility(View.GONE);
			}
		}

		// A positive score is shown as a percentage with its heart icon; for example, 87 becomes
		// "87%". A zero or negative score hides both.
		if (cinemaBean.getLoveDeep() > 0) {
			holder.lovedeep.setText(new StringBuilder().append(
					cinemaBean.getLoveDeep()).append("%").toString());
			holder.lovedeep.setVisibility(View.VISIBLE);
			holder.lovedeepHeart.setVisibility(View.VISIBLE);
		} else {
			holder.lovedeep.setVisibility(View.GONE);
			holder.lovedeepHeart.setVisibility(View.GONE);
		}

		holder.line_text.setText(cinemaBean.getShowLeft());
		String cityName = "";
		// Without a located city, the fixed default city name fills the "no cinema" header.
		if (Constant.locationCity == null) {
			cityName = "北京";
		} else {
			cityName = Constant.locationCity.getName();
		}
		holder.text_nocinema.setText(new StringBuilder().append(cityName)
				.append(" 没有 \"").append(keyword).append("\" 相关的影院")
				.toString());
		holder.text_othercity.setText("其他城市的 \"" + keyword + "\" 相关影院");

		// Clears any click handlers on the two header blocks, so taps there are not handled by the
		// adapter.
		holder.title_nocinema.setOnClickListener(null);
		holder.title_othercity.setOnClickListener(null);

		// Looks up the bean again when the row is tapped, so it reads whatever list refreshData
		// last built. It passes the cinema id as a string extra together with the page code.
		View.OnClickListener click = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CinemaResultBean cinemaBean = totalCinemaList.get(position);
				if (cinemaBean != null) {
					Intent intent = new Intent();
					intent.putExtra("cinema_id",
							String.valueOf(cinemaBean.getId()));
					context.startActivity(
							"200012", intent);
				}
			}
		};

		holder.layout_item.setOnClickListener(click);
		
		// The change-city link asks the activity to start the given page code for a result, with
		// request code 50.
		holder.text_changecity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.startActivityForResult(
						"100002", 50);
			}
		});

		CinemaResultFeatureBean featureBean = cinemaBean.getFeature();
		// Each feature icon shows only when its flag equals 1 and hides for any other value. If
		// there is no feature bean, the icons keep their layout defaults.
		if (featureBean != null) {
			if (featureBean.getHas3D() == 1) {
				holder.icon_small_3d.setVisibility(View.VISIBLE);
			} else {
				holder.icon_small_3d.setVisibility(View.GONE);
			}
			if (featureBean.getHasIMAX() == 1) {
				holder.icon_small_imax.setVisibility(View.VISIBLE);
			} else {
				holder.icon_small_imax.setVisibility(View.GONE);
			}
			if (featureBean.getHasVIP() == 1) {
				holder.icon_small_vip.setVisibility(View.VISIBLE);
			} else {
				holder.icon_small_vip.setVisibility(View.GONE);
			}
			if (featureBean.getHasPark() == 1) {
				holder.icon_small_parking.setVisibility(View.VISIBLE);
			} else {
				holder.icon_small_parking.setVisibility(View.GONE);
			}
		}

		return view;
	}

	static class CinemaViewHolder {
		TextView title;
		TextView desc;

		LinearLayout title_nocinema;
		LinearLayout title_othercity;

		TextView text_nocinema;
		TextView text_othercity;
		TextView text_changecity;
		LinearLayout layout_item;
		TextView lovedeep;
		ImageView lovedeepHeart;
		TextView line_text;
		ImageView icon_small_3d;
		ImageView icon_small_imax;
		ImageView icon_small_vip;
		ImageView icon_small_parking;
	}

}
