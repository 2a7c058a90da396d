/*
 * Shows goods related to a movie, plus a total count, and opens the matching page when one is
 * tapped. It uses either a single-item layout with sale price and struck-through market price, or
 * a row of two or three items. onRefreshViev picks the layout by list size, and the show methods
 * store each item's goods URL in a field. onClick maps the tapped view to one of those URLs, sets
 * the activity's statReferer, opens the page through openview and records a tracking event.
 * openview picks the target activity from the URL type that MallUrlHelper reports and fills the
 * intent extras for that kind of activity.
 */
package com.dravenix.mtmovie.widgets;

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
import android.widget.TextView;

import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.GoodsListBean;
import com.dravenix.beans.RelatedGoods;
import com.dravenix.mtmovie.AdvRecommendActivity;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.mall.ProductListActivity;
import com.dravenix.mtmovie.mall.ProductViewActivity;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.StatisticUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.util.List;

public class MovieContentSkuView extends LinearLayout implements View.OnClickListener{
	private View layoutOneSku;
	private View layoutMoreSku;
	private TextView skuNum;
	private TextView skuIconTxt;
	private ImageView skuIcon;
	private TextView skuName;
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
	
	/**
	 * Goods URLs saved by showOneSku and showMoreSku and read back by onClick; relatedUrl, from
	 * onRefreshViev, is used for a tap anywhere else on the view.
	 */
	private String oneSkuUrl;
	private String moreSkuUrl1;
	private String moreSkuUrl2;
	private String moreSkuUrl3;
	private String relatedUrl;
    public MovieContentSkuView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }
    
    /**
     * Maps a URL type to an activity: PRODUCT_VIEW goes to ProductViewActivity, both product-list
     * types go to ProductListActivity, and every other type stays with AdvRecommendActivity.
     */
    private Class<?> getActivityId(MallUrlHelper.MallUrlType type)
    {
      Class<?> ptr = AdvRecommendActivity.class;
      switch(type)
      {
      default:
    	  break;
      case PRODUCT_VIEW:
    	  ptr = ProductViewActivity.class;
    	  break;
      case PRODUCTS_LIST:
      case PRODUCTS_LIST_SEARCH:
    	  ptr = ProductListActivity.class;
    	  break;
      }
      return ptr;
    }
    
    private void init() {
    	layoutOneSku = findViewById(R.id.mall_one_sku);
    	layoutMoreSku = findViewById(R.id.mall_more_sku);
    	skuNum = (TextView)findViewById(R.id.sku_num);
    	skuIconTxt = (TextView)findViewById(R.id.sku_icon_txt);
    	skuIcon = (ImageView)findViewById(R.id.sku_icon);
    	skuName = (TextView)findViewById(R.id.sku_name);
    	skuMtimePrice = (TextView)findViewById(R.id.sku_mtime_price);
    	skuMarketPrice = (TextView)findViewById(R.id.sku_market_price);
    	skuIcon1 = (ImageView)findViewById(R.id.sku_icon1);
    	skuName1 = (TextView)findViewById(R.id.sku_name1);
		skuIconTxt1 = (TextView) findViewById(R.id.sku_icon_txt1);
    	skuMtimePrice1 = (TextView)findViewById(R.id.sku_mtime_price1);
    	skuIcon2 = (ImageView)findViewById(R.id.sku_icon2);
    	skuName2 = (TextView)findViewById(R.id.sku_name2);
    	skuMtimePrice2 = (TextView)findViewById(R.id.sku_mtime_price2);
    	skuIconTxt2 = (TextView)findViewById(R.id.sku_icon_txt2);
    	skuIcon3 = (ImageView)findViewById(R.id.sku_icon3);
    	skuName3 = (TextView)findViewById(R.id.sku_name3);
    	skuMtimePrice3 = (TextView)findViewById(R.id.sku_mtime_price3);
    	skuIconTxt3 = (TextView) findViewById(R.id.sku_icon_txt3);
    	
    	// The single-item layout, the three row cells and the view itself all call onClick. The
    	// view's own id falls to the default case there, which opens relatedUrl.
    	layoutOneSku.setOnClickListener(this);
    	findViewById(R.id.sku_more_layout1).setOnClickListener(this);
    	findViewById(R.id.sku_more_layout2).setOnClickListener(this);
    	findViewById(R.id.sku_more_layout3).setOnClickListener(this);
        setOnClickListener(this);
    }
    
    private void openview(String vUrl)
    {
      // A null or empty URL opens nothing, e.g. moreSkuUrl3 when only two items are shown.
      if (TextUtils.isEmpty(vUrl)) {
         return;
       }
      Class<?> ptr = getActivityId(MallUrlHelper.getUrlType(vUrl));
      Intent intent = new Intent();
      // The AdvRecommendActivity page takes the URL as advertId along with showtitle. The mall
      // pages take it as both LOAD_URL and DEFAULT_URL along with SHOW_TITLE.
      if (ptr == AdvRecommendActivity.class)
      {
        intent.putExtra("advertId", vUrl);
        intent.putExtra("showtitle", true);
      }
      else
      {
        intent.putExtra("SHOW_TITLE", true);
        intent.putExtra("LOAD_URL", vUrl);
        intent.putExtra("DEFAULT_URL", vUrl);
      }
      // onClick has already checked that the activity instance exists before any call reaches
      // here.
      MovieInfoActivity.getInstance().openActivity(ptr, intent);
    }
    
	/**
	 * Does nothing for fewer than two items. Otherwise it fills cells one and two from the first
	 * two entries, fills cell three from the third entry when there is one, and ignores any
	 * further entries.
	 */
	private void showMoreSku(List<GoodsListBean> gList) {
		if (gList.size() >= 2) {
			// The pixel size from the resource is treated as dp and scaled again by the screen
			// density, e.g. a resource of 90 px at density 2.0 gives 180.
			int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getResources().getDimensionPixelSize(R.dimen.offset_pxtodx_180), getResources().getDisplayMetrics());
			GoodsListBean gb1 = gList.get(0);
			GoodsListBean gb2 = gList.get(1);
			// Reset first, so that after a refresh with only two items a tap on cell three cannot
			// reuse the URL from an earlier refresh that had three.
			moreSkuUrl3 = "";
			if(gList.size() >= 3) {
				findViewById(R.id.sku_more_layout3).setVisibility(View.VISIBLE);
				GoodsListBean gb3 = gList.get(2);
				moreSkuUrl3 = gb3.getGoodsUrl();
				skuName3.setText(gb3.getName());
				if (!TextUtils.isEmpty(gb3.getIconText())) {
					skuIconTxt3.setText(gb3.getIconText());
					skuIconTxt3.setVisibility(View.VISIBLE);
					// Color.parseColor accepts #RRGGBB, #AARRGGBB or a named color and throws
					// IllegalArgumentException otherwise; with no background given, the badge
					// keeps its current color.
					if (!TextUtils.isEmpty(gb3.getBackground())) {
						skuIconTxt3.setBackgroundColor(Color.parseColor(gb3.getBackground()));
					}
				} else {
					skuIconTxt3.setVisibility(View.GONE);
				}
				skuMtimePrice3.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), gb3.getMinSalePrice()));
				MovieInfoActivity.getInstance().imageLoader.displayImage(gb3.getImage(), skuIcon3, R.drawable.img_default_90x90, R.drawable.img_default_90x90, width, width, null);
			}
			else {
				// INVISIBLE rather than GONE keeps the third cell's space in the row.
				findViewById(R.id.sku_more_layout3).setVisibility(View.INVISIBLE);
			}
			
			moreSkuUrl1 = gb1.getGoodsUrl();
			moreSkuUrl2 = gb2.getGoodsUrl();
			skuName1.setText(gb1.getName());
			if (!TextUtils.isEmpty(gb1.getIconText())) {
				skuIconTxt1.setText(gb1.getIconText());
				skuIconTxt1.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(gb1.getBackground())) {
					skuIconTxt1.setBackgroundColor(Color.parseColor(gb1.getBackground()));
				}
			} else {
				skuIconTxt1.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(gb2.getIconText())) {
				skuIconTxt2.setText(gb2.getIconText());
				skuIconTxt2.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(gb2.getBackground())) {
					skuIconTxt2.setBackgroundColor(Color.parseColor(gb2.getBackground()));
				}
			} else {
				skuIconTxt2.setVisibility(View.GONE);
			}
			// Each price goes through the st_sku_write_order_sku_price format string with the
			// item's minimum sale price.
			skuMtimePrice1.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), gb1.getMinSalePrice()));
			MovieInfoActivity.getInstance().imageLoader.displayImage(gb1.getImage(), skuIcon1, R.drawable.img_default_90x90, R.drawable.img_default_90x90, width, width, null);
			
			skuName2.setText(gb2.getName());
			skuMtimePrice2.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), gb2.getMinSalePrice()));
			MovieInfoActivity.getInstance().imageLoader.displayImage(gb2.getImage(), skuIcon2, R.drawable.img_default_90x90, R.drawable.img_default_90x90, width, width, null);
			
		}
	}
	
	/**
	 * Fills the single-item layout, which unlike the row also shows a market price, struck
	 * through.
	 */
	private void showOneSku(GoodsListBean goodsListBean) {
		if (!TextUtils.isEmpty(goodsListBean.getIconText())) {
			skuIconTxt.setText(goodsListBean.getIconText());
			skuIconTxt.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(goodsListBean.getBackground())) {
				skuIconTxt.setBackgroundColor(Color.parseColor(goodsListBean.getBackground()));
			}
		} else {
			skuIconTxt.setVisibility(View.GONE);
		}
		oneSkuUrl = goodsListBean.getGoodsUrl();
		skuName.setText(goodsListBean.getName());
		skuMtimePrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), goodsListBean.getMinSalePrice()));
		skuMarketPrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), goodsListBean.getMarketPrice()));
		// The strike-through flag is OR-ed into the existing paint flags, so other flags stay set
		// and repeating it on later refreshes changes nothing.
		skuMarketPrice.getPaint().setFlags(skuMarketPrice.getPaint().getFlags()
				| Paint.STRIKE_THRU_TEXT_FLAG); //中间加删除线
		
		// Same density scaling as the row icons, here from the offset_pxtodx_203 resource.
		int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getResources().getDimensionPixelSize(R.dimen.offset_pxtodx_203), getResources().getDisplayMetrics());
		MovieInfoActivity.getInstance().imageLoader.displayImage(goodsListBean.getImage(), skuIcon, R.drawable.img_default_90x90, R.drawable.img_default_90x90, width, width, null);
	}
	
    protected void clearMemory() {
    }

    public void onClick(View paramView) {
		NBSEventTrace.onClickEvent(paramView);
    	// Taps are ignored while no MovieInfoActivity instance exists, since statReferer, openview
    	// and the image loads all go through it.
    	if(MovieInfoActivity.getInstance() != null)
    	{
			switch (paramView.getId()) {
			case R.id.mall_one_sku:
				// statReferer is set before openview, so it is already in place when the new page
				// is started.
				MovieInfoActivity.getInstance().statReferer = "app_movieDetail_re_product";
				openview(oneSkuUrl);
				// 记录电影单品详情页标识
				String startTime =  String.valueOf(System.currentTimeMillis());
				FrameApplication.getInstance().getClass();
				String toPageInfo = String.format("102|%s", oneSkuUrl);
				FrameApplication.getInstance().getClass();
				// The last argument marks the slot: 103|1 for the single item and for cell one,
				// 103|2 and 103|3 for cells two and three.
				StatisticUtil.trackEvent(startTime, "app_productDetail", toPageInfo, "app_movieDetail", "", "app_movieDetail_re_product", "103|1");
				break;
			case R.id.sku_more_layout1:
				MovieInfoActivity.getInstance().statReferer = "app_movieDetail_re_product";
				openview(moreSkuUrl1);
				String startTime1 =  String.valueOf(System.currentTimeMillis());
				FrameApplication.getInstance().getClass();
				String toPageInfo1 = String.format("102|%s", moreSkuUrl1);
				FrameApplication.getInstance().getClass();
				StatisticUtil.trackEvent(startTime1, "app_productDetail", toPageInfo1, "app_movieDetail", "", "app_movieDetail_re_product", "103|1");
				break;
			case R.id.sku_more_layout2:
				MovieInfoActivity.getInstance().statReferer = "app_movieDetail_re_product";
				openview(moreSkuUrl2);
				String startTime2 =  String.valueOf(System.currentTimeMillis());
				FrameApplication.getInstance().getClass();
				String toPageInfo2 = String.format("102|%s", moreSkuUrl2);
				FrameApplication.getInstance().getClass();
				StatisticUtil.trackEvent(startTime2, "app_productDetail", toPageInfo2, "app_movieDetail", "", "app_movieDetail_re_product", "103|2");
				break;
			case R.id.sku_more_layout3:
				MovieInfoActivity.getInstance().statReferer = "app_movieDetail_re_product";
				openview(moreSkuUrl3);
				String startTime3 =  String.valueOf(System.currentTimeMillis());
				FrameApplication.getInstance().getClass();
				String toPageInfo3 = String.format("102|%s", moreSkuUrl3);
				FrameApplication.getInstance().getClass();
				StatisticUtil.trackEvent(startTime3, "app_productDetail", toPageInfo3, "app_movieDetail", "", "app_movieDetail_re_product", "103|3");
				break;
			// Any other id, including the view itself, opens the related-goods URL and records a
			// search-result event with empty page info.
			default:
				MovieInfoActivity.getInstance().statReferer = "app_movieDetail_re_productMore";
				openview(relatedUrl);
				String startTime4 =  String.valueOf(System.currentTimeMillis());
				FrameApplication.getInstance().getClass();
				FrameApplication.getInstance().getClass();
				StatisticUtil.trackEvent(startTime4, "app_mall_searchResult", "", "app_movieDetail", "", "app_movieDetail_re_productMore", "");
				break;
			}
    	}
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }
    
    public void onRefreshViev(RelatedGoods relatedGoods, String movieid)
    {
        // Content changes only when the list is non-empty and the reported count is above zero;
        // otherwise the view keeps its earlier visibility, texts and URLs.
        if ((relatedGoods.getGoodsList() != null) && (relatedGoods.getGoodsList().size() > 0) && relatedGoods.getGoodsCount() > 0) {
        	setVisibility(View.VISIBLE);
        	relatedUrl = relatedGoods.getRelatedUrl();
        	// The count shown comes from getGoodsCount, not the list size, e.g. 12 goods in total
        	// with 3 listed.
        	skuNum.setText(String.format(getResources().getString(R.string.st_movie_info_sku), relatedGoods.getGoodsCount()));
        	// Exactly one entry uses the single-item layout; two or more use the row, and with
        	// two, showMoreSku leaves cell three invisible.
        	if(relatedGoods.getGoodsList().size() == 1){
        		layoutOneSku.setVisibility(View.VISIBLE);
        		layoutMoreSku.setVisibility(View.GONE);
        		showOneSku(relatedGoods.getGoodsList().get(0));
        	}else{
        		layoutOneSku.setVisibility(View.GONE);
        		layoutMoreSku.setVisibility(View.VISIBLE);
        		showMoreSku(relatedGoods.getGoodsList());
        	}
        }
    }
}
