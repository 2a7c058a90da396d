/*
 * Binds reviews for the review page. Each row shows the review title in an ellipsizing text view,
 * a heading built from the reviewer's nickname and the related object's title, a score label, the
 * reviewer's avatar and the related object's image. The score label appears only when
 * isPositiveRating accepts the rating string.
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
import com.dravenix.beans.ReviewBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;
import com.dravenix.widgets.EllipsizingTextView;
import com.dravenix.widgets.ScoreLabel;

import java.util.ArrayList;

/**
 * 影评页影评列表适配类
 * 
 * */

public class ReviewDetailAdapter extends BaseAdapter
{
	/**
	 * Held by reference; getCount and getView read it directly with no null check.
	 */
	private final ArrayList<ReviewBean> reviewBeans;

	private final BaseActivity context;
	private DisplayImageOptions options;

	public ReviewDetailAdapter(final ArrayList<ReviewBean> reviewBeans, final BaseActivity context)
	{
		super();
		this.reviewBeans = reviewBeans;
		this.context = context;
		options = ImageOptions.getList();
	}

	@Override
	public int getCount()
	{
		return this.reviewBeans.size();
	}

	@Override
	public Object getItem(final int position)
	{
		// Returns the position rather than the bean.
		return position;
	}

	@Override
	public long getItemId(final int position)
	{
		return position;
	}

	/**
	 * Caches the row's child views in the row tag, so recycled rows skip the lookups.
	 */
	class Holder
	{
		TextView reviewTitile;
		EllipsizingTextView reviewComment;
		ScoreLabel reviewScore;
		ImageView reviewIcon;
		ImageView reviewRightIcon;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent)
	{
		Holder holder;
		if (convertView == null)
		{
			holder = new Holder();
			convertView = this.context.getLayoutInflater().inflate(R.layout.reviewdetail_item, null);
			holder.reviewComment = (EllipsizingTextView) convertView.findViewById(R.id.review_comment);
			holder.reviewIcon = (ImageView) convertView.findViewById(R.id.review_icon);
			holder.reviewTitile = (TextView) convertView.findViewById(R.id.review_title);
			holder.reviewRightIcon = (ImageView) convertView.findViewById(R.id.review_ringht_icon);
			holder.reviewScore = (ScoreLabel) convertView.findViewById(R.id.review_score);

			convertView.setTag(holder);
		}
		else
		{
			holder = (Holder) convertView.getTag();
		}

		holder.reviewComment.setText(this.reviewBeans.get(position).getTitle());
		if (this.reviewBeans.get(position).getRelatedObj() != null)
		{
			String name;
			// Nicknames longer than five characters are cut to five plus "...", e.g. abcdefg
			// becomes abcde.... The heading then reads that name, 评, and the related title inside
			// 《 》.
			if (this.reviewBeans.get(position).getNickname().length() > 5)
			{
				name = this.reviewBeans.get(position).getNickname().substring(0, 5) + "...";
			}
			else
			{
				name = this.reviewBeans.get(position).getNickname();
			}

			holder.reviewTitile.setText(name + "评" + "《" + this.reviewBeans.get(position).getRelatedObj().getTitle() + "》");
		}
		else
		{
			// Cleared so a recycled row does not keep the previous review's heading.
			holder.reviewTitile.setText("");
		}

		// The score label is shown only for a rating above zero. A null or non-numeric rating, "0"
		// or a negative value hides it.
		if (isPositiveRating(this.reviewBeans.get(position).getRating()))
		{
			holder.reviewScore.setVisibility(View.VISIBLE);
			holder.reviewScore.setText(this.reviewBeans.get(position).getRating());
		}
		else
		{
			holder.reviewScore.setVisibility(View.GONE);
		}

		if (this.reviewBeans.get(position).getRelatedObj() != null)
		{
			String url = this.reviewBeans.get(position).getRelatedObj().getImage();
			url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
			this.context.imageLoader.displayImage(url, holder.reviewRightIcon, options, new AnimateFirstDisplayListener());

		}
		else
		{
			this.context.imageLoader.displayImage(null, holder.reviewRightIcon, options, new AnimateFirstDisplayListener());
		}

		// The avatar uses the STANDARD image style here, while ReviewAdapter uses THUMB for the
		// same field.
		String url = this.reviewBeans.get(position).getUserImage();
		url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
		this.context.imageLoader.displayImage(url, holder.reviewIcon, options, new AnimateFirstDisplayListener());

		return convertView;
	}

	/**
	 * Parses the rating as a double and accepts it only above zero, e.g. "7.5" gives 7.5 and true.
	 * A NumberFormatException, as from "abc", yields false rather than propagating.
	 */
	private static boolean isPositiveRating(String rating)
	{
		if (rating == null)
		{
			return false;
		}
		try
		{
			return Double.parseDouble(rating) > 0;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

}
