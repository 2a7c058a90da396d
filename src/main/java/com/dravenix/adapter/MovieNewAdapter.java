/*
 * Lists movie news items with a type icon, title, summary and thumbnail, and draws the titles of
 * already-seen items in gray. Seen state comes from changeColorBg, which the constructor runs once
 * to copy matches from SaveSeenRecommendId's stored records onto the news beans. getView then only
 * reads each bean's seen flag.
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
import com.dravenix.beans.SaveSeenRecommendBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;
import com.dravenix.util.SaveSeenRecommendId;

import java.util.List;

public class MovieNewAdapter extends BaseAdapter
{
	private List<NewsListBean> newsList; // 评论新闻实体类.
	private final BaseActivity context;
	private DisplayImageOptions options;

	class Holder
	{
		ImageView movienewsImg;
		TextView movieNewsTitle;
		TextView movieNewsShor;
		ImageView icon;
	}

	public MovieNewAdapter(List<NewsListBean> newsBeans, BaseActivity context)
	{
		newsList = newsBeans;
		this.context = context;
		options = ImageOptions.getList(R.drawable.img_default_50x50);
		changeColorBg();
	}

	public void setNewsList(List<NewsListBean> newsList)
	{
		this.newsList = newsList;
	}
	
	/**
	 * Compares every stored record with every news item. A record of type "seen_type_movie" whose
	 * id equals the item's id as a string marks that item seen. It only sets flags and never
	 * clears them, and setNewsList does not rerun it, so a newly set list shows gray titles only
	 * after this is called again.
	 */
	public void changeColorBg()
	{
		// 修改浏览过的颜色
		List<SaveSeenRecommendBean> sBean = SaveSeenRecommendId.getInstance().getAll();
		// With no stored records, nothing is marked.
		if (sBean != null)
		{
			for (int i = 0; i < sBean.size(); i++)
			{
				for (int j = 0; j < newsList.size(); j++)
				{
					if (sBean.get(i).getType().equals("seen_type_movie"))
					{
						if (sBean.get(i).getId().equals(String.valueOf(newsList.get(j).getId())))
						{
							newsList.get(j).setSeen(true);
						}
					}
				}
			}
		}
	}

	@Override
	public int getCount()
	{
		return newsList.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the index itself, not the news bean.
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		Holder holder = null;
		if (convertView == null)
		{
			holder = new Holder();
			convertView = context.getLayoutInflater().inflate(R.layout.recommand_movie_news_item, null);
			holder.movienewsImg = (ImageView) convertView.findViewById(R.id.movienews_img);
			holder.movieNewsTitle = (TextView) convertView.findViewById(R.id.movienews_title);
			holder.movieNewsShor = (TextView) convertView.findViewById(R.id.movienews_short);
			holder.icon = (ImageView) convertView.findViewById(R.id.news_icon);
			convertView.setTag(holder);
		}
		else
		{
			holder = (Holder) convertView.getTag();
		}
		// Type 0 and any unlisted type hide the icon, 1 shows the news icon and 2 the trailer
		// icon. Visibility is set in every branch so recycled rows lose an earlier icon.
		if (newsList.get(position).getType() == 0)
		{
			holder.icon.setVisibility(View.GONE);
		}
		else if (newsList.get(position).getType() == 1)
		{
			holder.icon.setVisibility(View.VISIBLE);
			holder.icon.setBackgroundResource(R.drawable.img_news_icon);
		}
		else if (newsList.get(position).getType() == 2)
		{
			holder.icon.setVisibility(View.VISIBLE);
			holder.icon.setBackgroundResource(R.drawable.pic_ico_trailer);
		}
		else
		{
			holder.icon.setVisibility(View.GONE);
		}
		holder.movieNewsTitle.setText(newsList.get(position).getTitle());
		holder.movieNewsShor.setText(newsList.get(position).getSummaryInfo());

		// Both colors are set explicitly, so a recycled row never keeps the previous item's gray
		// title.
		if (newsList.get(position).isSeen())
		{
			holder.movieNewsTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
		}
		else
		{
			holder.movieNewsTitle.setTextColor(context.getResources().getColor(R.color.black_color));
		}

		context.imageLoader.displayImage(newsList.get(position).getImage(), holder.movienewsImg, options,
				new AnimateFirstDisplayListener());
		return convertView;
	}

}
