/*
 * Binds favourited people to list rows and reuses inflated rows through a holder in the view tag.
 * For each person it shows the name, the English name and the profession, then builds a one-line
 * intro from sex, birth date and location. It also shows an optional reason, turns the rating into
 * a percentage and loads a portrait through the activity's image loader. setData only swaps the
 * list, and binding the final row notifies an optional listener set through setListToEnd.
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
import com.dravenix.R;
import com.dravenix.beans.FavouriteMoviePersonBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;

import java.util.List;

public class FavouritePersonAdapter extends BaseAdapter {

	BaseActivity context;
	private List<FavouriteMoviePersonBean> favouritePersonBeans;
	public FavouritePersonAdapter(BaseActivity context ,List<FavouriteMoviePersonBean> favouritePersonBeans ) {
		this.context = context;
		this.favouritePersonBeans = favouritePersonBeans;
		options = ImageOptions.getList();
	}
	private SearchAdapterInterface listToEnd;
	private DisplayImageOptions options;
	public void setListToEnd(SearchAdapterInterface listInterface){
		this.listToEnd = listInterface;
	}
	/**
	 * Replaces the list without notifying the view; rows are rebound only when a redraw is
	 * requested elsewhere.
	 */
	public void setData(List<FavouriteMoviePersonBean> favouritePersonBeans ) {
		this.favouritePersonBeans = favouritePersonBeans;
	}
	@Override
	public int getCount() {
		return favouritePersonBeans != null ? favouritePersonBeans.size() :0;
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
		if (position == favouritePersonBeans.size() - 1 && listToEnd != null) {
			listToEnd.listEnd(position, 0);
		}
		Holder holder = null;
		if ( convertView == null ) {
			holder = new Holder();
			convertView = context.getLayoutInflater().inflate(R.layout.favourite_person_item, null);
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.actorText = (TextView) convertView.findViewById(R.id.actor);
			holder.actorEnText = (TextView) convertView.findViewById(R.id.actor_en);
			holder.professionText = (TextView) convertView.findViewById(R.id.profession);
			holder.score = (TextView) convertView.findViewById(R.id.score);
			holder.introText = (TextView) convertView.findViewById(R.id.intro);
			holder.reasonText = (TextView) convertView.findViewById(R.id.textReason);
			holder.reasonTitleText = (TextView) convertView.findViewById(R.id.textReasonTitle);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		if ( favouritePersonBeans != null && favouritePersonBeans.get(position) != null ) {
			// Recycled rows may carry a hidden intro or score from an earlier person, so both are
			// shown again first.
			holder.introText.setVisibility(View.VISIBLE);
			holder.score.setVisibility(View.VISIBLE);
			FavouriteMoviePersonBean FavouritePersonBean = favouritePersonBeans.get(position);
			holder.actorText.setText(FavouritePersonBean.getName());
			// 英文名称
			holder.actorEnText.setText(FavouritePersonBean.getNameEn());
			if (!TextUtils.isEmpty(FavouritePersonBean.getProfession())) {			
				holder.professionText.setText(FavouritePersonBean.getProfession());
			} else {
				holder.professionText.setText("");
			}
			String intro = "";
			// Sex 1 adds the male label, 0 the female label and -1 the unknown label. Other values
			// add nothing, so the intro may then begin with the birth text.
			if (FavouritePersonBean.getSex() == 1) {
				intro = intro.concat(context.getString(R.string.s_male));
			}
			if (FavouritePersonBean.getSex() == 0) {
				intro = intro.concat(context.getString(R.string.s_female));
			} else if(FavouritePersonBean.getSex() == -1) {
				intro = intro.concat(context.getString(R.string.s_un_know));
			}

			// The birth date is added only when year, month and day are all positive; 1980, 5 and
			// 3 add ，生于1980年5月3日.
			if (FavouritePersonBean.getBirthYear() > 0
					&& FavouritePersonBean.getBirthMonth() > 0
					&& FavouritePersonBean.getBirthDay() > 0) {
				intro = intro.concat("，生于" + FavouritePersonBean.getBirthYear()
						+ "年" + FavouritePersonBean.getBirthMonth() + "月"
						+ FavouritePersonBean.getBirthDay() + "日");
			}
			// A non-empty location follows in brackets; getLocation must not return null.
			if (FavouritePersonBean.getLocation().length() > 0) {
				intro = intro.concat("(" + FavouritePersonBean.getLocation() + ")");
			}
			holder.introText.setText(intro);
			if (FavouritePersonBean.getReason().length() > 0) {
				holder.reasonTitleText.setVisibility(View.VISIBLE);
				holder.reasonText.setVisibility(View.VISIBLE);
				holder.reasonText.setText(FavouritePersonBean.getReason());
			} else {
				holder.reasonTitleText.setVisibility(View.GONE);
				holder.reasonText.setVisibility(View.GONE);
			}

			// A null or non-numeric rating keeps -1 and, like zero, hides the score.
			float nRating = -1;
			try {
				nRating = Float.parseFloat(FavouritePersonBean.getRating());
			} catch (Exception e) {
			}
			if (nRating > 0.0f) {
				// The rating is multiplied by ten and truncated, so 7.5 shows 75% and 7.25 shows
				// 72%.
				String rate = String.valueOf((int) (nRating * 10));
				holder.score.setText(rate + "%");
			} else {
				holder.score.setVisibility(View.GONE);
			}
			String imageUrl = FavouritePersonBean.getImage();
			imageUrl = ImageManager.getInstance().getRequestURL(imageUrl, ImageManager.ImageStyle.STANDARD);
			context.imageLoader.displayImage(imageUrl, holder.image, options, new AnimateFirstDisplayListener());
		}
		return convertView;
	}
	class Holder {
		ImageView image;
		TextView actorText;
		TextView actorEnText;
		TextView professionText;
		TextView score;
		TextView introText;
		TextView reasonText;
		TextView reasonTitleText;
	}
}
