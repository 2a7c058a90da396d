/*
 * Loads each member's avatar into its row as a 30 dp square, cropped to a circle, with the default
 * head shown as a placeholder.
 */
package com.dravenix.bussiness.community.group.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.community.group.bean.GroupUserBean;

import java.util.List;

/**
 * The member heads of a group detail head, round, in one row.
 */
public class GroupJoinUserAdapter extends BaseQuickAdapter<GroupUserBean, BaseViewHolder> {

    public GroupJoinUserAdapter(@Nullable List<GroupUserBean> data) {
        super(R.layout.item_group_detail_join_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserBean item) {
        ImageView head = helper.getView(R.id.item_group_detail_join_user_img_iv);
        ImageHelper.with(getContext(), ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .view(head)
                .load(item.getUserImg())
                .override(MScreenUtils.dp2px(30), MScreenUtils.dp2px(30))
                .placeholder(R.drawable.head_h54)
                .cropCircle()
                .showload();
    }
}
