/*
 * Builds mall special-topic blocks inside a given LinearLayout, one block for each bean whose type
 * matches the type passed in. showSpecial walks the list, numbers the matching topics from 1,
 * loads each banner scaled to screen width, and passes the topic's goods to addGoodsView.
 * addGoodsView adds one cell per goods item, plus a "more" cell when the topic has a more-link. On
 * click, every banner, goods and more cell logs stat events and sets refTag, refIndex and refTime
 * page params on the activity for topic types 1 and 8. It then opens the target URL through
 * CartWebHelper, prefixing MallUrlHelper.baseUrl to relative URLs.
 */
package com.dravenix.mtmovie.widgets;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.bussiness.mall.bean.MallSpecialTopicBean;
import com.dravenix.bussiness.mall.bean.RelatedGoodsBean;
import com.dravenix.constant.FrameConstant;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.StatHelper;
import com.dravenix.bussiness.mall.helper.CartWebHelper;
import com.dravenix.util.AccountBindUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城专题
 */
public class SpecialTopicView {
    /**
     * Design size of the banner; only its ratio is used, to scale the height to the screen width.
     */
    private final static int TOPIC_WIDTH = 750;
    private final static int TOPIC_HEIGHT = 334;
    /**
     * Fixed size requested for each goods thumbnail.
     */
    private final static int GOODS_WIDTH = 200;
    private final static int GOODS_HEIGHT = 200;

    /**
     * Holds topics of every type; showSpecial keeps only those matching type.
     */
    private List<MallSpecialTopicBean> specialTopicList;
    
    private BaseActivity mContext;

    private LinearLayout root;
    /**
     * Topic type to show; the click handlers log stats only for types 1 and 8.
     */
    private int type;

    public SpecialTopicView(BaseActivity mContext, LinearLayout root, List<MallSpecialTopicBean> specialTopicList,
                            int type) {
        this.mContext = mContext;
        this.root = root;
        this.specialTopicList = specialTopicList;
        this.type = type;

    }

    /**
     * 显示指定类型的专题
     */
    public void showSpecial() {
        // A visible root is cleared so a second call rebuilds the blocks instead of appending; a
        // hidden root is only made visible, without clearing its children.
        if (root.getVisibility() == View.VISIBLE) {
            root.removeAllViews();
        } else {
            root.setVisibility(View.VISIBLE);
        }
        View view;
        ImageView topicImg;
        RelativeLayout topImgLayout;
        LinearLayout topicSkusLayout;
        // An empty list leaves root visible but with no blocks.
        int size = specialTopicList.size();
        // Counts matching topics only: with types [1, 8, 1] and type 1, the two blocks get indexes
        // "1" and "2".
        int topIndex = 0;
        for (int i = 0; i < size; i++) {
            final MallSpecialTopicBean bean = specialTopicList.get(i);
            if (bean.getSpecialTopicType() == type) {
                view = LayoutInflater.from(mContext).inflate(R.layout.mall_special_topic, null);
                topicSkusLayout = (LinearLayout) view.findViewById(R.id.topic_skus_layout);
                topicImg = (ImageView) view.findViewById(R.id.specialtopic_img);
                topImgLayout = (RelativeLayout) view.findViewById(R.id.specialtopic_topimg_layout);
                topIndex++;
                // Kept as a final string so the click listeners can send it as refIndex.
                final String ptIndex = String.valueOf(topIndex);
                if (!AccountBindUtil.isEmpty(bean.getSpecialTopicImg())) {
                    int imgWid = FrameConstant.SCREEN_WIDTH;
                    // Keeps the 750:334 ratio: on a 1080-wide screen the height is 1080 * 334 /
                    // 750 = 480. Multiplying first keeps integer division from losing the fraction
                    // early.
                    int imgHig = FrameConstant.SCREEN_WIDTH * TOPIC_HEIGHT / TOPIC_WIDTH;
                    mContext.imageLoader.loadSizedImage(bean.getSpecialTopicImg(), topicImg, 0, 0, imgWid, imgHig, 4, null);
                }
                topImgLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String url = bean.getRelatedUrl();//外链地址
                        String stid = String.valueOf(System.currentTimeMillis());//记录当前时间
                        // Only types 1 and 8 record stats and set page params; any other type just
                        // opens the URL.
                        switch (bean.getSpecialTopicType()) {
                            case 1: {
                                StatService.onEvent(mContext, "10059", "首页购票下专题推荐_banner入口");
                                StatHelper.recordJump(stid, "app_landingPage", url, "app_home", "", "app_home_re_hotplay_theme",ptIndex);
                                mContext.putPageParam("refTag", "app_home_re_hotplay_theme");
                                mContext.putPageParam("refIndex", ptIndex);
                                mContext.putPageParam("refTime", stid);
                                break;
                            }
                            case 8: {
                                StatService.onEvent(mContext, "10085", "商城闪购特惠下专题推荐_banner入口");
                                StatHelper.recordJump(stid, "app_landingPage", url, "app_mall", "", "app_mall_re_sale_theme",ptIndex);
                                StatHelper.recordEvent("mall", mContext.buildStatParams("theme", ptIndex,"banner",null,null,null), "url", url);
                                mContext.putPageParam("refTag", "app_mall_re_sale_theme");
                                mContext.putPageParam("refIndex", ptIndex);
                                mContext.putPageParam("refTime", stid);
                                break;
                            }
                        }
                        // With an empty URL, stats are still recorded but no page is opened.
                        if (!AccountBindUtil.isEmpty(url)) {
                            // A URL that starts with "http" (which includes https) is used as is;
                            // any other value gets baseUrl put in front of it.
                            url = url.startsWith("http") ? url : (MallUrlHelper.baseUrl + url);
                            CartWebHelper.openPage(mContext, MallUrlHelper.getUrlType(url), url);
                        }
                    }
                });
                List<RelatedGoodsBean> goods = bean.getRelatedGoodsList();
                // A null goods list means no goods row even when a more-link exists, while an
                // empty list still gets a row holding just the more cell.
                if (goods != null && (goods.size() > 0 || !TextUtils.isEmpty(bean.getMoreLinks()))) {
                    if (!TextUtils.isEmpty(bean.getMoreLinks())) {
                        // Goods id -1 marks the extra "more" cell. It is added to a copy of the
                        // bean's list, after the goods already there.
                        RelatedGoodsBean goodsBean = new RelatedGoodsBean();
                        goodsBean.setGoodsId(-1);
                        // Copying keeps the marker out of the bean's own list, so calling
                        // showSpecial again does not add a second more cell.
                        goods = new ArrayList<RelatedGoodsBean>(goods);
                        goods.add(goodsBean);
                    }
                    addGoodsView(topicSkusLayout, ptIndex, bean, goods);
                }
                // The block is added even when it has no goods row.
                root.addView(view);
            }
        }
    }

    /**
     * Inflates one cell per entry into topicSkusLayout; an entry with id -1 becomes the "more"
     * cell, and every other entry shows its image, name and price and opens its own URL.
     */
    private void addGoodsView(LinearLayout topicSkusLayout, final String ptIndex, final MallSpecialTopicBean bean, List<RelatedGoodsBean> goods) {
        // Counts real goods only, so the more cell never advances it.
        int val = 0;
        int size = goods.size();
        for (int i = 0; i < size; i++) {
            View goodsView = LayoutInflater.from(mContext).inflate(R.layout.mall_special_topic_item, null);
            TextView skuName = (TextView) goodsView.findViewById(R.id.topic_sku_name);
            TextView skuPrice = (TextView) goodsView.findViewById(R.id.topic_sku_price);
            ImageView skuImg = (ImageView) goodsView.findViewById(R.id.topic_sku_img);
            TextView skuAll = (TextView) goodsView.findViewById(R.id.topic_sku_all);
            RelativeLayout skuImgLayout = (RelativeLayout) goodsView.findViewById(R.id.topic_sku_img_layout);
            final RelatedGoodsBean goodsBean = goods.get(i);
            if (goodsBean.getGoodsId() != -1) {
                skuAll.setVisibility(View.GONE);
                skuName.setVisibility(View.VISIBLE);
                skuPrice.setVisibility(View.VISIBLE);
                skuImg.setVisibility(View.VISIBLE);
                // An empty image, name or price leaves that field as the layout defines it.
                if (!AccountBindUtil.isEmpty(goodsBean.getImg())) {
                    mContext.imageLoader.loadSizedImage(goodsBean.getImg(), skuImg, 0, 0, GOODS_WIDTH, GOODS_HEIGHT, 4, null);
                }
                if (!AccountBindUtil.isEmpty(goodsBean.getName())) {
                    skuName.setText(goodsBean.getName());
                }
                if (!AccountBindUtil.isEmpty(goodsBean.getPrice())) {
                    skuPrice.setText(goodsBean.getPrice());
                }
                val++;
                // mark is the 1-based list position and is sent only in the type-8 event, while
                // the ref index below uses val.
                final String mark = String.valueOf(i+1);
                // Topic index and goods count joined by "_": the third goods in topic 2 gives
                // "2_3".
                final StringBuffer buffer = new StringBuffer(ptIndex).append("_").append(val);
                final String rfPtCt = buffer.toString();
                skuImgLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Goods clicks use the item's own URL and the "_product" ref tags, with
                        // rfPtCt as refIndex.
                        String url = goodsBean.getUrl();
                        String stid = String.valueOf(System.currentTimeMillis());
                        switch (bean.getSpecialTopicType()) {
                            case 1: {
                                StatService.onEvent(mContext, "10059", "首页购票下专题推荐_商品");
                                StatHelper.recordJump(stid, "app_productDetail", url, "app_home", "",
                                        "app_home_re_hotplay_theme_product", rfPtCt);
                                mContext.putPageParam("refTag", "app_home_re_hotplay_theme_product");
                                mContext.putPageParam("refIndex", rfPtCt);
                                mContext.putPageParam("refTime", stid);
                                break;
                            }
                            case 8: {
                                StatService.onEvent(mContext, "10085", "商城闪购特惠下专题推荐_商品");
                                StatHelper.recordJump(stid, "app_productDetail", url, "app_mall", "","app_mall_re_sale_theme_product",rfPtCt);
                                StatHelper.recordEvent("mall", mContext.buildStatParams("theme", ptIndex,"product",mark,null,null), "url", url);
                                mContext.putPageParam("refTag", "app_mall_re_sale_theme_product");
                                mContext.putPageParam("refIndex", rfPtCt);
                                mContext.putPageParam("refTime", stid);
                                break;
                            }
                        }
                        if (!AccountBindUtil.isEmpty(url)) {
                            url = url.startsWith("http") ? url : (MallUrlHelper.baseUrl + url);
                            CartWebHelper.openPage(mContext, MallUrlHelper.getUrlType(url), url);
                        }
                    }
                });
            } else {
                // INVISIBLE rather than GONE, so the more cell keeps the space of the views it
                // hides.
                skuAll.setVisibility(View.VISIBLE);
                skuName.setVisibility(View.INVISIBLE);
                skuPrice.setVisibility(View.INVISIBLE);
                skuImg.setVisibility(View.INVISIBLE);
                skuImgLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The more cell opens the topic's more-link and sends the plain topic
                        // index as refIndex, not a per-goods one.
                        String url = bean.getMoreLinks();
                        String stid = String.valueOf(System.currentTimeMillis());
                        switch (bean.getSpecialTopicType()) {
                            case 1: {
                                StatService.onEvent(mContext, "10059", "首页购票下专题推荐_更多");
                                StatHelper.recordJump(stid, "app_landingPage", url, "app_home", "",
                                        "app_home_re_hotplay_theme_more", ptIndex);
                                mContext.putPageParam("refTag", "app_home_re_hotplay_theme_more");
                                mContext.putPageParam("refIndex", ptIndex);
                                mContext.putPageParam("refTime", stid);
                                break;
                            }
                            case 8: {
                                StatService.onEvent(mContext, "10085", "商城闪购特惠下专题推荐_更多");
                                StatHelper.recordJump(stid, "app_landingPage", url, "app_mall", "","app_mall_re_sale_theme_more",ptIndex);
                                StatHelper.recordEvent("mall", mContext.buildStatParams("theme", ptIndex,"more",null,null,null), "url", url);
                                mContext.putPageParam("refTag", "app_mall_re_sale_theme_more");
                                mContext.putPageParam("refIndex", ptIndex);
                                mContext.putPageParam("refTime", stid);
                                break;
                            }
                        }
                        if (!AccountBindUtil.isEmpty(url)) {
                            url = url.startsWith("http") ? url : (MallUrlHelper.baseUrl + url);
                            CartWebHelper.openPage(mContext, MallUrlHelper.getUrlType(url), url);
                        }
                    }
                });
            }
            // Cells are appended in list order, so the more cell, added last to the copy, ends the
            // row.
            topicSkusLayout.addView(goodsView);
        }
    }
}
