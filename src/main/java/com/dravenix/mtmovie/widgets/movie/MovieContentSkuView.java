/*
 * Shows merchandise related to a movie. onRefreshViev hides the view when the goods list is null
 * or empty. Otherwise it sets the heading and fills either a one-item layout through showOneSku or
 * a grid of up to three items through showMoreSku, and both store each item's target URL in a
 * field. onClick picks the stored URL for the tapped area, writes referrer fields on the activity,
 * logs a stats view, and calls openview. openview maps the URL's MallUrlHelper type to an activity
 * class and builds the matching intent extras. The activity passed to onRefreshViev is needed for
 * image loading and for every click.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.beans.GoodsListBean;
import com.dravenix.beans.RelatedGoods;
import com.dravenix.mtmovie.AdvRecommendActivity;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.mall.ProductListActivity;
import com.dravenix.mtmovie.mall.ProductViewActivity;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.StatHelper;

import java.util.List;

/*
* purpose:
 * 电影相关周边
*/
public class MovieContentSkuView extends LinearLayout implements View.OnClickListener {
	
	/**
	 * Set by onRefreshViev; while it is null, the item-filling methods bail out and clicks are
	 * ignored.
	 */
	private MovieInfoActivity activity;

	private View layoutOneSku;
	private View layoutMoreSku;

	private ImageView skuIcon;
	private TextView skuName;
	private TextView skuIconTxt;
	private TextView skuMtimePrice;
	private TextView skuMarketPrice;
	private ImageView skuIcon1;
	private TextView skuName1;
	private TextView skuIconTxt1;
	private TextView skuMtimePrice1;
	private ImageView skuIcon2;
	private TextView skuName2;
	private TextView skuMtimePrice2;
	private TextView skuIconTxt2;
	private ImageView skuIcon3;
	private TextView skuName3;
	private TextView skuMtimePrice3;
	private TextView skuIconTxt3;
	private RelativeLayout title;

	private TextView skuNum;
	/**
	 * Target of the "see all" list, opened by clicks on the title, on this view itself, or on any
	 * id without its own case.
	 */
	private String relatedUrl;
	/**
	 * Filled during refresh and read by onClick; a null or empty value makes the matching click do
	 * nothing.
	 */
	private String oneSkuUrl, moreSkuUrl1, moreSkuUrl2, moreSkuUrl3;

	public MovieContentSkuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		init();
	}

	private void init() {
		layoutOneSku = findViewById(R.id.mall_one_sku);
		layoutMoreSku = findViewById(R.id.mall_more_sku);
		skuNum = (TextView) findViewById(R.id.sku_num);
		skuIconTxt = (TextView) findViewById(R.id.sku_icon_txt);
		skuIcon = (ImageView) findViewById(R.id.sku_icon);
		skuName = (TextView) findViewById(R.id.sku_name);
		skuMtimePrice = (TextView) findViewById(R.id.sku_mtime_price);
		skuMarketPrice = (TextView) findViewById(R.id.sku_market_price);
		skuIcon1 = (ImageView) findViewById(R.id.sku_icon1);
		skuName1 = (TextView) findViewById(R.id.sku_name1);
		skuIconTxt1 = (TextView) findViewById(R.id.sku_icon_txt1);
		skuMtimePrice1 = (TextView) findViewById(R.id.sku_mtime_price1);
		skuIcon2 = (ImageView) findViewById(R.id.sku_icon2);
		skuName2 = (TextView) findViewById(R.id.sku_name2);
		skuMtimePrice2 = (TextView) findViewById(R.id.sku_mtime_price2);
		skuIconTxt2 = (TextView) findViewById(R.id.sku_icon_txt2);
		skuIcon3 = (ImageView) findViewById(R.id.sku_icon3);
		skuName3 = (TextView) findViewById(R.id.sku_name3);
		skuMtimePrice3 = (TextView) findViewById(R.id.sku_mtime_price3);
		skuIconTxt3 = (TextView) findViewById(R.id.sku_icon_txt3);

		layoutOneSku.setOnClickListener(this);
		title = (RelativeLayout) findViewById(R.id.title);
		title.setOnClickListener(this);
		findViewById(R.id.sku_more_layout1).setOnClickListener(this);
		findViewById(R.id.sku_more_layout2).setOnClickListener(this);
		findViewById(R.id.sku_more_layout3).setOnClickListener(this);
		this.setOnClickListener(this);

	}

	public void onRefreshViev(MovieInfoActivity activity,RelatedGoods movieRelated, String moienName) {
		this.activity = activity;
		
		// movieRelated itself must be non-null; only its goods list is checked.
		if (movieRelated.getGoodsList() != null
				&& movieRelated.getGoodsList().size() > 0) {
			this.setVisibility(View.VISIBLE);

			relatedUrl = movieRelated.getRelatedUrl();

			// A count of zero or less shows the fixed heading text; a count of 12, for instance,
			// is formatted into st_movie_info_sku.
			if(movieRelated.getGoodsCount() <= 0){
				skuNum.setText("电影周边");
			}else{
				skuNum.setText(String.format(getResources().getString(R.string.st_movie_info_sku), movieRelated.getGoodsCount()));
			}
							
			// Exactly one item uses the large layout. Two or more use the grid, which renders only
			// the first three.
			if (movieRelated.getGoodsList().size() == 1) {
				layoutOneSku.setVisibility(View.VISIBLE);
				layoutMoreSku.setVisibility(View.GONE);
				showOneSku(movieRelated.getGoodsList().get(0));
			} else {
				layoutOneSku.setVisibility(View.GONE);
				layoutMoreSku.setVisibility(View.VISIBLE);
				showMoreSku(movieRelated.getGoodsList());
			}
		} else {
			this.setVisibility(View.GONE);
		}
	}

	private void showOneSku(GoodsListBean bean) {
		// The item is shown only with an activity, a non-null bean and a non-empty goods URL.
		// Otherwise only the one-item layout is hidden, and the heading stays visible.
		if (activity != null && bean != null && !TextUtils.isEmpty(bean.getGoodsUrl())) {
			if (!TextUtils.isEmpty(bean.getIconText())) {
				skuIconTxt.setText(bean.getIconText());
				skuIconTxt.setVisibility(View.VISIBLE);
				if(!TextUtils.isEmpty(bean.getBackground())){
					// parseColor accepts forms such as #RRGGBB or named colors and throws
					// IllegalArgumentException for anything else, which propagates out of the
					// refresh.
					skuIconTxt.setBackgroundColor(Color.parseColor(bean
							.getBackground()));
				}
			}
			oneSkuUrl = bean.getGoodsUrl();
			skuName.setText(bean.getName());
			skuMtimePrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price),bean.getMinSalePriceFormat()));
			skuMarketPrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price),bean.getMarketPriceFormat()));
			// setFlags adds strike-through to the existing flag set of the paint.
			skuMarketPrice.getPaint().setFlags(skuMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			// The pixel size of the dimension is read as a dp value and converted once more. For
			// example, 100 px on a screen with density 2.0 yields a 200 px request to the image
			// loader.
			int width = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
							this.getResources().getDimensionPixelSize(R.dimen.offset_pxtodx_203),
							this.getResources().getDisplayMetrics());
			activity.imageLoader.displayImage(bean.getImage(), skuIcon,
					R.drawable.img_default_90x90, R.drawable.img_default_90x90,
					width, width,null);
		} else {
			layoutOneSku.setVisibility(View.GONE);
		}
	}

	private void showMoreSku(List<GoodsListBean> goods) {
		// Without an activity the grid keeps whatever it showed before.
		if(activity == null){
			return;
		}
		
		// onRefreshViev only calls this with two or more items, since a single item takes the
		// other branch.
		if (goods.size() >= 2) {
			int width = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
							this.getResources().getDimensionPixelSize(R.dimen.offset_pxtodx_180),
							this.getResources().getDisplayMetrics());
			GoodsListBean goods1 = goods.get(0);
			GoodsListBean goods2 = goods.get(1);
			
			// Cleared on every refresh so a third-item URL from an earlier list cannot survive
			// when the new list has only two items.
			moreSkuUrl3 = "";
			// A null entry hides its slot with GONE. The third slot instead uses INVISIBLE, which
			// keeps its layout space.
			if(goods1 == null){
				findViewById(R.id.sku_more_layout1).setVisibility(View.GONE);
			}else{
				findViewById(R.id.sku_more_layout1).setVisibility(View.VISIBLE);
			}
			
			if(goods2 == null){
				findViewById(R.id.sku_more_layout2).setVisibility(View.GONE);
			}else{
				findViewById(R.id.sku_more_layout2).setVisibility(View.VISIBLE);
			}
			
			// With 2 items, slot 3 goes INVISIBLE and moreSkuUrl3 stays empty, so its click does
			// nothing. With 5 items, only indices 0 to 2 are used.
			if (goods.size() >= 3) {
				GoodsListBean goods3 = goods.get(2);
				
				if(goods3 == null){
					findViewById(R.id.sku_more_layout3).setVisibility(View.INVISIBLE);
				}else{
					findViewById(R.id.sku_more_layout3).setVisibility(View.VISIBLE);
					moreSkuUrl3 = goods3.getGoodsUrl();
					skuName3.setText(goods3.getName());
					if (!TextUtils.isEmpty(goods3.getIconText())) {
						skuIconTxt3.setText(goods3.getIconText());
						skuIconTxt3.setVisibility(View.VISIBLE);
						if(!TextUtils.isEmpty(goods3.getBackground())){
							skuIconTxt3.setBackgroundColor(Color.parseColor(goods3
									.getBackground()));
						}
					}
					skuMtimePrice3.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price),goods3.getMinSalePriceFormat()));
					activity.imageLoader.displayImage(goods3.getImage(),
							skuIcon3, R.drawable.img_default_90x90,
							R.drawable.img_default_90x90, width, width,null);
				}
				
			} else {
				findViewById(R.id.sku_more_layout3).setVisibility(View.INVISIBLE);
			}
			
			// A null entry gets an empty URL, so its slot's click is ignored.
			moreSkuUrl1 = goods1 == null ? "" : goods1.getGoodsUrl();
			moreSkuUrl2 = goods2 == null ? "" : goods2.getGoodsUrl();

			if (goods1 != null) {
			skuName1.setText(goods1.getName());
			if (!TextUtils.isEmpty(goods1.getIconText())) {
				skuIconTxt1.setText(goods1.getIconText());
				skuIconTxt1.setVisibility(View.VISIBLE);
				if(!TextUtils.isEmpty(goods1.getBackground())){
					skuIconTxt1.setBackgroundColor(Color.parseColor(goods1
							.getBackground()));
				}
			}
			
			}
			// The second item's name is set in a later block, together with its price and image.
			if (goods2 != null) {
			if (!TextUtils.isEmpty(goods2.getIconText())) {
				skuIconTxt2.setText(goods2.getIconText());
				skuIconTxt2.setVisibility(View.VISIBLE);
				if(!TextUtils.isEmpty(goods2.getBackground())){
					skuIconTxt2.setBackgroundColor(Color.parseColor(goods2
							.getBackground()));
				}
			}
			
			}
			if (goods1 != null) {
			skuMtimePrice1.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price),goods1.getMinSalePriceFormat()));
			activity.imageLoader.displayImage(
					goods1.getImage(), skuIcon1,
					R.drawable.img_default_90x90, R.drawable.img_default_90x90,
					width, width,null);

			}
			if (goods2 != null) {
			skuName2.setText(goods2.getName());
			skuMtimePrice2.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price),goods2.getMinSalePriceFormat()));
			activity.imageLoader.displayImage(
					goods2.getImage(), skuIcon2,
					R.drawable.img_default_90x90, R.drawable.img_default_90x90,
					width, width,null);
			}
		}
	}

	protected void clearMemory() {
	}

	@Override
	public void onClick(View v) {
		// With no activity there is nowhere to record the referrer or launch from.
		if (null == activity) {
			return;
		}

		// The current time in milliseconds serves as both the stats channel id and
		// activity.refererTime, which ties the stats record to the referrer fields.
		String channelId = String.valueOf(System.currentTimeMillis());

		switch (v.getId()) {
		// 列表
		case R.id.title:
		default:
			if (!TextUtils.isEmpty(relatedUrl)) {
				activity.refererLabel = "app_movieDetail_re_productMore";
				activity.refererPage = ""; // 原来的页面清空
				activity.refererTime = channelId;			

				StatHelper.openStatsView(channelId, "app_mall_searchResult", "", "app_movieDetail", "", "app_movieDetail_re_productMore", "");
				
				openview(relatedUrl);
			}
			break;
		// 商品1
		case R.id.mall_one_sku:
			if (!TextUtils.isEmpty(oneSkuUrl)) {
				activity.refererLabel = "app_movieDetail_re_product";
				activity.refererPage = ""; // 原来的页面清空
				activity.refererTime = channelId;
				// The last argument is the item's slot position, so "1" for the single item and 1
				// to 3 for grid slots.
				StatHelper.openStatsView(channelId, "app_productDetail", oneSkuUrl, "app_movieDetail", "", "app_movieDetail_re_product", "1");
				openview(oneSkuUrl);
			}
			break;
		// 商品1
		case R.id.sku_more_layout1:
			if (!TextUtils.isEmpty(moreSkuUrl1)) {
				activity.refererLabel = "app_movieDetail_re_product";
				activity.refererPage = ""; // 原来的页面清空
				activity.refererTime = channelId;
				StatHelper.openStatsView(channelId, "app_productDetail", moreSkuUrl1, "app_movieDetail", "", "app_movieDetail_re_product", "1");
				openview(moreSkuUrl1);
			}
			break;
		// 商品2
		case R.id.sku_more_layout2:
			if (!TextUtils.isEmpty(moreSkuUrl2)) {
				activity.refererLabel = "app_movieDetail_re_product";
				activity.refererPage = ""; // 原来的页面清空
				activity.refererTime = channelId;

				StatHelper.openStatsView(channelId, "app_productDetail", moreSkuUrl2, "app_movieDetail", "", "app_movieDetail_re_product", "2");
				openview(moreSkuUrl2);
			}
			break;
		// 商品3
		case R.id.sku_more_layout3:
			if (!TextUtils.isEmpty(moreSkuUrl3)) {
				activity.refererLabel = "app_movieDetail_re_product";
				activity.refererPage = ""; // 原来的页面清空
				activity.refererTime = channelId;
				StatHelper.openStatsView(channelId, "app_productDetail", moreSkuUrl3, "app_movieDetail", "", "app_movieDetail_re_product", "3");
				openview(moreSkuUrl3);
			}
			break;
		}
	}

	// 打开页面
	private void openview(String url) {
		// Guards against calls without an activity or with an empty URL.
		if (null == activity || TextUtils.isEmpty(url)) {
			return;
		}

		Class<?> clazz = getActivityId(MallUrlHelper.getUrlType(url));

		Intent intent = new Intent();
		// AdvRecommendActivity receives the URL as "advertId" with "showtitle". Every other target
		// gets the URL under both "LOAD_URL" and "DEFAULT_URL", plus "SHOW_TITLE".
		if (clazz == AdvRecommendActivity.class) {
			intent.putExtra("advertId", url);
			intent.putExtra("showtitle", true);
		}
		else {
			intent.putExtra("SHOW_TITLE", true);
			intent.putExtra("LOAD_URL", url);
			intent.putExtra("DEFAULT_URL", url);
		}

		activity.openActivity(clazz, intent);
	}

	private Class<?> getActivityId(MallUrlHelper.MallUrlType type) {
		Class<?> clazzAt = null;
		// PRODUCT_VIEW goes to ProductViewActivity, both list types go to ProductListActivity, and
		// any other type goes to AdvRecommendActivity. A null type throws NullPointerException at
		// this switch.
		switch (type) {
			case PRODUCT_VIEW:
				clazzAt = ProductViewActivity.class;
				break;
			case PRODUCTS_LIST:
			case PRODUCTS_LIST_SEARCH:
				clazzAt = ProductListActivity.class;
				break;

			default:
				clazzAt = AdvRecommendActivity.class;
				break;
		}
		return clazzAt;
	}
}
