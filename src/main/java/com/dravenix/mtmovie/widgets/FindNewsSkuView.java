/*
 * Shows the goods recommended under a news article, choosing between a single-item layout and a
 * two-or-three-item layout. onRefreshViev binds a RelatedGoods list: it fills names, prices,
 * optional tag labels and images, and keeps each item's URL plus the list URL in fields. onClick
 * maps the tapped child to one of those URLs and records a jump through StatHelper, along with the
 * host activity's last-click fields. openview then picks the target screen from the URL's
 * MallUrlHelper type. setActivity must be called before data is bound or clicks arrive, since
 * image loading and navigation both go through that activity; init runs from onFinishInflate, so
 * the referenced child ids must exist in the inflated layout.
 */
package com.dravenix.mtmovie.widgets;

import android.app.Activity;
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

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.cinema.bean.GoodsListBean;
import com.dravenix.beans.RelatedGoods;
import com.dravenix.bussiness.common.AdvRecommendActivity;
import com.dravenix.bussiness.mall.product.ProductListActivity;
import com.dravenix.bussiness.mall.product.ProductViewActivity;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.StatHelper;

import java.util.List;

/**
 * 新闻页面里的推荐商品
 */
public class FindNewsSkuView extends LinearLayout implements View.OnClickListener {

    public FindNewsSkuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Alternative containers; onRefreshViev shows exactly one of them, the first for a one-item
     * list and the second for two or more.
     */
    private View layoutOneSku, layoutMoreSku;

    /**
     * Views of the single-item layout, which alone shows a crossed-out market price beside the
     * sale price.
     */
    private TextView skuIconTxt, skuName, skuMtimePrice, skuMarketPrice;// one
    private ImageView skuIcon;

    private TextView skuName1, skuName2, skuName3;// 3个商品项
    private TextView skuMtimePrice1, skuMtimePrice3, skuMtimePrice2;// 3个商品项
    private TextView skuIconTxt1, skuIconTxt2, skuIconTxt3;
    private ImageView skuIcon1, skuIcon2, skuIcon3;
    /**
     * Target URLs captured at bind time and read back by onClick; relatedUrl belongs to the whole
     * list. Null or empty values make openview do nothing.
     */
    private String oneSkuUrl, moreSkuUrl1, moreSkuUrl2, moreSkuUrl3,
            relatedUrl;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation has finished, so lookups and listener wiring
        // happen here rather than in the constructor.
        init();
    }

    private void init() {
        layoutOneSku = findViewById(R.id.mall_one_sku);
        layoutMoreSku = findViewById(R.id.mall_more_sku);

        // one
        skuIconTxt = (TextView) findViewById(R.id.sku_icon_txt);
        skuIcon = (ImageView) findViewById(R.id.sku_icon);
        skuName = (TextView) findViewById(R.id.sku_name);
        skuMtimePrice = (TextView) findViewById(R.id.sku_mtime_price);
        skuMarketPrice = (TextView) findViewById(R.id.sku_market_price);

        // many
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

        // Every click target, including the view itself, shares this one listener and is told
        // apart by id in onClick.
        layoutOneSku.setOnClickListener(this);
        findViewById(R.id.sku_more_layout1).setOnClickListener(this);
        findViewById(R.id.sku_more_layout2).setOnClickListener(this);
        findViewById(R.id.sku_more_layout3).setOnClickListener(this);
        findViewById(R.id.sku_more_goods).setOnClickListener(this);
        findViewById(R.id.sku_more_goods_arrow).setOnClickListener(this);

        // A tap elsewhere on the view reaches the default branch of onClick and opens the list
        // URL.
        this.setOnClickListener(this);// 跳转到商品列表
    }

    protected void clearMemory() {
    }

    @Override
    public void onClick(View v) {
        // Without a host activity nothing can be logged or opened, so clicks are dropped.
        if (baseActivity == null)
            return;
        // 按钮点击统计
        switch (v.getId()) {
        case R.id.mall_one_sku:// 一个商品的情况
            // The number passed to logx is the item's 1-based slot; the single item counts as slot
            // 1.
            logx(oneSkuUrl, 1);
            openview(oneSkuUrl);
            break;
        case R.id.sku_more_layout1: // 多个商品的情况(商品一)
            logx(moreSkuUrl1, 1);
            openview(moreSkuUrl1);
            break;
        case R.id.sku_more_layout2:// 多个商品的情况(商品二)
            logx(moreSkuUrl2, 2);
            openview(moreSkuUrl2);
            break;
        case R.id.sku_more_layout3:// 多个商品的情况(商品三)
            logx(moreSkuUrl3, 3);
            openview(moreSkuUrl3);
            break;
        case R.id.sku_more_goods:// 更多商品
        case R.id.sku_more_goods_arrow:
            // One timestamp string is both logged with the jump and stored as the activity's last
            // click time, so the two records match.
            String startTime = String.valueOf(System.currentTimeMillis());
            StatHelper.logJump(startTime, "app_mall_searchResult",
                    relatedUrl, "app_normalNews", "",
                    "app_normalNews_re_productMore", "");
            baseActivity.lastClickName = "app_normalNews_re_productMore";
            baseActivity.lastClickParam = "";
            baseActivity.lastClickTime = startTime;
            // 更多商品
            openview(relatedUrl);
            break;
        // Reached by taps on the view itself, the only listener target without a case of its own.
        default:
            // 直接跳转到商品列表
            openview(relatedUrl);
            break;
        }

    }

    /**
     * Requires a non-null relatedGoods. A null or empty list leaves the view exactly as it was,
     * neither hidden nor cleared; otherwise size 1 selects the single layout and any larger size
     * the multi layout.
     */
    public void onRefreshViev(RelatedGoods relatedGoods, String newsId) {
        if (relatedGoods.getGoodsList() != null
                && relatedGoods.getGoodsList().size() > 0) {
            setVisibility(View.VISIBLE);
            relatedUrl = relatedGoods.getRelatedUrl();
            if (relatedGoods.getGoodsList().size() == 1) {
                // 一个商品的情况
                layoutOneSku.setVisibility(View.VISIBLE);
                layoutMoreSku.setVisibility(View.GONE);
                GoodsListBean goodsListBean = relatedGoods.getGoodsList()
                        .get(0);
                showOneSku(goodsListBean);
            } else {
                // 多个商品的情况
                layoutOneSku.setVisibility(View.GONE);
                layoutMoreSku.setVisibility(View.VISIBLE);
                showMoreSku(relatedGoods.getGoodsList());
            }
        }
    }

    /**
     * Binds the single-item layout. The tag label shows only for non-empty icon text, and its
     * background colour is set only when one is given, so without it the label keeps whatever
     * background it had; Color.parseColor throws IllegalArgumentException for a string it cannot
     * parse.
     */
    private void showOneSku(GoodsListBean goodsListBean) {
        if (!TextUtils.isEmpty(goodsListBean.getIconText())) {
            skuIconTxt.setText(goodsListBean.getIconText());
            skuIconTxt.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(goodsListBean.getBackground())) {
                skuIconTxt.setBackgroundColor(Color.parseColor(goodsListBean
                        .getBackground()));
            }
        } else {
            skuIconTxt.setVisibility(View.GONE);
        }
        oneSkuUrl = goodsListBean.getGoodsUrl();
        skuName.setText(goodsListBean.getName());
        // Sale and market prices share one format string, each passed as its single argument.
        skuMtimePrice.setText(String.format(getResources().getString(
                R.string.st_sku_write_order_sku_price),
                goodsListBean.getMinSalePrice()));
        skuMarketPrice.setText(String.format(getResources().getString(
                R.string.st_sku_write_order_sku_price),
                goodsListBean.getMarketPrice()));
        // 中间线
        skuMarketPrice.getPaint().setFlags(skuMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The dimension's pixel size is passed to applyDimension as a dp count, so it is
        // multiplied by the display density: 100 at density 2.0 gives w = 200.
        final int w = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, getResources()
                        .getDimensionPixelSize(R.dimen.offset_pxtodx_203),
                getResources().getDisplayMetrics());

        // Loads the image into a w by w target, passing the same default drawable for both
        // drawable arguments.
        baseActivity.imageLoader.displayImage(baseActivity.imageLoader, goodsListBean.getImage(), skuIcon,
                R.drawable.img_default_90x90, R.drawable.img_default_90x90, w,
                w, 0, null);
    }

    /**
     * Binds slots 1 and 2 from the first two items and slot 3 only when a third exists; items past
     * the third are not shown. It is called only with two or more items, and the size check guards
     * that again.
     */
    private void showMoreSku(List<GoodsListBean> goodsList) {
        if (goodsList.size() >= 2) {
            // Same density scaling as the single-item image, taken from a different dimension.
            final int w = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, getResources()
                            .getDimensionPixelSize(R.dimen.offset_pxtodx_180),
                    getResources().getDisplayMetrics());
            GoodsListBean b1 = goodsList.get(0);
            GoodsListBean b2 = goodsList.get(1);
            // Cleared first so that with only two items a previous binding's third URL cannot be
            // opened.
            moreSkuUrl3 = "";
            if (goodsList.size() >= 3) {
                findViewById(R.id.sku_more_layout3).setVisibility(View.VISIBLE);
                GoodsListBean b3 = goodsList.get(2);
                moreSkuUrl3 = b3.getGoodsUrl();
                skuName3.setText(b3.getName());
                if (!TextUtils.isEmpty(b3.getIconText())) {
                    skuIconTxt3.setText(b3.getIconText());
                    skuIconTxt3.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(b3.getBackground())) {
                        skuIconTxt3.setBackgroundColor(Color.parseColor(b3
                                .getBackground()));
                    }
                } else {
                    skuIconTxt3.setVisibility(View.GONE);
                }
                skuMtimePrice3.setText(String.format(
                        getResources().getString(
                                R.string.st_sku_write_order_sku_price),
                        b3.getMinSalePrice()));
                baseActivity.imageLoader.displayImage(baseActivity.imageLoader, b3.getImage(), skuIcon3,
                        R.drawable.img_default_90x90,
                        R.drawable.img_default_90x90, w, w, 0, null);
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space in the layout.
                findViewById(R.id.sku_more_layout3).setVisibility(View.INVISIBLE);
            }
            moreSkuUrl1 = b1.getGoodsUrl();
            moreSkuUrl2 = b2.getGoodsUrl();
            skuName1.setText(b1.getName());
            if (!TextUtils.isEmpty(b1.getIconText())) {
                skuIconTxt1.setText(b1.getIconText());
                skuIconTxt1.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(b1.getBackground())) {
                    skuIconTxt1.setBackgroundColor(Color.parseColor(b1
                            .getBackground()));
                }
            } else {
                skuIconTxt1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(b2.getIconText())) {
                skuIconTxt2.setText(b2.getIconText());
                skuIconTxt2.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(b2.getBackground())) {
                    skuIconTxt2.setBackgroundColor(Color.parseColor(b2
                            .getBackground()));
                }
            } else {
                skuIconTxt2.setVisibility(View.GONE);
            }
            skuMtimePrice1.setText(String.format(getResources().getString(
                    R.string.st_sku_write_order_sku_price),
                    b1.getMinSalePrice()));
            baseActivity.imageLoader.displayImage(baseActivity.imageLoader, b1.getImage(), skuIcon1,
                    R.drawable.img_default_90x90,
                    R.drawable.img_default_90x90, w, w, 0, null);
            skuName2.setText(b2.getName());
            skuMtimePrice2.setText(String.format(getResources().getString(
                    R.string.st_sku_write_order_sku_price),
                    b2.getMinSalePrice()));
            baseActivity.imageLoader.displayImage(baseActivity.imageLoader, b2.getImage(), skuIcon2,
                    R.drawable.img_default_90x90,
                    R.drawable.img_default_90x90, w, w, 0, null);
        }
    }

    /**
     * Records a jump to the product detail screen with the URL and the slot index formatted as
     * text, e.g. 2 becomes "2", then stamps the activity's last-click fields with the same time;
     * the index goes only into the logged jump, while lastClickParam stays empty.
     */
    private void logx(String url, int index) {
        String startTime = String.valueOf(System.currentTimeMillis());
        StatHelper.logJump(startTime, "app_productDetail", url,
                "app_normalNews", "", "app_normalNews_re_product",
                String.format("%d", index));

        baseActivity.lastClickName = "app_normalNews_re_product";
        baseActivity.lastClickParam = "";
        baseActivity.lastClickTime = startTime;
    }

    private BaseActivity baseActivity;

    /**
     * Stores the activity used for image loading, statistics fields and navigation; onClick
     * ignores taps until this is set.
     */
    public void setActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * Builds an intent for the screen chosen by getActivityId and opens it through the host
     * activity; null or empty URLs are ignored.
     */
    private void openview(String mallUrlStr) {
        if (!TextUtils.isEmpty(mallUrlStr)) {
            MallUrlHelper.MallUrlType mallUrlType = MallUrlHelper.getUrlType(mallUrlStr);
            Class<? extends Activity> intentClazz = getActivityId(mallUrlType);
            Intent intent = new Intent();
            // The recommend screen takes the raw URL under "advertId", while product list and
            // product view get it under both LOAD_URL and DEFAULT_URL.
            if (intentClazz == AdvRecommendActivity.class) {
                intent.putExtra("advertId", mallUrlStr);
                intent.putExtra("showtitle", true);
            } else {
                intent.putExtra("SHOW_TITLE", true);
                intent.putExtra("LOAD_URL", mallUrlStr);
                intent.putExtra("DEFAULT_URL", mallUrlStr);
            }
            baseActivity.openActivity(intentClazz, intent);
        }
    }

    /**
     * Maps the URL type to a screen: search-list URLs to the product list, product URLs to the
     * product view, and every other type to AdvRecommendActivity.
     */
    private Class<? extends Activity> getActivityId(MallUrlHelper.MallUrlType mallUrlType) {
        Class<? extends Activity> intentClazz;
        switch (mallUrlType) {
        case PRODUCTS_LIST_SEARCH:
            intentClazz = ProductListActivity.class;
            break;
        case PRODUCT_VIEW:
            intentClazz = ProductViewActivity.class;
            break;
        default:
            intentClazz = AdvRecommendActivity.class;
            break;
        }
        return intentClazz;
    }
}
