/*
 * Binds one found group per row: name, member count text, a 50 dp cover and a join icon chosen
 * from hasJoin. The join icon is registered as a child-click view, so the join request is made by
 * whoever listens for child clicks. The new icon appears only after the bean changes and the row
 * is rebound.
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
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;

import java.util.List;

/**
 * The groups a search found: cover, name, member count and the join button (a child click),
 * drawn as joined once the user is in the group.
 */
public class GroupSearchAdapter extends BaseQuickAdapter<GroupDetailBean, BaseViewHolder> {

    public GroupSearchAdapter(@Nullable List<GroupDetailBean> data) {
        super(R.layout.item_group_search_result, data);
        // Sends taps on the join icon to the adapter's OnItemChildClickListener instead of the
        // item click.
        addChildClickViewIds(R.id.item_group_search_result_join_btn_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDetailBean item) {
        helper.setText(R.id.item_group_search_result_name_tv, item.getGroupName());
        helper.setText(R.id.item_group_search_result_count_tv, item.getGroupPeopleCountStr());
        // Chosen on every bind, so a row reused for another group never keeps the previous group's
        // joined icon.
        helper.setImageResource(R.id.item_group_search_result_join_btn_iv,
                item.hasJoin() ? R.drawable.btn_joined_group : R.drawable.btn_join_group);
        ImageView cover = helper.getView(R.id.item_group_search_result_img_iv);
        ImageHelper.with(getContext(), ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .view(cover)
                .load(item.getGroupImg())
                .override(MScreenUtils.dp2px(50.0F), MScreenUtils.dp2px(50.0F))
                .showload();
    }
}
