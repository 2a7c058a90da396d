/*
 * Binds a list of favourited movies to list rows, one row per entry, and reuses inflated rows
 * through a holder stored in each row's tag. The activity passed in supplies the layout inflater,
 * the string resources and its shared image loader. setData swaps the list and asks the view to
 * redraw. Each bound row shows the title with its year, an optional English title, the save time,
 * the first director, all actors, an optional reason, a score and a poster. Binding the final row
 * notifies an optional listener set through setListToEnd.
 */
package com.dravenix.adapter;

import android.text.TextUtils;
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
import com.dravenix.beans.FavouriteMovieBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;

import java.util.List;

public class FavouriteMovieAdapter extends BaseAdapter {

	BaseActivity context;
	private List<FavouriteMovieBean> favouriteMovieBeans;
	public FavouriteMovieAdapter(BaseActivity context ,List<FavouriteMovieBean> favouriteMovieBeans ) {
		this.context = context;
		this.favouriteMovieBeans = favouriteMovieBeans;
		options = ImageOptions.getList();
	}
	/**
	 * Optional callback told when the last row is bound; while it is null, nobody is told.
	 */
	private SearchAdapterInterface listToEnd;
	public void setListToEnd(SearchAdapterInterface listInterface){
		this.listToEnd = listInterface;
	}
	private DisplayImageOptions options;
	/**
	 * Replaces the list and calls notifyDataSetChanged so that visible rows are rebound at once; a
	 * null list makes getCount report no rows.
	 */
	public void setData(List<FavouriteMovieBean> favouriteMovieBeans ) {
		this.favouriteMovieBeans = favouriteMovieBeans;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return favouriteMovieBeans != null ? favouriteMovieBeans.size() :0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// getCount reports 0 for a null list, so this size() call only runs while a list is set.
		// With 10 items, binding position 9 calls listEnd(9, 0).
		if (position == favouriteMovieBeans.size() - 1 && listToEnd != null) {
			listToEnd.listEnd(position, 0);
		}
		Holder holder = null;
		// A fresh row is inflated and its child views are looked up once; a recycled row reuses
		// the holder from its tag and skips the findViewById calls.
		if ( convertView == null ) {
			holder = new Holder();
			convertView = context.getLayoutInflater().inflate(R.layout.favourite_item, null);
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.titleText = (TextView) convertView.findViewById(R.id.title);
			// 都加英文名称
			holder.titleEn = (TextView) convertView.findViewById(R.id.title_en);
			holder.score = (TextView) convertView.findViewById(R.id.score);
			holder.directorText = (TextView) convertView.findViewById(R.id.director);
			holder.actorText = (TextView) convertView.findViewById(R.id.actor);
			holder.reasonText = (TextView) convertView.findViewById(R.id.textReason);
			holder.reasonTitleText = (TextView) convertView.findViewById(R.id.textReasonTitle);
			holder.date = (TextView) convertView.findViewById(R.id.date);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		
		if ( favouriteMovieBeans != null && favouriteMovieBeans.get(position) != null ) {
			FavouriteMovieBean favouriteMovieBean = favouriteMovieBeans.get(position);
			// Rows are recycled, so views hidden for an earlier item must be shown again before
			// this item decides what to hide.
			holder.directorText.setVisibility(View.VISIBLE);
			holder.actorText.setVisibility(View.VISIBLE);
			holder.score.setVisibility(View.VISIBLE);
			// 加(年份)
			if (favouriteMovieBean.getYear().length() > 0) {
				// A non-empty year is added in brackets, so title X with year 2009 gives X(2009);
				// getYear must not return null.
				holder.titleText.setText(getTitleCn(favouriteMovieBean) + "(" + favouriteMovieBean.getYear() + ")");
			} else {				
				holder.titleText.setText(getTitleCn(favouriteMovieBean));
			}
			// 加英文名称
			if (!TextUtils.isEmpty(favouriteMovieBean.getTitleEn())) {				
				holder.titleEn.setText(favouriteMovieBean.getTitleEn());
			} else {
				holder.titleEn.setText("");
			}
			// 加收藏时间
			holder.date.setText("收藏时间 ：" + DateUtil.getLongToDate(DateUtil.sdf8, Long.valueOf(favouriteMovieBean.getKeepDate())));
			
			
			// Only the first director is shown after the director label; an empty list shows the
			// no-director string instead.
			if (favouriteMovieBean.getDirectors().size() > 0) {
				holder.directorText.setText(context.getString(R.string.s_director) + favouriteMovieBean.getDirectors().get(0));
			} else {
				holder.directorText.setText(context.getString(R.string.s_director_null));
			}
			if (favouriteMovieBean.getActors().size() > 0) {
				// Each actor name gets a leading space, so actors A and B give " A B" after the
				// actors label.
				String actorStr = "";
				for (String str : favouriteMovieBean.getActors()) {
					actorStr += " " + str;
				}
				holder.actorText.setText(context.getString(R.string.s_actors)
						+ actorStr);
			} else {
				holder.actorText.setText(context.getString(R.string.s_actors_null));
			}
			if (favouriteMovieBean.getReason().length() > 0) {
				holder.reasonTitleText.setVisibility(View.VISIBLE);
				holder.reasonText.setVisibility(View.VISIBLE);
				holder.reasonText.setText(favouriteMovieBean.getReason());
			} else {
				holder.reasonTitleText.setVisibility(View.GONE);
				holder.reasonText.setVisibility(View.GONE);
			}
			// A null or non-numeric rating, or a rating of zero or less, hides the score.
			float nRating = -1;
			try {
				nRating = Float.parseFloat(favouriteMovieBean.getRating());
			} catch (Exception e) {
			}
			if (nRating > 0.0f) {
				// The score shows the rating string as stored, not the parsed number, so 8.50
				// stays 8.50.
				holder.score.setText(favouriteMovieBean.getRating());
			} else {
				holder.score.setVisibility(View.GONE);
			}

			String imageUrl = favouriteMovieBean.getMovieImage();
			// The stored image address is converted with the standard style before the activity's
			// loader fetches it with the shared options.
			imageUrl = ImageManager.getInstance().getRequestURL(imageUrl, ImageManager.ImageStyle.STANDARD);
			context.imageLoader.displayImage(imageUrl, holder.image, options, new AnimateFirstDisplayListener());
			if (favouriteMovieBean.getReason().length() > 0) {
				holder.reasonText.setText(favouriteMovieBean.getReason());
			} else {
				holder.reasonText.setVisibility(View.GONE);
			}
		}

		return convertView;
	}
	
	/**
	 * Returns the Chinese title and falls back to the plain title when it is null or empty.
	 */
	public String getTitleCn(FavouriteMovieBean favouriteMovieBean) {
		String strTitle = favouriteMovieBean.getTitleCn();
		if (TextUtils.isEmpty(strTitle)) {
			strTitle = favouriteMovieBean.getTitle();
		}
		return strTitle;
	}

	public List<FavouriteMovieBean> getFavouriteMovieBeans() {
		return favouriteMovieBeans;
	}
	public void setFavouriteMovieBeans(
			List<FavouriteMovieBean> favouriteMovieBeans) {
		this.favouriteMovieBeans = favouriteMovieBeans;
	}
	static class Holder {
		ImageView image;
		TextView titleText;
		// 都加英文名称
		TextView titleEn;
		TextView score;
		TextView directorText;
		TextView actorText;
		TextView reasonText;
		TextView reasonTitleText;
		TextView date;
	}
}
