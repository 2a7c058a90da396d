/*
 * Pages a list of home-page ad banners in a ViewPager. With more than one ad it loops without end
 * by reporting Integer.MAX_VALUE pages and folding positions with a modulo. instantiateItem
 * inflates a fresh page each time and requests an image sized to the screen width through the
 * activity's imageLoader, unless mBitmaps already holds it. It also wires a click that logs a
 * Baidu event and hands the ad's goto target to the shared JumpToAdv. destroyItem removes the same
 * view that instantiateItem added.
 */
package com.dravenix.adapterv2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.assist.FailReason;
import com.frame.imageloader.core.assist.ImageLoadingListener;
import com.frame.utils.FrameConstant;
import com.dravenix.R;
import com.dravenix.beans.FirstPageAdvList;
import com.dravenix.beansv2.HomeAdGotoPage;
import com.frame.activity.BaseActivity;
import com.dravenix.util.JumpToAdv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GalleryHomeAdvAdapter extends PagerAdapter {
	public final class ShakeContract {
		public void notificationSupportShake() {
		}
	}

	private class ViewHolder {
		ImageView image;
	}

	private BaseActivity mContext;
	private   List<FirstPageAdvList> adCoupons=new ArrayList<FirstPageAdvList>();
    private Map<String, Bitmap> mBitmaps = new HashMap<String, Bitmap>();
    private Map<String,View> mViews=new HashMap<String,View>();
    private int count;
	
	/**
	 * The context must be a BaseActivity or the cast fails. count is taken once here, so editing
	 * the list returned by getList later does not change getCount.
	 */
	public GalleryHomeAdvAdapter(final Context c,List<FirstPageAdvList> adCoupons) {
		this.mContext =(BaseActivity)c;
		this.adCoupons.addAll(adCoupons);
		count=adCoupons.size();
	}
	
	public List<FirstPageAdvList> getList(){
		return adCoupons;
	}
	
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}
	@Override
	public int getCount() {
		//多于1个广告时循环滚动
		return count > 1 ? Integer.MAX_VALUE : count;
	}
	
	@Override
	public Object instantiateItem(View container, int position) {
		// With 3 ads, page 7 maps to ad 1. A single ad is not folded, since getCount is then 1.
		position = count > 1 ? position % count : position;
		final FirstPageAdvList adCoupon=adCoupons.get(position);
		final ViewHolder holder = new ViewHolder();
		View convertView=View.inflate(mContext, R.layout.adapter_home_gallery_ad_item, null);
		holder.image = (ImageView) convertView.findViewById(R.id.imageview);
		holder.image.setLayoutParams(new RelativeLayout.LayoutParams(FrameConstant.SCREEN_WIDTH,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		convertView.setTag(holder);
		if(!TextUtils.isEmpty(adCoupon.getUrl())){
			mViews.put(adCoupon.getUrl(), convertView);
		}
		String url = adCoupon.getImg();
		// The height follows a 203:720 ratio of the screen width, computed in integers with the
		// multiplication first; for example, width 1080 gives 219240 / 720 = 304.
		url = ImageManager.getInstance().getRequestURL(url, -1,FrameConstant.SCREEN_WIDTH,FrameConstant.SCREEN_WIDTH*203/720);
		if (mBitmaps.get(url) == null) {
			mContext.imageLoader.displayImage(url, holder.image, null,
					new ImageLoadingListener() {

						@Override
						public void onLoadingStarted(String imageUri, View view) {
						}

						@Override
						public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {
							holder.image.setImageResource(R.drawable.ad_default_img);
						}

						@Override
						public void onLoadingComplete(String imageUri, View view,
								Bitmap bitmap) {
							// Caches under the URI the loader reports, so pages built later reuse
							// the bitmap without a new load.
							mBitmaps.put(imageUri, bitmap);
						}

						@Override
						public void onLoadingCancelled(String imageUri, View view) {
						}

					});
		} else {
			holder.image.setImageBitmap(mBitmaps.get(url));
		}
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StatService.onEvent(mContext, "10059", "点击活动海报");
				HomeAdGotoPage gotoPage=adCoupon.getGotoPage();
				String type=gotoPage.getGotoType();
				// Every page shares this one jumpToAdv, so its flag is reset before each jump.
				jumpToAdv.isOpenH5=false;
				jumpToAdv.JumpHomeAd(mContext, type, -1, null,-1,false,false,gotoPage);
			}
		});
		((ViewPager) container).addView(convertView);

		return convertView;
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}
	
	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public boolean isViewFromObject(View container, Object object) {
		// instantiateItem returns the page view itself, so a page matches its object by identity.
		return container == object;
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

	@Override
	public Parcelable saveState() {
		// Nothing is kept across state saves, and restoreState ignores what it is given.
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}
	
	private JumpToAdv jumpToAdv=new JumpToAdv();
	
}
