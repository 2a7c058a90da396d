/*
 * Binds the top-three header of the overall rank list, filling three fixed slots in
 * la_item_rank_header from one TotalRankListHeaderBean. onBindViewHolder calls one shared helper
 * per slot with that slot's views and the bean's matching image, nickname and card description:
 * slot one gets getImage1, getNickName1 and getCardsDesc1, and the other slots follow by number.
 * Avatars load through ImageHelper with the fragment given at construction, cropped to a circle
 * and with the default round avatar as placeholder.
 */
package com.dravenix.liveanswer.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.bean.TotalRankListHeaderBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 总榜前三名：头像、昵称与奖金说明
 */
public class HeaderRankBinder extends ItemViewBinder<TotalRankListHeaderBean, HeaderRankBinder.ViewHolder> {

    /**
     * Passed to ImageHelper on every bind, so the binder must be built with the fragment that
     * hosts the list.
     */
    private final Fragment fragment;

    public HeaderRankBinder(Fragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.la_item_rank_header, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TotalRankListHeaderBean item) {
        // All three slots are bound on every call; slots for missing winners show whatever the
        // bean's getters return for them.
        bind(holder.avatar1, holder.name1, holder.cards1, item.getImage1(), item.getNickName1(), item.getCardsDesc1());
        bind(holder.avatar2, holder.name2, holder.cards2, item.getImage2(), item.getNickName2(), item.getCardsDesc2());
        bind(holder.avatar3, holder.name3, holder.cards3, item.getImage3(), item.getNickName3(), item.getCardsDesc3());
    }

    /**
     * Sets both texts first and then starts the image load, requested at a 1:1 size with fixed
     * width and height before the circle crop.
     */
    private void bind(ImageView avatar, TextView name, TextView cards, String image, String nickName, String cardsDesc) {
        name.setText(nickName);
        cards.setText(cardsDesc);
        ImageHelper.with(fragment, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .cropCircle().placeholder(R.drawable.common_icon_round_default_avatar)
                .view(avatar).load(image).showload();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * One field per slot, looked up once when the holder is created so that binds need no view
         * lookups.
         */
        final ImageView avatar1, avatar2, avatar3;
        final TextView name1, name2, name3;
        final TextView cards1, cards2, cards3;

        ViewHolder(View itemView) {
            super(itemView);
            avatar1 = itemView.findViewById(R.id.la_item_rank_header_avatar1_iv);
            avatar2 = itemView.findViewById(R.id.la_item_rank_header_avatar2_iv);
            avatar3 = itemView.findViewById(R.id.la_item_rank_header_avatar3_iv);
            name1 = itemView.findViewById(R.id.la_item_rank_header_name1_tv);
            name2 = itemView.findViewById(R.id.la_item_rank_header_name2_tv);
            name3 = itemView.findViewById(R.id.la_item_rank_header_name3_tv);
            cards1 = itemView.findViewById(R.id.la_item_rank_header_cards1_tv);
            cards2 = itemView.findViewById(R.id.la_item_rank_header_cards2_tv);
            cards3 = itemView.findViewById(R.id.la_item_rank_header_cards3_tv);
        }
    }
}
