/*
 * Binds each ranking item's rank, nickname, dan name and star count as text, shows the me label
 * only on the user's own row, and loads the avatar as a circle cropped from a square request. Only
 * the avatar is registered for child clicks, so the host's child click listener sees avatar taps
 * and nothing else in the row.
 */
package com.dravenix.rankgame.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.rankgame.R;
import com.dravenix.rankgame.bean.GRankListBean;

import java.util.List;

/**
 * 排行榜的行：名次（自己的一行标为“我”）、头像、昵称、段位与星数；点头像看玩家资料
 */
public class RankListAdapter extends BaseQuickAdapter<GRankListBean.RankListItem, BaseViewHolder> {

    private String rankTag;

    public RankListAdapter(@Nullable List<GRankListBean.RankListItem> data) {
        super(R.layout.g_item_rank_list, data);
        addChildClickViewIds(R.id.g_item_rank_list_avatar_iv);
    }

    /** Which list the rows belong to (week or world). */
    public void setRankTag(String rankTag) {
        this.rankTag = rankTag;
    }

    @Override
    protected void convert(BaseViewHolder helper, GRankListBean.RankListItem item) {
        helper.setText(R.id.g_item_rank_list_rank_tv, item.rank);
        // Set on every bind, so a recycled row that showed the user's label loses it on the next
        // item.
        helper.setVisible(R.id.g_item_rank_list_me_tv, item.isMe);
        helper.setText(R.id.g_item_rank_list_name_tv, item.nickName);
        helper.setText(R.id.g_item_rank_list_dan_tv, item.danName);
        helper.setText(R.id.g_item_rank_list_star_tv, item.starNumber);
        ImageHelper.with(getContext(), ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .cropCircle().placeholder(R.drawable.g_icon_round_default_avatar)
                .view(helper.getView(R.id.g_item_rank_list_avatar_iv)).load(item.avatarUrl).showload();
    }
}
