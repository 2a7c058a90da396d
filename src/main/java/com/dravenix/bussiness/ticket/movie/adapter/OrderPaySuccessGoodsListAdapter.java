/*
 * Shows goods after payment as image tiles, each with an optional coloured tag, a name, a market
 * price and a sale price, and opens a tile's goods URL in the JS SDK browser when it is tapped.
 * Items are only ever appended, through addGoods, which reports just the inserted range so only
 * the new rows are bound. Images load through the hosting activity's imageLoader, which is why the
 * adapter takes a BaseActivity rather than a plain Context.
 */
package com.dravenix.bussiness.ticket.movie.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity;
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider;
import com.dravenix.R;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.ticket.cinema.bean.GoodsListBean;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.BitmapSaveUtils;

import java.util.ArrayList;
import java.util.List;

import app.routing.RouterKt;

public class OrderPaySuccessGoodsListAdapter extends RecyclerView.Adapter {

    private final BaseActivity activity;
    private final LayoutInflater inflater;
    /**
     * Owned by the adapter and only grows; getItemCount and binding both read it by position.
     */
    private final ArrayList<GoodsListBean> goods = new ArrayList<GoodsListBean>();

    private class GoodsItemViewHolder extends RecyclerView.ViewHolder {
        View layout;
        ImageView imageView;
        TextView tagView;
        TextView nameView;
        TextView marketPriceView;
        TextView priceView;

        public GoodsItemViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.goods_item_layout);
            imageView = (ImageView) itemView.findViewById(R.id.goods_item_img);
            tagView = (TextView) itemView.findViewById(R.id.goods_item_tag);
            nameView = (TextView) itemView.findViewById(R.id.goods_item_name);
            marketPriceView = (TextView) itemView.findViewById(R.id.goods_item_marketprice);
            priceView = (TextView) itemView.findViewById(R.id.goods_item_price);
        }
    }

    public OrderPaySuccessGoodsListAdapter(BaseActivity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public int getItemCount() {
        return this.goods.size();
    }

    public void addGoods(List<GoodsListBean> goodsList) {
        // The old size is taken before adding so the notified range starts at the first new index;
        // 4 existing items plus 3 new ones notify range (4, 3). An empty input makes addAll return
        // false, so nothing is notified.
        int start = this.goods.size();
        if (this.goods.addAll(goodsList)) {
            notifyItemRangeInserted(start, goodsList.size());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        final GoodsListBean bean = this.goods.get(position);
        GoodsItemViewHolder holder = (GoodsItemViewHolder) vh;
        if (!BitmapSaveUtils.isEmpty(bean.getImage())) {
            // The square side is half of the screen width left after 30dp; on a 1080px screen at
            // density 3, 30dp is 90px, giving (1080 − 90) / 2 = 495px.
            int size = (FrameConstant.SCREEN_WIDTH - MScreenUtils.dp2px(this.activity, 30f)) / 2;
            this.activity.imageLoader.loadSizedImage(bean.getImage(), holder.imageView, 0, 0, size, size, 0, null);
        } else {
            // Clears the image so a recycled tile does not keep the previous item's picture.
            holder.imageView.setImageDrawable(null);
        }
        // Color.parseColor throws IllegalArgumentException on text it cannot parse; the catch
        // keeps the bind going with the tag text already set.
        try {
            if (!BitmapSaveUtils.isEmpty(bean.getIconText())) {
                holder.tagView.setText(bean.getIconText());
                if (!BitmapSaveUtils.isEmpty(bean.getBackground())) {
                    String color = bean.getBackground();
                    // Accepts colours sent without a leading "#", so "ff8600" becomes "#ff8600"
                    // before parsing.
                    if (!color.contains("#")) {
                        color = "#" + color;
                    }
                    holder.tagView.setBackgroundColor(Color.parseColor(color));
                }
            } else {
                // Items without tag text clear both the text and the colour, so recycled tiles
                // drop the old tag.
                holder.tagView.setText("");
                holder.tagView.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.nameView.setText(bean.getName());
        // Both prices go through formatPrice and are then placed into their own string resource
        // templates.
        holder.marketPriceView.setText(String.format(this.activity.getResources().getString(R.string.st_order_pay_success_marketprice), BitmapSaveUtils.formatPrice(bean.getMarketPrice())));
        holder.priceView.setText(String.format(this.activity.getResources().getString(R.string.st_order_pay_success_price), BitmapSaveUtils.formatPrice(bean.getMinSalePrice())));

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                openGoodsUrl(bean.getGoodsUrl());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsItemViewHolder(this.inflater.inflate(R.layout.orderpay_success_goods_item, parent, false));
    }

    /**
     * An empty URL does nothing; otherwise the browser opens through the provider with an empty
     * title, the URL and false, and nothing happens if no provider is registered.
     */
    private void openGoodsUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            IJsSDKProvider provider = RouterKt.getProvider(IJsSDKProvider.class);
            if (provider != null) {
                provider.openBrowser(new BrowserEntity("", url, false));
            }
        }
    }
}
