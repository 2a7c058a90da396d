/*
 * Decides each row's layout from the item's typeShow: 1 uses the head layout, 2 the foot layout,
 * and any other value the rank item layout given to the constructor. convert binds the title text
 * for head rows, the name and either the gold cost or a locked label for rank rows, and nothing
 * for footers. Clicks on the row root and on the head's introduce text go to the adapter's child
 * click listener.
 */
package com.dravenix.rankgame.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.rankgame.R;
import com.dravenix.rankgame.bean.GameRankBean;

import java.util.List;

/**
 * 首页的排位陈列：赛季标题行（带规则入口）、每个排位一行（名称、入场金币，未解锁的标出）、尾部一行
 */
public class GRankAdapter extends BaseQuickAdapter<GameRankBean.UserRankBean, BaseViewHolder> {

    private static final int TYPE_RANK = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_FOOTER = 2;

    public GRankAdapter(@Nullable List<GameRankBean.UserRankBean> data) {
        super(R.layout.g_item_game_rank, data);
        addChildClickViewIds(R.id.g_act_game_item_root, R.id.g_act_game_head_item_introduce_tv);
    }

    @Override
    protected int getDefItemViewType(int position) {
        int type = getItem(position).typeShow;
        // Unknown values, e.g. 3 or -1, fall back to a rank row rather than failing.
        return type == TYPE_TITLE || type == TYPE_FOOTER ? type : TYPE_RANK;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return createBaseViewHolder(parent, R.layout.g_item_game_rank_head);
        } else if (viewType == TYPE_FOOTER) {
            return createBaseViewHolder(parent, R.layout.g_item_game_rank_foot);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GameRankBean.UserRankBean item) {
        if (item.typeShow == TYPE_TITLE) {
            helper.setText(R.id.g_item_game_rank_title_tv, item.titleName);
        } else if (item.typeShow != TYPE_FOOTER) {
            helper.setText(R.id.g_item_game_rank_name_tv, item.rankName);
            // Only isLock == 1 shows the locked text; any other value shows coastGold through the
            // gold-count format.
            helper.setText(R.id.g_item_game_rank_gold_tv, item.isLock == 1
                    ? getContext().getString(R.string.g_rank_locked)
                    : getContext().getString(R.string.g_player_gold_num, item.coastGold));
        }
    }
}
