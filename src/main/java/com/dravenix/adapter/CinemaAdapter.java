/*
 * Binds a list of cinema beans to rows of a sticky-header list, filling each row's name, address,
 * price and optional labels according to the current showType. The hosting CinemaActivity supplies
 * the layout inflater and string resources, and its sidebar is driven from one label. Every row
 * reports the same header id, so the whole list sits under one header, inflated from
 * headerResource and labelled with tvString. Callers set showType, showItem, topName, bottpmName,
 * headerResource and the view style before the list draws; getView and getHeaderView read these
 * fields on each bind.
 */
package com.dravenix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.beans.CinemaBaseBean;
import com.dravenix.mtmovie.CinemaActivity;
import com.dravenix.mtmovie.widgets.headerListView.StickyListHeadersAdapter;
import com.dravenix.util.MtimeUtils;

import java.util.List;

public class CinemaAdapter extends BaseAdapter implements
		StickyListHeadersAdapter, SectionIndexer {
	/**
	 * Layout id inflated by getHeaderView; it stays 0 until setHeaderResource is called, so that
	 * call must come before the first header is drawn.
	 */
	private int headerResource = 0;
	CinemaActivity context;
	/**
	 * Selects the row layout mode used in getView: 1, 2, 3 and 5 have their own rules, and any
	 * other value falls into the same branch as 5.
	 */
	private int showType = 1;
	/**
	 * In mode 2, only rows with index below this count may show the often-go icon; 0 disables it
	 * for every row.
	 */
	private int showItem = 0;
	/**
	 * Header label text; getHeaderView compares it against three resource strings before writing
	 * it.
	 */
	private String tvString;
	List<CinemaBaseBean> cinemaBeans;
	/**
	 * Top and bottom labels shown only on row 0 in mode 3; null or empty hides the matching view.
	 */
	private String topName;
	private String bottpmName;

	public CinemaAdapter(CinemaActivity context,
			List<CinemaBaseBean> cinemaBeans) {
		// The list is held by reference, so getCount and getView always read the caller's current
		// list.
		this.cinemaBeans = cinemaBeans;
		this.context = context;
	}

	public int getShowItem() {
		return showItem;
	}

	public void setShowItem(int showItem) {
		this.showItem = showItem;
	}

	public String getTopName() {
		return topName;
	}

	public void setTopName(String topName) {
		this.topName = topName;
	}

	public String getBottpmName() {
		return bottpmName;
	}

	public void setBottpmName(String bottpmName) {
		this.bottpmName = bottpmName;
	}

	public List<CinemaBaseBean> getCinemaBeans() {
		return cinemaBeans;
	}

	public void setCinemaBeans(List<CinemaBaseBean> cinemaBeans) {
		this.cinemaBeans = cinemaBeans;
	}

	public int getShowType() {
		return showType;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	@Override
	public int getCount() {
		return cinemaBeans.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position index itself rather than the bean.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Child views are looked up once per inflated row and cached in the row's tag, so recycled
		// rows skip findViewById.
		final Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = context.getLayoutInflater().inflate(
					R.layout.cinema_list_item_normal, null);
			holder.cinemaNameText = (TextView) convertView
					.findViewById(R.id.text_cinema_name);
			holder.cinemaAdressText = (TextView) convertView
					.findViewById(R.id.text_cinema_adress);
			holder.textPrice = (TextView) convertView
					.findViewById(R.id.text_price);
			holder.line_text = (TextView) convertView
					.findViewById(R.id.line_text);
			holder.linPrice = (LinearLayout) convertView
					.findViewById(R.id.lin_price);
			holder.textTop = (TextView) convertView
					.findViewById(R.id.line_text_top);
			holder.textbottom = (TextView) convertView
					.findViewById(R.id.line_text_bottom);
			holder.oftengoImageView = (ImageView) convertView
					.findViewById(R.id.iv_oftengo);
			holder.rightLayout = (LinearLayout) convertView
					.findViewById(R.id.layout_item_right);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// Mode 1 shows showLeft as the row's line text whenever it is non-empty, and also makes
		// the right-hand layout visible.
		if (showType == 1) {
			if (cinemaBeans.get(position).getShowLeft() != null
					&& !(cinemaBeans.get(position).getShowLeft()).equals("")) {
				holder.line_text.setVisibility(View.VISIBLE);
				holder.line_text.setText(cinemaBeans.get(position)
						.getShowLeft());
				holder.rightLayout.setVisibility(View.VISIBLE);
			} else {
				holder.line_text.setVisibility(View.GONE);
			}
			// The often-go icon appears only when showOften equals the s_often_go resource string;
			// the null and empty checks run first.
			if (cinemaBeans.get(position).getShowOften() != null
					&& !cinemaBeans.get(position).getShowOften().equals("")
					&& context.getString(R.string.s_often_go).equals(
							cinemaBeans.get(position).getShowOften()))
				holder.oftengoImageView.setVisibility(View.VISIBLE);
			else
				holder.oftengoImageView.setVisibility(View.GONE);
		} else if (showType == 2) {
			// Both views are reset first because recycled rows may still carry state from a
			// previous bind.
			holder.line_text.setVisibility(View.GONE);
			holder.oftengoImageView.setVisibility(View.GONE);
			// For example, with showItem 3 only rows 0, 1 and 2 can show the icon.
			if (showItem != 0 && position < showItem) {
				if (cinemaBeans.get(position).getShowOften() != null
						&& !cinemaBeans.get(position).getShowOften().equals("")
						&& context.getString(R.string.s_often_go).equals(
								cinemaBeans.get(position).getShowOften()))
					holder.oftengoImageView.setVisibility(View.VISIBLE);
				else
					holder.oftengoImageView.setVisibility(View.GONE);
			}
		} else if (showType == 3) {
			// The top and bottom labels are only written for the first row. Other rows hide
			// them.
			if (position == 0) {
				if (topName != null && !topName.equals("")) {
					holder.textTop.setVisibility(View.VISIBLE);
					holder.textTop.setText(topName);
				} else {
					holder.textTop.setVisibility(View.GONE);
				}
				if (bottpmName != null && !bottpmName.equals("")) {
					holder.textbottom.setVisibility(View.VISIBLE);
					holder.textbottom.setText(bottpmName);
				} else {
					holder.textbottom.setVisibility(View.GONE);
				}
			} else {
				holder.textTop.setVisibility(View.GONE);
				holder.textbottom.setVisibility(View.GONE);
			}
			// A new listener is attached on every bind. Tapping the bottom label moves the sidebar
			// to its side screen.
			holder.textbottom.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					context.mSidebarViewGroup.snapToScreen(CinemaActivity.CINEMA_SIDE_SCREEN);
				}
			});
			holder.line_text.setVisibility(View.GONE);
		} else {
			// Only mode 5 with a non-null distance shows a line, built from the s_distance_station
			// string followed by showLeft.
			if (showType == 5
					&& cinemaBeans.get(position).getDistance() != null) {
				holder.line_text.setVisibility(View.VISIBLE);
				holder.line_text.setText(context
						.getString(R.string.s_distance_station)
						+ cinemaBeans.get(position).getShowLeft());
				holder.rightLayout.setVisibility(View.VISIBLE);
			} else {
				holder.line_text.setVisibility(View.GONE);
			}
			if (cinemaBeans.get(position).getShowOften() != null
					&& !cinemaBeans.get(position).getShowOften().equals("")
					&& context.getString(R.string.s_often_go).equals(
							cinemaBeans.get(position).getShowOften()))
				holder.oftengoImageView.setVisibility(View.VISIBLE);
			else
				holder.oftengoImageView.setVisibility(View.GONE);
		}
		// The price block shows only for a positive minimum price, prefixed with the s_rmb string;
		// a price of 0 or below hides it.
		if (cinemaBeans.get(position).getMinPrice() > 0) {
			holder.linPrice.setVisibility(View.VISIBLE);
			holder.textPrice.setText(context.getString(R.string.s_rmb)
					+ MtimeUtils.formatPrice(cinemaBeans.get(position)
							.getMinPrice()));
			holder.rightLayout.setVisibility(View.VISIBLE);
		} else {
			holder.linPrice.setVisibility(View.GONE);
		}
		holder.cinemaNameText.setText(cinemaBeans.get(position).getName());
		holder.cinemaAdressText.setText(cinemaBeans.get(position).getAddress());
		return convertView;
	}

	public void setHeaderResource(int res) {
		headerResource = res;
	}

	public void setViewStyle(String viewStyle) {
		this.tvString = viewStyle;
	}

	@Override
	public long getHeaderId(int position) {
		// The result does not depend on position. With showType 1 and showItem 0 it is 1234564, so
		// changing either field gives a new header id.
		return 1234563 + showType + showItem;
	}

	class Holder {
		TextView cinemaNameText;
		TextView cinemaAdressText;
		TextView textPrice;
		TextView line_text;
		TextView textTop;
		ImageView oftengoImageView;
		TextView textbottom;
		LinearLayout linPrice, rightLayout;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The header is only set up when it is first inflated; a recycled header view is
			// returned unchanged.
			convertView = View.inflate(context, headerResource, null);
			// The label is written only when tvString matches none of the s_all, s_support_tickets
			// or s_search_filter strings.
			if (!context.getString(R.string.s_all).equals(tvString)) {
				if (!context.getString(R.string.s_support_tickets).equals(
						tvString)) {
					if (!context.getString(R.string.s_search_filter).equals(
							tvString)) {
						TextView tv = ((TextView) convertView
								.findViewById(R.id.tv));
						tv.setText(tvString);
						// Modes -1 and 5 show the header text view and hide the header image; all
						// other modes do the reverse.
						if (showType != -1 && showType != 5) {
							convertView.findViewById(R.id.cinema_header_tv)
									.setVisibility(View.GONE);
							convertView.findViewById(R.id.cinema_header_iv)
									.setVisibility(View.VISIBLE);
						} else {
							convertView.findViewById(R.id.cinema_header_tv)
									.setVisibility(View.VISIBLE);
							convertView.findViewById(R.id.cinema_header_iv)
									.setVisibility(View.GONE);
						}
					}
				}
			}
		}
		return convertView;
	}

	@Override
	public int getPositionForSection(int arg0) {
		return 1;
	}

	@Override
	public int getSectionForPosition(int arg0) {
		return 1;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

}
