/*
 * Shows one poster page per movie bean in a ViewPager, with no looping: getCount is the list size.
 * instantiateItem builds each page from a fresh inflate, sizes it to the host activity's
 * mGalleryWidth and shows the new, IMAX and 3D tags from the bean's flags. It loads the poster
 * through the activity's imageLoader unless the public mBitmaps cache already holds it. A click
 * scrolls the pager to that page, or opens the movie detail screen and logs a Baidu event if the
 * page is already current. Whichever poster load finishes or fails first also reports the app
 * start time through runCollection.
 */
package com.dravenix.adapterv2;

import android.content.Intent;
import android.graphics.Bitmap;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.frame.imageloader.core.assist.FailReason;
import com.frame.imageloader.core.assist.ImageLoadingListener;
import com.dravenix.R;
import com.dravenix.beansv2.V2_HomeMoviesBean;
import com.dravenix.mtmoviev2.HomeActivity;
import com.dravenix.util.Constant;
import com.dravenix.util.ImageOptions;
import com.dravenix.util.ToolsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeGalleryAdapter extends PagerAdapter {
	private HomeActivity mContext;
	private List<V2_HomeMoviesBean> beans = new ArrayList<V2_HomeMoviesBean>();

    int selId = 0;
    /**
     * Public, so other code can read or share these poster bitmaps, which are keyed by sized
     * request URL.
     */
    public Map<String, Bitmap> mBitmaps = new HashMap<String, Bitmap>();
    private DisplayImageOptions options;
	/**
	 * May be null, in which case every click opens the detail screen without the scroll step.
	 */
	private ViewPager viewPager;
	public HomeGalleryAdapter(final HomeActivity c,List<V2_HomeMoviesBean> beans1,ViewPager viewPager) {
		this.mContext = c;
		this.beans.addAll(beans1);
		options = ImageOptions.getPager();
		this.viewPager = viewPager;
	}

	public int getListSize() {
		return beans == null ? 0 : beans.size();
	}

	@Override
	public int getCount() {
		// Both branches give the list size, which is 0 when the list is empty.
		return getListSize() == 0 ? 0 : getListSize();
	}

	/**
	 * Stores the value and asks the pager to refresh its pages.
	 */
	public void setSelId(int id) {
		selId = id;
		notifyDataSetChanged();
	}
	
	/**
	 * Constant.app_start_time is static and shared with GalleryAdapter, so whichever adapter loads
	 * a poster first sends the event and zeroes the value for the rest.
	 */
	private void runCollection() {
		if(0 != Constant.app_start_time){
			String tag = ToolsUtils.getBaiduEventId(mContext, ToolsUtils.BaiDuEventType.TYPE_APP_START_TIME);
			String label = ToolsUtils.formatTime(System.currentTimeMillis()- Constant.app_start_time);
			StatService.onEvent(mContext, tag,label);
			Constant.app_start_time = 0l;
		}
	}
	
	private class ViewHolder {
		public ImageView image, iconnew,icon3d,imax;
		public RelativeLayout item;
	}
	/*androidx.viewpager.widget.PagerAdapter是一个通用的ViewGroup形式的适合指定的开发需求的适配器类
	*/

	/**
	* 确定将要显示的页视图
	* 如果传入值为view作为key的对象是，返回true，否则为false
	* view 页视图要确定的
	 * object 	在instantiateItem返回的对象
	*/
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return (view == object);
	}

	/**
	 *
	 * ViewGroup 包含页视图的容器对象
	 * position 要创建页的位置
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final ViewHolder holder = new ViewHolder();
		View convertView=View.inflate(mContext, R.layout.v2_home_movie_gallery_item_layout2, null);
		holder.image = (ImageView) convertView.findViewById(R.id.flip_iv);
		holder.iconnew = (ImageView) convertView.findViewById(R.id.tag_new);
		holder.icon3d=(ImageView)convertView.findViewById(R.id.tag_3d);
		holder.imax=(ImageView)convertView.findViewById(R.id.tag_imax);
		//额外添加封装的item布局大小
		holder.item = (RelativeLayout)convertView.findViewById(R.id.gallery_item_rl);

		holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mContext.mGalleryWidth,RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		//设置item封装layout布局
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(mContext.mGalleryWidth,RelativeLayout.LayoutParams.MATCH_PARENT);

		// 36 pixels pad the poster on both sides inside the mGalleryWidth-wide item. The new tag
		// gets the same left margin, so it lines up with the poster edge.
		lp.setMargins(36,0,36,0);
		holder.image.setLayoutParams(lp);
		//设置item封装layout布局
		holder.item.setLayoutParams(lp3);

		lp2.setMargins(36, 0, 0, 0);
		holder.iconnew.setLayoutParams(lp2);

		holder.imax.setVisibility(View.GONE);
		holder.icon3d.setVisibility(View.GONE);
		final V2_HomeMoviesBean m=beans.get(position);
		if (m.getIsNew()) {
			holder.iconnew.setVisibility(View.VISIBLE);
		} else {
			holder.iconnew.setVisibility(View.GONE);
		}

		// Unlike in GalleryAdapter, these tags show on every page, not only on a selected one. The
		// IMAX 3D check below turns both tags on.
		if(m.getIsIMAX()){
			holder.imax.setVisibility(View.VISIBLE);
		}else{
			holder.imax.setVisibility(View.GONE);
		}
		if(m.getIs3D()){
			holder.icon3d.setVisibility(View.VISIBLE);
		}else{
			holder.icon3d.setVisibility(View.GONE);
		}
		if(m.getIsIMAX3D()){
			holder.icon3d.setVisibility(View.VISIBLE);
			holder.imax.setVisibility(View.VISIBLE);
		}

		String url = beans.get(position).getImg();
		url = ImageManager.getInstance().getRequestURL(url,
				ImageManager.ImageStyle.LARGE);

		// A cache hit sets the bitmap directly and skips the loader, so it also skips the
		// start-time report.
		if (mBitmaps.get(url) == null) {
			// 加载图片
			mContext.imageLoader.displayImage(url, holder.image, options,
					new ImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view) {

						}

						@Override
						public void onLoadingFailed(String url, View view,
													FailReason failReason) {
							holder.image
									.setImageResource(R.drawable.img_default);
							runCollection();
						}

						@Override
						public void onLoadingComplete(String url, View view,
													  Bitmap bitmap) {
							holder.image.setImageBitmap(bitmap);
							// Caches under the URL the loader hands back, so pages built later can
							// hit the lookup above.
							mBitmaps.put(url, bitmap);
							runCollection();
						}

						@Override
						public void onLoadingCancelled(String imageUri, View view) {
							holder.image
									.setImageResource(R.drawable.img_default);
						}

					});
		} else {
			holder.image.setImageBitmap(mBitmaps.get(url));
		}
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (viewPager != null) {
					// Tapping a page that is not current only makes it current; for example,
					// tapping page 2 while page 1 shows just scrolls to page 2. Only a second tap
					// opens the details.
					if (position != viewPager.getCurrentItem()) {
						viewPager.setCurrentItem(position);
					} else {
						String movieId = String.valueOf(m.getMovieId());
						Intent intent = new Intent();
						intent.putExtra("movie_id", movieId);
						intent.putExtra("movie_type", "hot_movie");
						// Passes the movie id as a string extra and a fixed hot_movie type to the
						// activity's startActivity overload, together with its code.
						mContext.startActivity("2200008", intent);
						baiduCollection("点击海报");
					}
				} else {
					String movieId = String.valueOf(m.getMovieId());
					Intent intent = new Intent();
					intent.putExtra("movie_id", movieId);
					intent.putExtra("movie_type", "hot_movie");
					mContext.startActivity("2200008", intent);
					baiduCollection("点击海报");
				}

			}
		});

		((ViewPager) container).addView(convertView);

		// Returning the view itself lets isViewFromObject match it by identity, and destroyItem
		// removes it by the same reference.
		return convertView;
	}

	/**
	 *  对ViewPager中指定的位置(position)删除对应的视图
	 *  ViewGroup 包含页视图的容器对象
	 *  position 要删除页的位置
	 *  object 在instantiateItem(ViewGroup, int)返回的对象
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	/**
	 * 百度统计事件发送
	 * @param label 	事件标签
	 */
	private void baiduCollection(String label){
		// Every event from this adapter uses id 10059, the same id the home ad banner click uses,
		// and only the label tells the events apart.
		StatService.onEvent(mContext,"10059",label);
	}
}
