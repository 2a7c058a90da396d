/*
 * Binds favourited reviews to list rows. Each row shows the reviewer's nickname, the reviewed
 * movie's title in book-title marks, the review title and the reviewer's avatar, plus a score when
 * the rating is a positive number. Rows are reused through a holder in the view tag, and binding
 * the final row notifies an optional listener. setData replaces the list without requesting a
 * redraw.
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
import com.dravenix.R;
import com.dravenix.beans.FavouriteReviewBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;

import java.util.List;

public class FavouriteReviewAdapter extends BaseAdapter {

	BaseActivity context;

	private List<FavouriteReviewBean> favouriteReviewBeans;
	private DisplayImageOptions options;

	public FavouriteReviewAdapter(BaseActivity context, List<FavouriteReviewBean> favouriteReviewBeans) {
		this.context = context;
		this.favouriteReviewBeans = favouriteReviewBeans;
		options = ImageOptions.getList();
	}

	private SearchAdapterInterface listToEnd;

	public void setListToEnd(SearchAdapterInterface listInterface) {
		this.listToEnd = listInterface;
	}

	/**
	 * Replaces the list only; rows are rebound only when the view is told of the change elsewhere.
	 */
	public void setData(List<FavouriteReviewBean> favouriteReviewBeans) {
		this.favouriteReviewBeans = favouriteReviewBeans;
	}

	@Override
	public int getCount() {
		return favouriteReviewBeans != null ? favouriteReviewBeans.size() : 0;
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
		// getCount reports 0 for a null list, so this size() call only runs while a list is set;
		// the last position triggers listEnd(position, 0).
		if (position == favouriteReviewBeans.size() - 1 && listToEnd != null) {
			listToEnd.listEnd(position, 0);
		}
		Holder holder = null;
		if (convertView == null) {
			holder = new Holder();
			convertView = context.getLayoutInflater().inflate(R.layout.favourite_review_item, null);

			holder.reviewComment = (TextView) convertView.findViewById(R.id.review_comment);
			holder.reviewIcon = (ImageView) convertView.findViewById(R.id.review_icon);
			holder.reviewTitile = (TextView) convertView.findViewById(R.id.review_title);
			holder.reviewMovieName = (TextView) convertView.findViewById(R.id.review_movie_name);
			holder.reviewScore = (TextView) convertView.findViewById(R.id.review_score);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// Each element is read with no null check, so every entry in the list must be non-null.
		// The nickname is followed by the suffix " - 评".
		holder.reviewComment.setText(favouriteReviewBeans.get(position).getNickname() + " - 评");
		holder.reviewMovieName.setText("《" + favouriteReviewBeans.get(position).getMovieTitle() + "》");
		holder.reviewTitile.setText(favouriteReviewBeans.get(position).getTitle());
		String imageUrl = favouriteReviewBeans.get(position).getUserImage();
		// The avatar address is converted with the standard style before the activity's loader
		// fetches it with the shared options.
		imageUrl = ImageManager.getInstance().getRequestURL(imageUrl, ImageManager.ImageStyle.STANDARD);
		context.imageLoader.displayImage(imageUrl, holder.reviewIcon, options, new AnimateFirstDisplayListener());
		// A null or non-numeric rating hides the score.
		// INVISIBLE keeps the score's space in the layout, unlike GONE.
		if (isPositiveRating(favouriteReviewBeans.get(position).getRating())) {
			holder.reviewScore.setVisibility(View.VISIBLE);
			holder.reviewScore.setText(favouriteReviewBeans.get(position).getRating());
		} else {
			holder.reviewScore.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	public List<FavouriteReviewBean> getFavouriteReviewBeans() {
		return favouriteReviewBeans;
	}

	public void setFavouriteReviewBeans(List<FavouriteReviewBean> favouriteReviewBeans) {
		this.favouriteReviewBeans = favouriteReviewBeans;
	}

	/**
	 * Returns true only for a numeric string above zero: null, "abc" and "0" give false, and "7.5"
	 * gives true. Only NumberFormatException is caught.
	 */
	private static boolean isPositiveRating(String rating) {
		if (rating == null) {
			return false;
		}
		try {
			return Double.parseDouble(rating) > 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Caches one row's child views, so a recycled row needs no further lookups.
	 */
	static class Holder {
		TextView reviewComment;
		ImageView reviewIcon;
		TextView reviewTitile;
		TextView reviewMovieName;
		TextView reviewScore;
	}
}
