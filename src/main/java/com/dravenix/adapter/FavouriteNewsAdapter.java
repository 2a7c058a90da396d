/*
 * Binds favourited news items to list rows. Each row holds two alternative layouts, and only one
 * of them is shown at a time. Items of type 1 use the picture layout, with a title and up to three
 * horizontal images taken from the item's image list. Any other type uses the single-image layout,
 * with a title, a subtitle and a type icon. Rows are reused through a holder in the view tag,
 * images are loaded by the loader singleton held here, and binding the final row notifies an
 * optional listener.
 */
package com.dravenix.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.ImageLoader;
import com.dravenix.R;
import com.dravenix.beans.FavouriteNewsBean;
import com.dravenix.beans.FirstPageImage;

import java.util.List;

public class FavouriteNewsAdapter extends BaseAdapter {

	BaseActivity context;
	private List<FavouriteNewsBean> favouriteNewsBeans;
	/**
	 * The loader instance used for every image in this adapter, in place of the activity's loader.
	 */
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public FavouriteNewsAdapter(BaseActivity context ,List<FavouriteNewsBean> favouriteNewsBeans ) {
		this.context = context;
		this.favouriteNewsBeans = favouriteNewsBeans;
	}
	private SearchAdapterInterface listToEnd;
	public void setListToEnd(SearchAdapterInterface listInterface){
		this.listToEnd = listInterface;
	}
	/**
	 * Replaces the list only; no change notification is sent from here, so the caller decides when
	 * rows are rebound.
	 */
	public void setData(List<FavouriteNewsBean> favouriteNewsBeans ) {
		this.favouriteNewsBeans = favouriteNewsBeans;
	}
	@Override
	public int getCount() {
		return favouriteNewsBeans != null ? favouriteNewsBeans.size() :0;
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
		// binding the last position calls listEnd(position, 0).
		if (position == favouriteNewsBeans.size() - 1 && listToEnd != null) {
			listToEnd.listEnd(position, 0);
		}
		Holder holder = null;
		// The inflated row contains both layouts, so one holder caches the views of each.
		if ( convertView == null ) {
			holder = new Holder();
			convertView = context.getLayoutInflater().inflate(R.layout.favourite_news_item, null);
			holder.itemNotImgs = (RelativeLayout)convertView.findViewById(R.id.favourite_news_item_notimgs);
			holder.notImgsTitleText = (TextView) convertView.findViewById(R.id.movienews_title);
			holder.notImgsMovieNewsShor = (TextView) convertView.findViewById(R.id.movienews_short);
			holder.notImgsImage = (ImageView) convertView.findViewById(R.id.image);
			holder.notImgsIcon = (ImageView) convertView.findViewById(R.id.news_icon);
			holder.itemImgs = (LinearLayout)convertView.findViewById(R.id.favourite_news_item_imgs);
			holder.imgsTitleText = (TextView) convertView.findViewById(R.id.tv_todays_hot_images_title);
			holder.imgsImage1 = (ImageView) convertView.findViewById(R.id.tv_images_1);
			holder.imgsImage2 = (ImageView) convertView.findViewById(R.id.tv_images_2);
			holder.imgsImage3 = (ImageView) convertView.findViewById(R.id.tv_images_3);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		if ( favouriteNewsBeans != null && favouriteNewsBeans.get(position) != null ) {
			FavouriteNewsBean favouriteNewsBean = favouriteNewsBeans.get(position);
			// Both layouts get their visibility set on every bind, because a recycled row may have
			// shown either one.
			if (favouriteNewsBean.getType() == 1) {
				List<FirstPageImage> list = favouriteNewsBean.getImages();
				holder.itemImgs.setVisibility(View.VISIBLE);
				holder.itemNotImgs.setVisibility(View.GONE);
				holder.imgsTitleText.setText(favouriteNewsBean.getTitle().trim());
				// All three slots start INVISIBLE, and each is shown only when its image exists. A
				// list of two images leaves the third slot empty, but it still takes its space.
				holder.imgsImage1.setVisibility(View.INVISIBLE);
				holder.imgsImage2.setVisibility(View.INVISIBLE);
				holder.imgsImage3.setVisibility(View.INVISIBLE);
				// With no image list, the row shows no pictures.
				if (list == null) {
					return convertView;
				}
				// Only indexes 0, 1 and 2 are used, and the loop breaks at the fourth entry, so
				// extra images are ignored. Each address is converted with the horizontal standard
				// style before loading.
				for (int i = 0; i < list.size(); i++) {
					if (i==0) {
						String imageUrl1 = list.get(i).getUrl1();
						imageUrl1 = ImageManager.getInstance().getRequestURL(
								imageUrl1, ImageManager.ImageStyle.STANDARD_HOR);
						imageLoader.displayImage(imageUrl1,
								holder.imgsImage1);
						holder.imgsImage1.setVisibility(View.VISIBLE);
					}
					else if (i==1) {
						String imageUrl2 = list.get(i).getUrl1();
						imageUrl2 = ImageManager.getInstance().getRequestURL(
								imageUrl2, ImageManager.ImageStyle.STANDARD_HOR);
						imageLoader.displayImage(imageUrl2,
								holder.imgsImage2);
						holder.imgsImage2.setVisibility(View.VISIBLE);
					}
					else if (i==2) {
						String imageUrl3 = list.get(i).getUrl1();
						imageUrl3 = ImageManager
								.getInstance()
								.getRequestURL(imageUrl3,
										ImageManager.ImageStyle.STANDARD_HOR);
						Log.d("checkimage", "url:" + imageUrl3);
						imageLoader.displayImage(imageUrl3,
								holder.imgsImage3);
						holder.imgsImage3.setVisibility(View.VISIBLE);
					}
					else {
						break;
					}
				}
			} else {
				// In the single-image layout, the title and subtitle are trimmed, so neither may
				// be null.
				holder.itemImgs.setVisibility(View.GONE);
				holder.itemNotImgs.setVisibility(View.VISIBLE);

				String imageUrl = favouriteNewsBean.getImage();
				imageUrl = ImageManager.getInstance().getRequestURL(imageUrl,
						ImageManager.ImageStyle.STANDARD);
				imageLoader.displayImage(imageUrl,
						holder.notImgsImage);
				holder.notImgsTitleText.setText(favouriteNewsBean.getTitle()
						.trim());
				holder.notImgsMovieNewsShor.setText(favouriteNewsBean.getTitle2().trim());
				// Type 0 and unlisted types hide the icon; type 2 shows the trailer drawable as
				// its background.
				if (favouriteNewsBean.getType() == 0) {
					holder.notImgsIcon.setVisibility(View.GONE);
				} else if (favouriteNewsBean.getType() == 1) {
					holder.notImgsIcon.setVisibility(View.VISIBLE);
					holder.notImgsIcon
							.setBackgroundResource(R.drawable.img_news_icon);
				} else if (favouriteNewsBean.getType() == 2) {
					holder.notImgsIcon.setVisibility(View.VISIBLE);
					holder.notImgsIcon
							.setBackgroundResource(R.drawable.pic_ico_trailer);
				} else {
					holder.notImgsIcon.setVisibility(View.GONE);
				}
			}
		}

		return convertView;
	}

	public List<FavouriteNewsBean> getFavouriteNewsBeans() {
		return favouriteNewsBeans;
	}
	public void setFavouriteNewsBeans(List<FavouriteNewsBean> favouriteNewsBeans) {
		this.favouriteNewsBeans = favouriteNewsBeans;
	}
	/**
	 * Views for both alternative layouts live in one holder, since each inflated row contains
	 * both.
	 */
	static class Holder {
		RelativeLayout itemNotImgs;
		TextView notImgsTitleText;
		TextView notImgsMovieNewsShor;
		ImageView notImgsImage;
		ImageView notImgsIcon;
		LinearLayout itemImgs;
		TextView imgsTitleText;
		ImageView imgsImage1;
		ImageView imgsImage2;
		ImageView imgsImage3;
	}

}
