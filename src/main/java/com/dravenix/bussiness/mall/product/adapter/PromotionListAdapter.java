/*
 * RecyclerView adapter for a flat promotion list in which each group is a header row followed by
 * its goods rows. getItemViewType returns each row's own type. onCreateViewHolder picks the header
 * layout for type 1 and the goods layout for any other type, so types 0 and 2 share a layout and
 * differ only by the bottom gap. Headers share one click listener fixed at construction, and goods
 * rows pass their url to a listener that can be replaced later.
 */
package com.dravenix.bussiness.mall.product.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.bussiness.mall.product.bean.PromotionRecyclerBean;
import com.dravenix.util.CountFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the promotion list: a group header (type 1) in the group's colour with its title and end
 * time, then the group's goods (type 0, the last one type 2 closing the group with a gap). A goods
 * row opens its url.
 */
public class PromotionListAdapter extends RecyclerView.Adapter<PromotionListAdapter.Holder> {

    public interface OnItemClickListener2 {
        void onItemClick(String url);
    }

    private final Context context;
    private List<PromotionRecyclerBean> data = new ArrayList<>();
    private OnItemClickListener2 onItemClickListener;
    private final View.OnClickListener onHeaderClickListener;

    /**
     * A null list leaves the empty default in place. A given list is kept as is, not copied, so
     * later changes to it show only after setData or a notify call.
     */
    public PromotionListAdapter(Context context, List<PromotionRecyclerBean> data,
                                OnItemClickListener2 onItemClickListener, View.OnClickListener onHeaderClickListener) {
        this.context = context;
        if (data != null) {
            this.data = data;
        }
        this.onItemClickListener = onItemClickListener;
        this.onHeaderClickListener = onHeaderClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<PromotionRecyclerBean> data) {
        // A null list becomes an empty one, so getItemCount returns 0 and the list clears.
        this.data = data != null ? data : new ArrayList<PromotionRecyclerBean>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 gets the goods layout, so an unexpected type is bound as a goods
        // row.
        int layout = viewType == 1 ? R.layout.item_promotion_header : R.layout.item_promotion_goods;
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final PromotionRecyclerBean bean = data.get(position);
        if (bean.getType() == 1) {
            holder.text(R.id.promotion_title, bean.getTitle());
            holder.text(R.id.promotion_end_time, bean.getEndTime());
            // Restoring a fresh copy of the inflated background undoes a colour that an earlier
            // group set on this recycled header. newDrawable gives each row its own instance.
            holder.itemView.setBackground(holder.defaultBackground != null ? holder.defaultBackground.newDrawable() : null);
            // Color.parseColor takes forms such as #RRGGBB, #AARRGGBB and some colour names.
            // Anything else throws, and the catch below leaves the background restored above.
            if (!TextUtils.isEmpty(bean.getBgColor())) {
                try {
                    holder.itemView.setBackgroundColor(Color.parseColor(bean.getBgColor()));
                } catch (IllegalArgumentException ignored) {
                    // a colour the server sent in another form keeps the default background
                }
            }
            ImageView bg = holder.itemView.findViewById(R.id.promotion_bg);
            // Clearing the image when a group has none stops a recycled header from showing
            // another group's picture.
            if (!TextUtils.isEmpty(bean.getBgImage())) {
                ImageHelper.with(context).view(bg).load(bean.getBgImage()).showload();
            } else {
                bg.setImageDrawable(null);
            }
            // Every header gets the same listener, which is given no data about which group was
            // tapped.
            holder.itemView.setOnClickListener(onHeaderClickListener);
            return;
        }
        ImageHelper.with(context).view((ImageView) holder.itemView.findViewById(R.id.goods_image))
                .placeholder(R.drawable.img_common_def).load(bean.getImage()).showload();
        holder.text(R.id.goods_name, bean.getName());
        holder.text(R.id.goods_prompt, bean.getPrompt());
        holder.text(R.id.goods_ticket_prompt, bean.getTicketPrompt());
        // The yuan sign is put in front of the amount formatted from salePrice, which
        // PromotionItemBean gives in cents.
        holder.text(R.id.goods_price, "\uffe5" + CountFormatter.formatAmount(bean.getSalePrice()));
        // Only the group's last row, type 2, shows the bottom gap that separates it from the next
        // header.
        holder.itemView.findViewById(R.id.goods_bottom_space).setVisibility(bean.getType() == 2 ? View.VISIBLE : View.GONE);
        // A new listener is made on each bind so it captures this row's bean. It reads the field
        // when tapped, so setOnItemClickListener also applies to rows already shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean.getUrl());
                }
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * This is taken once, when the holder is made and before any bind changes the background,
         * so it is the layout's own background, or null if the layout has none.
         */
        final Drawable.ConstantState defaultBackground;

        Holder(View itemView) {
            super(itemView);
            Drawable background = itemView.getBackground();
            defaultBackground = background != null ? background.getConstantState() : null;
        }

        void text(int id, String text) {
            TextView view = itemView.findViewById(id);
            view.setText(text);
            // Empty or null text hides the view, so a missing field leaves no blank gap; setting
            // VISIBLE otherwise restores a view that an earlier bind hid.
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }
}
