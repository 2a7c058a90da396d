/*
 * Builds one block in the given LinearLayout for each topic in the list whose type equals the type
 * fixed at construction. Each block holds the topic picture and one cell for each related goods
 * item. show() rebuilds everything from scratch, so a second call replaces the blocks instead of
 * appending to them. Taps on the picture area and on each goods cell go through setLink, which
 * resolves the link at tap time.
 */
package com.dravenix.bussiness.mall.widget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.mall.bean.MallSpecialTopicBean;
import com.dravenix.bussiness.mall.bean.RelatedGoodsBean;
import com.dravenix.bussiness.mall.helper.CartWebHelper;
import com.dravenix.util.ImageLoader;
import com.dravenix.util.MallUrlHelper;
import com.frame.activity.BaseActivity;

import java.util.List;

/**
 * The mall's special topics of one type, a block each in root: the topic's picture (opens its
 * page) and its goods, a cell each (opens the goods' page).
 */
public class SpecialTopicView {

    private final BaseActivity activity;
    private final LinearLayout root;
    private final List<MallSpecialTopicBean> list;
    private final int type;

    public SpecialTopicView(BaseActivity activity, LinearLayout root, List<MallSpecialTopicBean> list, int type) {
        this.activity = activity;
        this.root = root;
        this.list = list;
        this.type = type;
    }

    public void show() {
        // Clearing first keeps a repeated show() from duplicating blocks. The root is made visible
        // even when no topic matches the type, so it can stand visible and empty.
        root.removeAllViews();
        root.setVisibility(View.VISIBLE);
        for (final MallSpecialTopicBean bean : list) {
            // The list may mix topic types, and only those equal to this view's type get a block.
            if (bean.getSpecialTopicType() != type) {
                continue;
            }
            // Inflated with no parent, so the layout's root layout_ attributes are not applied.
            // The view gets the LinearLayout's default params when addView runs.
            View view = LayoutInflater.from(activity).inflate(R.layout.mall_special_topic, null);
            ImageView image = (ImageView) view.findViewById(R.id.specialtopic_img);
            ImageLoader.getInstance().displayImage(bean.getSpecialTopicImg(), image, null);
            setLink(view.findViewById(R.id.specialtopic_topimg_layout), bean.getRelatedUrl());
            LinearLayout goodsLayout = (LinearLayout) view.findViewById(R.id.topic_skus_layout);
            // A null goods list leaves the block with only the topic picture and an empty goods
            // row.
            if (bean.getRelatedGoodsList() != null) {
                for (RelatedGoodsBean goods : bean.getRelatedGoodsList()) {
                    View cell = LayoutInflater.from(activity).inflate(R.layout.mall_special_topic_item, null);
                    ((TextView) cell.findViewById(R.id.topic_sku_name)).setText(goods.getName());
                    ((TextView) cell.findViewById(R.id.topic_sku_price)).setText(goods.getPrice());
                    ImageLoader.getInstance().displayImage(goods.getImg(),
                            (ImageView) cell.findViewById(R.id.topic_sku_img), null);
                    setLink(cell.findViewById(R.id.topic_sku_img_layout), goods.getUrl());
                    goodsLayout.addView(cell);
                }
            }
            root.addView(view);
        }
    }

    /** A link not starting with http is taken under the mall's base url. */
    private void setLink(View view, final String link) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty link turns the tap into a no-op. The check happens at tap time,
                // not when the listener is set.
                if (!TextUtils.isEmpty(link)) {
                    // A link already beginning with "http", which includes "https", is used as it
                    // is. Any other link is appended to BASE_URL, so a relative path "/topic/5"
                    // becomes BASE_URL + "/topic/5".
                    String url = link.startsWith("http") ? link : MallUrlHelper.BASE_URL + link;
                    CartWebHelper.open(activity, MallUrlHelper.getUrlType(url), url, null);
                }
            }
        });
    }
}
