/*
 * Binds a list of reviews to rows showing the title, summary, rating score and reviewer's avatar.
 * When a review has a related object, the row also shows the nickname and that object's title and
 * image. The constructor runs changeColorBg, which marks beans as seen using records from the
 * SaveSeenRecommendId singleton. getView then draws seen titles in dark gray and the others in
 * black.
 */
package com.dravenix.adapter;

import android.graphics.Bitmap;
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
import com.dravenix.beans.ReviewBean;
import com.dravenix.beans.SaveSeenRecommendBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.mtmovie.widgets.ScoreView;
import com.dravenix.util.ImageOptions;
import com.dravenix.util.SaveSeenRecommendId;

import java.util.ArrayList;
import java.util.List;

/**
 * 影评列表
 * */

public class ReviewAdapter extends BaseAdapter
{
	/**
	 * Held by reference, so the hasSeen flags set by changeColorBg land on the caller's beans.
	 */
	private final ArrayList<ReviewBean> reviewBeans;

	private final BaseActivity context;
	private DisplayImageOptions options;

	public ReviewAdapter(final ArrayList<ReviewBean> reviewBeans, final BaseActivity context)
	{
		super();
		this.reviewBeans = reviewBeans;
		this.context = context;
		options = ImageOptions.getList();
		
		changeColorBg();

	}

	/**
	 * Compares every saved record with every review, so its cost grows with the product of both
	 * list sizes. A bean is flagged only when the record type is seen_type_review and the record
	 * id equals the review id turned into a string, e.g. review id 42 matches record id "42".
	 * Flags are only set, never cleared, and a null record list leaves every bean unchanged.
	 */
	public void changeColorBg()
	{
		List<SaveSeenRecommendBean> sBean = SaveSeenRecommendId.getInstance().getAll();

		if (sBean == null)
			return;

		for (int i = 0; i < sBean.size(); i++)
		{
			for (int j = 0; j < this.reviewBeans.size(); j++)
			{
				if (sBean.get(i).getType().equals("seen_type_review") && sBean.get(i).getId().equals(this.reviewBeans.get(j).getId() + ""))
					this.reviewBeans.get(j).setHasSeen(true);
			}
		}
	}

	@Override
	public int getCount()
	{
		return this.reviewBeans.size();
	}

	/**
	 * Returns the position, not the ReviewBean.
	 */
	@Override
	public Object getItem(final int position)
	{
		return position;
	}

	@Override
	public long getItemId(final int position)
	{
		return position;
	}

	/**
	 * Inner class caching the row's child views; it is stored as the row tag and read back when
	 * the row is recycled.
	 */
	class Holder
	{
		ImageView reviewImage;
		TextView reviewTitile;
		TextView reviewComment;
		ImageView reviewIcon;
		ScoreView reviewScore;
		TextView review_nickname;
		TextView review_nickname_temp0;
		TextView review_nickname_temp1;
		TextView review_summary;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent)
	{
		Holder holder;
		if (convertView == null)
		{
			holder = new Holder();
			convertView = this.context.getLayoutInflater().inflate(R.layout.recommand_review_item, null);
			holder.reviewComment = (TextView) convertView.findViewById(R.id.review_comment);
			holder.review_nickname = (TextView) convertView.findViewById(R.id.review_nickname);
			holder.review_nickname_temp0 = (TextView) convertView.findViewById(R.id.review_nickname_temp0);
			holder.review_nickname_temp1 = (TextView) convertView.findViewById(R.id.review_nickname_temp1);
			holder.review_summary = (TextView) convertView.findViewById(R.id.review_summary);
			holder.reviewIcon = (ImageView) convertView.findViewById(R.id.review_icon);
			holder.reviewImage = (ImageView) convertView.findViewById(R.id.review_image);
			holder.reviewTitile = (TextView) convertView.findViewById(R.id.review_title);
			holder.reviewScore = (ScoreView) convertView.findViewById(R.id.review_score);

			convertView.setTag(holder);
		}
		else
		{
			holder = (Holder) convertView.getTag();
		}

		// The nickname, its two companion labels and the related title are set only when the
		// review has a related object; otherwise they are cleared and the labels hidden.
		if (this.reviewBeans.get(position).getRelatedObj() != null)
		{
			holder.review_nickname.setText(reviewBeans.get(position).getNickname());
			holder.review_nickname_temp0.setVisibility(View.VISIBLE);
			holder.review_nickname_temp1.setVisibility(View.VISIBLE);
			holder.reviewComment.setText(this.reviewBeans.get(position).getRelatedObj().getTitle());											
		}
		else
		{
			holder.review_nickname.setText("");
			holder.review_nickname_temp0.setVisibility(View.GONE);
			holder.review_nickname_temp1.setVisibility(View.GONE);
			holder.reviewComment.setText("");
		}

		// A non-empty summary is trimmed, then carriage returns, line feeds and full-width spaces
		// are removed, e.g. a space, a, a line feed, b and a space show as ab.
		if (!TextUtils.isEmpty(reviewBeans.get(position).getSummary()))
			holder.review_summary.setText(reviewBeans.get(position).getSummary().trim().replace("\r", "").replace("\n", "").replace("　", ""));
		else
			holder.review_summary.setText("");

		if (this.reviewBeans.get(position).isHasSeen())
		{
			holder.reviewTitile.setTextColor(this.context.getResources().getColor(R.color.dark_gray));
		}
		else
		{
			holder.reviewTitile.setTextColor(this.context.getResources().getColor(R.color.black_color));
		}

		// Title text and title color are both set on every bind, so a recycled row does not keep
		// another review's state.
		holder.reviewTitile.setText(this.reviewBeans.get(position).getTitle());

		String url = this.reviewBeans.get(position).getUserImage();
		url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.THUMB);
		this.context.imageLoader.displayImage(url, holder.reviewIcon, options, new AnimateFirstDisplayListener()
		{

			@Override
			public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage)
			{
				super.onLoadingComplete(imageUri, view, loadedImage);
			}
		});

		// With no related object, the image loader is still called for this view, with a null URL,
		// rather than the view being left untouched.
		if (this.reviewBeans.get(position).getRelatedObj() != null)
		{
			url = this.reviewBeans.get(position).getRelatedObj().getImage();
			url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
			this.context.imageLoader.displayImage(url, holder.reviewImage, options, new AnimateFirstDisplayListener());
		}
		else
		{
			this.context.imageLoader.displayImage(null, holder.reviewImage, options, new AnimateFirstDisplayListener());
		}

		// The rating is passed to ScoreView unchanged.
		holder.reviewScore.setScore(this.reviewBeans.get(position).getRating());

		return convertView;
	}

}
