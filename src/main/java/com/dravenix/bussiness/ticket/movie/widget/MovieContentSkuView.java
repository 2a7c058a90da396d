/*
 * Shows the movie's related merchandise, either as one large card or as a row of two or three
 * small cards, under a header with the goods count. onFinishInflate finds the child views and sets
 * the click targets. onRefreshViev stores the activity, movie id and RelatedGoods bean, picks the
 * one-card or multi-card layout and fills the per-card URL fields. onClick reads those URL fields
 * and the bean, submits a statistics event and calls openview, which maps the URL type to a
 * product page, a product list or a web view. Clicks are ignored until onRefreshViev has supplied
 * the activity.
 */
package com.dravenix.bussiness.ticket.movie.widget;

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
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.beans.RelatedGoods;
import com.dravenix.bussiness.common.CommonWebActivity;
import com.dravenix.bussiness.mall.helper.GoodsTextBinder;
import com.dravenix.bussiness.mall.product.ProductListActivity;
import com.dravenix.bussiness.mall.product.ProductViewActivity;
import com.dravenix.bussiness.ticket.cinema.bean.GoodsListBean;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.Navigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能说明:电影周边
 */
@Deprecated
public class MovieContentSkuView extends LinearLayout implements View.OnClickListener {
    private ImageView skuIcon, skuIcon1, skuIcon2, skuIcon3;
    private TextView skuName, skuName1, skuName2, skuName3;
    private TextView skuMtimePrice, skuMarketPrice, skuNum, skuIconTxt, skuIconTxt1, skuIconTxt2, skuIconTxt3;
    private TextView skuMtimePrice1, skuMtimePrice2, skuMtimePrice3;
    private RelativeLayout title;
    /**
     * The target of the large card. Only showOneSku sets it, and the mall_one_sku click branch
     * reads it.
     */
    private String oneSkuUrl;
    /**
     * The targets of the three small cards. showMoreSku fills them, and an empty value makes that
     * card's click return early.
     */
    private String moreSkuUrl1;
    private String moreSkuUrl2;
    private String moreSkuUrl3;
    /**
     * The target used by the default click branch, meaning the title or the view itself. It comes
     * from RelatedGoods.getRelatedUrl().
     */
    private String relatedUrl;
    private View layoutOneSku, layoutMoreSku;
    private MovieInfoActivity activity;
    private RelatedGoods bean;
    /**
     * Stored as given, so a null id is reported as the string "null" in the statistics parameters.
     */
    private String movieId;//统计用

    public MovieContentSkuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs from onFinishInflate, so every field here is null before inflation. The title, the
     * large card, the three small cards and the view itself all go to onClick.
     */
    private void init() {

        layoutOneSku = findViewById(R.id.mall_one_sku);
        layoutMoreSku = findViewById(R.id.mall_more_sku);
        skuNum = this.findViewById(R.id.sku_num);
        skuIconTxt = this.findViewById(R.id.sku_icon_txt);
        skuIcon = this.findViewById(R.id.sku_icon);
        skuName = this.findViewById(R.id.sku_name);
        skuMtimePrice = this.findViewById(R.id.sku_mtime_price);
        skuMarketPrice = this.findViewById(R.id.sku_market_price);
        skuIcon1 = this.findViewById(R.id.sku_icon1);
        skuName1 = this.findViewById(R.id.sku_name1);
        skuIconTxt1 = this.findViewById(R.id.sku_icon_txt1);
        skuMtimePrice1 = this.findViewById(R.id.sku_mtime_price1);
        skuIcon2 = this.findViewById(R.id.sku_icon2);
        skuName2 = this.findViewById(R.id.sku_name2);
        skuMtimePrice2 = this.findViewById(R.id.sku_mtime_price2);
        skuIconTxt2 = this.findViewById(R.id.sku_icon_txt2);
        skuIcon3 = this.findViewById(R.id.sku_icon3);
        skuName3 = this.findViewById(R.id.sku_name3);
        skuMtimePrice3 = this.findViewById(R.id.sku_mtime_price3);
        skuIconTxt3 = this.findViewById(R.id.sku_icon_txt3);
        layoutOneSku.setOnClickListener(this);
        title = this.findViewById(R.id.title);
        title.setOnClickListener(this);
        findViewById(R.id.sku_more_layout1).setOnClickListener(this);
        findViewById(R.id.sku_more_layout2).setOnClickListener(this);
        findViewById(R.id.sku_more_layout3).setOnClickListener(this);
        this.setOnClickListener(this);
    }

    /**
     * 根据跳转地址跳转
     **/
    private void openview(String redirectUrl) {
        // 根据跳转地址打开商城二跳
        if (activity != null && !TextUtils.isEmpty(redirectUrl)) {
            // The URL type picks the destination. Product pages and product lists open their
            // activities with the URL in LOAD_URL and DEFAULT_URL. Any other type opens the web
            // view with the activity's page info.
            MallUrlHelper.MallUrlType t = MallUrlHelper.getUrlType(redirectUrl);
            Class activityId = getActivityId(t);
            if (activityId == CommonWebActivity.class) {//网页跳转
                Navigator.openWebView(activity,
                        redirectUrl, "h5", null, true, true, true, false, activity.getPageInfo().toString());
            } else {
                Intent intent = new Intent();
                intent.putExtra("SHOW_TITLE", true);
                intent.putExtra("LOAD_URL", redirectUrl);
                intent.putExtra("DEFAULT_URL", redirectUrl);
                activity.startActivity(activityId, intent);
            }
        }
    }

    /**
     * Maps PRODUCT_VIEW and PRODUCTS_LIST_SEARCH to their activities. The default branch sends
     * every other type to CommonWebActivity.
     */
    private Class<?> getActivityId(MallUrlHelper.MallUrlType type) {
        Class<?> activityId;
        switch (type) {
            case PRODUCT_VIEW:
                activityId = ProductViewActivity.class;
                break;
            case PRODUCTS_LIST_SEARCH:
                activityId = ProductListActivity.class;
                break;
            default:
                activityId = CommonWebActivity.class;
                break;

        }
        return activityId;
    }

    /**
     * 显示多个sku
     **/
    private void showMoreSku(List<GoodsListBean> systemRecommendCommodityList) {
        if (activity == null)
            return;
        // Nothing is bound when there are fewer than two goods. onRefreshViev sends a single item
        // to showOneSku instead.
        if (systemRecommendCommodityList.size() >= 2) {
            int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    getResources().getDimensionPixelSize(R.dimen.offset_pxtodx_180), getResources().getDisplayMetrics());
            GoodsListBean s1 = systemRecommendCommodityList.get(0);
            GoodsListBean s2 = systemRecommendCommodityList.get(1);
            // Cleared first so that a slot 3 URL from an earlier refresh does not remain when the
            // list has only two goods or a null third item.
            moreSkuUrl3 = "";
            // A null first or second item is GONE, which removes its space from the row.
            if (s1 == null) {
                findViewById(R.id.sku_more_layout1).setVisibility(GONE);
            } else {
                findViewById(R.id.sku_more_layout1).setVisibility(VISIBLE);
            }

            if (s2 == null) {
                findViewById(R.id.sku_more_layout2).setVisibility(GONE);
            } else {
                findViewById(R.id.sku_more_layout2).setVisibility(VISIBLE);
            }

            // When the third slot is missing it becomes INVISIBLE rather than GONE, so it keeps
            // its place in the row.
            if (systemRecommendCommodityList.size() >= 3) {
                GoodsListBean s3 = systemRecommendCommodityList.get(2);
                if (s3 == null) {
                    findViewById(R.id.sku_more_layout3).setVisibility(INVISIBLE);
                } else {
                    findViewById(R.id.sku_more_layout3).setVisibility(VISIBLE);
                    moreSkuUrl3 = s3.getGoodsUrl();
                    GoodsTextBinder.bind(skuName3, s3.getGoodsTip(), s3.getName());
                    if (!TextUtils.isEmpty(s3.getIconText())) {
                        skuIconTxt3.setText(s3.getIconText());
                        skuIconTxt3.setVisibility(VISIBLE);
                        if (!TextUtils.isEmpty(s3.getBackground())) {
                            // Color.parseColor accepts forms such as #RRGGBB and throws
                            // IllegalArgumentException on an unknown string.
                            skuIconTxt3.setBackgroundColor(Color.parseColor(s3.getBackground()));
                        }
                    } else {
                        skuIconTxt3.setVisibility(GONE);
                    }
                    skuMtimePrice3.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), s3.getMinSalePriceFormat()));
                    // Each small card's image is loaded at iconSize by iconSize, with
                    // img_common_def shown while it loads and if loading fails.
                    activity.imageLoader.loadSizedImage(s3.getImage(), skuIcon3, R.drawable.img_common_def, R.drawable.img_common_def, iconSize, iconSize, 0, null);
                }
            } else {
                findViewById(R.id.sku_more_layout3).setVisibility(INVISIBLE);
            }

            // A null item gets an empty URL, so its click branch returns without opening anything.
            moreSkuUrl1 = s1 == null ? "" : s1.getGoodsUrl();
            moreSkuUrl2 = s2 == null ? "" : s2.getGoodsUrl();

            if (s1 != null) {
                GoodsTextBinder.bind(skuName1, s1.getGoodsTip(), s1.getName());
                if (!TextUtils.isEmpty(s1.getIconText())) {
                    skuIconTxt1.setText(s1.getIconText());
                    skuIconTxt1.setVisibility(VISIBLE);
                    if (!TextUtils.isEmpty(s1.getBackground())) {
                        skuIconTxt1.setBackgroundColor(Color.parseColor(s1.getBackground()));
                    }
                } else {
                    skuIconTxt1.setVisibility(GONE);
                }
            }
            // Only the badge of slot 2 is set here. Its name, price and image are bound in the
            // block further down.
            if (s2 != null) {
                if (!TextUtils.isEmpty(s2.getIconText())) {
                    skuIconTxt2.setText(s2.getIconText());
                    skuIconTxt2.setVisibility(VISIBLE);
                    if (!TextUtils.isEmpty(s2.getBackground())) {
                        skuIconTxt2.setBackgroundColor(Color.parseColor(s2.getBackground()));
                    }
                } else {
                    skuIconTxt2.setVisibility(GONE);
                }
            }
            if (s1 != null) {
                skuMtimePrice1.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), s1.getMinSalePriceFormat()));
                activity.imageLoader.loadSizedImage(s1.getImage(), skuIcon1, R.drawable.img_common_def, R.drawable.img_common_def, iconSize, iconSize, 0, null);
            }

            // Slot 2 is bound like slots 1 and 3, each with the same price format string and image
            // size.
            if (s2 != null) {
                GoodsTextBinder.bind(skuName2, s2.getGoodsTip(), s2.getName());
                skuMtimePrice2.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), s2.getMinSalePriceFormat()));
                activity.imageLoader.loadSizedImage(s2.getImage(), skuIcon2, R.drawable.img_common_def, R.drawable.img_common_def, iconSize, iconSize, 0, null);
            }
        }

    }

    /**
     * 显示一个sku
     **/
    private void showOneSku(GoodsListBean oneCommodity) {
        // A missing activity, item or goods URL hides the large card instead of showing it empty.
        if (activity == null || oneCommodity == null
                || TextUtils.isEmpty(oneCommodity.getGoodsUrl())) {
            layoutOneSku.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(oneCommodity.getIconText())) {
            skuIconTxt.setText(oneCommodity.getIconText());
            skuIconTxt.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(oneCommodity.getBackground())) {
                skuIconTxt.setBackgroundColor(Color.parseColor(oneCommodity.getBackground()));
            }
        } else {
            skuIconTxt.setVisibility(GONE);
        }
        oneSkuUrl = oneCommodity.getGoodsUrl();
        GoodsTextBinder.bind(skuName, oneCommodity.getGoodsTip(), oneCommodity.getName());
        skuMtimePrice.setText(String.format(getResources().getString(R.string.st_sku_write_order_sku_price), oneCommodity.getMinSalePriceFormat()));
        skuMarketPrice.setText(
                String.format(getResources().getString(R.string.st_sku_write_order_sku_price), oneCommodity.getMarketPriceFormat()));
        // Adds strike-through to the market price and keeps the paint's other flags, because the
        // old flags are ORed with the new one.
        skuMarketPrice.getPaint().setFlags(skuMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                getResources().getDimensionPixelSize(R.dimen.offset_pxtodx_203), getResources().getDisplayMetrics());
        // The large card uses the offset_pxtodx_203 size, while the small cards use
        // offset_pxtodx_180.
        activity.imageLoader.loadSizedImage(oneCommodity.getImage(), skuIcon, R.drawable.img_common_def, R.drawable.img_common_def,
                iconSize, iconSize, 0, null);
    }

    @Override
    public void onClick(View v) {
        if (activity == null)
            return;
        String time = String.valueOf(System.currentTimeMillis());
        switch (v.getId()) {
            case R.id.mall_one_sku:
                // A card without a URL ignores the click. Otherwise the event uses the first
                // item's goods id, and the page opens only when the bean has a goods list.
                if (TextUtils.isEmpty(oneSkuUrl))
                    return;
                if (bean != null && bean.getGoodsList() != null) {
                /** 统计 **/
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("movieID", String.valueOf(movieId));
                    params.put("goodsID", String.valueOf(bean.getGoodsList().get(0).getGoodsId()));
                    StatisticPageBean page = activity.buildStatisticPageBean("periphery", null,
                            "showPeripheries", "1", null, null, params);
                    StatisticManager.getInstance().submit(page);
                    openview(oneSkuUrl);
                }
                break;
            // Slot 1 reports position "1" with the id of item 0. Slots 2 and 3 below report "2"
            // and "3" with items 1 and 2.
            case R.id.sku_more_layout1:
                if (TextUtils.isEmpty(moreSkuUrl1))
                    return;
                if (bean != null && bean.getGoodsList() != null && bean.getGoodsList().get(0) != null) {
                /** 统计 **/
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("movieID", String.valueOf(movieId));
                    params.put("goodsID", String.valueOf(bean.getGoodsList().get(0).getGoodsId()));
                    StatisticPageBean page = activity.buildStatisticPageBean("periphery", null,
                            "showPeripheries", "1", null, null, params);
                    StatisticManager.getInstance().submit(page);
                    openview(moreSkuUrl1);
                }
                break;
            case R.id.sku_more_layout2:
                if (TextUtils.isEmpty(moreSkuUrl2))
                    return;
                if (bean != null && bean.getGoodsList() != null && bean.getGoodsList().get(1) != null) {
                /** 统计 **/
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("movieID", String.valueOf(movieId));
                    params.put("goodsID", String.valueOf(bean.getGoodsList().get(1).getGoodsId()));
                    StatisticPageBean page = activity.buildStatisticPageBean("periphery", null,
                            "showPeripheries", "2", null, null, params);
                    StatisticManager.getInstance().submit(page);
                    openview(moreSkuUrl2);
                }
                break;
            case R.id.sku_more_layout3:
                if (TextUtils.isEmpty(moreSkuUrl3))
                    return;
                // Slot 3 is reached only when moreSkuUrl3 was set from a third item, so index 2
                // exists in the list.
                if (bean != null && bean.getGoodsList() != null && bean.getGoodsList().get(2) != null) {
                /** 统计 **/
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("movieID", String.valueOf(movieId));
                    params.put("goodsID", String.valueOf(bean.getGoodsList().get(2).getGoodsId()));
                    StatisticPageBean page = activity.buildStatisticPageBean("periphery", null,
                            "showPeripheries", "3", null, null, params);
                    StatisticManager.getInstance().submit(page);
                    openview(moreSkuUrl3);
                }
                break;
            // Here the event records the total goods count as moreCount, and then the related URL
            // is opened.
            default:
                if (TextUtils.isEmpty(relatedUrl))
                    return;
                if (bean == null)
                    return;
                /** 统计 **/
                Map<String, String> params = new HashMap<String, String>();
                params.put("movieID", String.valueOf(movieId));
                params.put("moreCount", String.valueOf(bean.getGoodsCount()));
                StatisticPageBean page = activity.buildStatisticPageBean("periphery", null, "more", null, null, null, params);
                StatisticManager.getInstance().submit(page);
                openview(relatedUrl);
                break;
        }
    }

    protected void clearMemory() {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    /**
     * Must be called after inflation, and relatedGoods must not be null. A null or empty goods
     * list hides the whole view.
     */
    public void onRefreshViev(MovieInfoActivity activity, RelatedGoods relatedGoods, String movieId) {
        this.activity = activity;
        this.movieId = movieId;
        this.bean = relatedGoods;
        if (relatedGoods.getGoodsList() != null
                && relatedGoods.getGoodsList().size() > 0) {
            setVisibility(View.VISIBLE);
            relatedUrl = relatedGoods.getRelatedUrl();
            // A count of 0 or less shows the plain header text. A positive count, e.g. 12, is
            // formatted into st_movie_info_sku instead.
            if (relatedGoods.getGoodsCount() <= 0) {
                skuNum.setText("电影周边");
            } else {
                skuNum.setText(String.format(getResources().getString(R.string.st_movie_info_sku),
                        relatedGoods.getGoodsCount()));
            }
            // Exactly one item uses the large card. Two or more items use the row, which shows at
            // most the first three.
            if (relatedGoods.getGoodsList().size() == 1) {
                layoutOneSku.setVisibility(View.VISIBLE);
                layoutMoreSku.setVisibility(View.GONE);
                showOneSku(relatedGoods.getGoodsList().get(0));
            } else {
                layoutOneSku.setVisibility(View.GONE);
                layoutMoreSku.setVisibility(View.VISIBLE);
                showMoreSku(relatedGoods.getGoodsList());
            }
        } else {
            setVisibility(View.GONE);
        }
    }
}
