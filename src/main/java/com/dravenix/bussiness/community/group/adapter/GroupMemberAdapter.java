/*
 * Binds one member per row: name, a role label only for creators and administrators, a check box
 * and a 40 dp avatar. The manage flag is adapter-wide state; changing it redraws every row, while
 * the checked state and the group-end flag come from each bean. Rows are read back and appended
 * through getUsers and addUsers, which go through the adapter's own data list.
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
 * The members of a group, one row each: avatar, name and role. In manage mode a row shows its
 * check box (checked as the bean says), except the creator's, who can't be picked. The last row of
 * a group (groupEnd) hides its divider.
 */
public class GroupMemberAdapter extends BaseQuickAdapter<GroupUserBean, BaseViewHolder> {

    /**
     * Applies to all rows at once; setManageMode is the only way to change it after construction.
     */
    private boolean manageMode;

    public GroupMemberAdapter(@Nullable List<GroupUserBean> data, boolean manageMode) {
        super(R.layout.item_group_member, data);
        this.manageMode = manageMode;
    }

    public void setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
        // Every row's check box depends on this flag, so all rows are rebound rather than only
        // some.
        notifyDataSetChanged();
    }

    public List<GroupUserBean> getUsers() {
        return getData();
    }

    public void addUsers(List<GroupUserBean> users) {
        addData(users);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserBean item) {
        helper.setText(R.id.item_group_member_name_tv, item.getUserName());
        // 0 stands for "no role": any user type other than creator or administrator keeps it, and
        // the label is then hidden.
        int role = 0;
        if (item.getUserType() == GroupUserBean.USER_TYPE_CREATOR) {
            role = R.string.group_member_role_creator;
        } else if (item.getUserType() == GroupUserBean.USER_TYPE_ADMINISTRATOR) {
            role = R.string.group_member_role_admin;
        }
        helper.setGone(R.id.item_group_member_role_tv, role == 0);
        if (role != 0) {
            helper.setText(R.id.item_group_member_role_tv, role);
        }
        // The creator's box stays hidden even in manage mode, so the creator can't be checked from
        // the list.
        boolean checkable = manageMode && item.getUserType() != GroupUserBean.USER_TYPE_CREATOR;
        helper.setGone(R.id.item_group_member_cb, !checkable);
        // The checked state is written on every bind, even while the box is hidden, so a recycled
        // row never keeps another member's tick.
        helper.<android.widget.CompoundButton>getView(R.id.item_group_member_cb).setChecked(item.isChecked());
        // Hides the divider under the row whose bean is marked as the end of its group.
        helper.setGone(R.id.item_group_member_line, item.isGroupEnd());
        ImageView avatar = helper.getView(R.id.item_group_member_avatar_iv);
        ImageHelper.with(getContext(), ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .view(avatar)
                .load(item.getUserImg())
                .override(MScreenUtils.dp2px(40.0F), MScreenUtils.dp2px(40.0F))
                .showload();
    }
}
