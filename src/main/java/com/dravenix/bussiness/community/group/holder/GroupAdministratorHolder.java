/*
 * Runs a group-administrator list screen that moves between a browse mode and a manage mode, where
 * rows can be checked for removal. F fills the member adapter from l's list. The manage text view
 * opens an action sheet: its first item calls b(10012, null), and its second turns on manage mode
 * and shows the bottom button. Row taps in manage mode keep selectedUserIds and the bottom button
 * label in step. The bottom button passes the joined ids through b(10013, bundle), and
 * removeUsersByIds takes the same comma-joined format to drop rows and reset the selection.
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.community.group.adapter.GroupMemberAdapter;
import com.dravenix.bussiness.community.group.bean.GroupUserBean;
import com.dravenix.bussiness.community.group.bean.GroupUserListBean;
import com.dravenix.mtmovie.widgets.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class GroupAdministratorHolder extends g<GroupUserListBean> implements OnItemClickListener {
    private static final int MODE_NORMAL = 0;// 浏览模式
    private static final int MODE_MANAGE = 1;// 管理模式
    private int manageMode = MODE_NORMAL;// 当前管理模式,默认为浏览模式
    private GroupMemberAdapter memberAdapter;
    private ActionSheetDialog.OnSheetItemClickListener sheetItemClickListener;
    /**
     * User ids checked in manage mode, in tap order; it is emptied when manage mode is left and
     * after removeUsersByIds.
     */
    private List<Long> selectedUserIds = new ArrayList<>();
    @BindView(R.id.activity_group_administrator_manage_tv)
    TextView mManageTv;
    @BindView(R.id.activity_group_administrator_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.activity_group_administrator_bottom_shadow_view)
    View mBottomShadowView;
    @BindView(R.id.activity_group_administrator_bottom_btn)
    TextView mBottomBtn;

    private Unbinder unbinder;
    private View headView;

    public GroupAdministratorHolder(Context c) {
        super(c);
    }

    @Override
    public void onCreate() {
    }

    /**
     * 取消选择所有用户
     */
    private void uncheckAll() {
        // Only clears the beans' checked flags; the caller must call notifyDataSetChanged
        // afterwards so the rows redraw unchecked.
        if (memberAdapter != null && !CollectionUtils.isEmpty(memberAdapter.getData())) {
            int size = memberAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                memberAdapter.getData().get(i).setChecked(false);
            }
        }
    }

    /**
     * 以逗号的形式拼接已选中的用户id
     */
    private String joinSelectedIds() {
        // Puts a comma only before each id except the last, so ids 5, 9 and 12 give "5,9,12" with
        // no trailing comma.
        StringBuffer stringBuffer = new StringBuffer();
        int size = selectedUserIds.size();
        for (int i = 0; i < size; i++) {
            stringBuffer.append(selectedUserIds.get(i));
            if (i < size - 1) {
                stringBuffer.append(",");
            }
        }
        return stringBuffer.toString();
    }

    @Override
    public void F() {
        super.F();
        // When l or its list is null or empty, nothing changes and the earlier rows stay; the
        // adapter check covers F running before o has built the adapter.
        if (l != null && !CollectionUtils.isEmpty(l.getList())) {
            if (memberAdapter != null) {
                // Dropping the old rows first keeps a repeated F from appending the same members
                // twice.
                memberAdapter.getData().clear();
                memberAdapter.notifyDataSetChanged();
                // Only the last bean gets groupEnd, set before the list goes to the adapter: with
                // 3 users, index 2 is marked.
                int nSize = l.getList().size() - 1;
                l.getList().get(nSize).setGroupEnd(true);
                memberAdapter.addData(l.getList());
            }
        }
    }

    private void initListeners() {
        memberAdapter.setOnItemClickListener(this);
        sheetItemClickListener = new ActionSheetDialog.OnSheetItemClickListener() {

            @Override
            public void onClick(int which) {
                // The which values assume 0 is the first item and 1 the second, as showActionSheet
                // adds them, so both places must keep the same order.
                if (which == 0) {//添加
                    b(10012, null);
                } else if (which == 1) {//移除
                    // Entering manage mode turns the manage label into cancel, shows the bottom
                    // bar and redraws rows in their manage layout.
                    manageMode = MODE_MANAGE;
                    mManageTv.setText(D().getString(R.string.cancel));
                    mBottomShadowView.setVisibility(View.VISIBLE);
                    mBottomBtn.setVisibility(View.VISIBLE);
                    memberAdapter.setManageMode(true);
                    memberAdapter.notifyDataSetChanged();
                }
            }
        };
    }

    private void initViews() {

        // The @BindView fields stay null until this runs, so it comes before any use of
        // mRecyclerView or the bottom views.
        unbinder = ButterKnife.bind(this, d_3);
        headView = View.inflate(a, R.layout.layout_group_administrator_head, null);

        View footerView = View.inflate(a, R.layout.item_group_member_footer, null);
        // The adapter starts with no data and only gets rows in F; the header and footer are added
        // before it is attached.
        memberAdapter = new GroupMemberAdapter(null, false);
        memberAdapter.addHeaderView(headView);
        memberAdapter.addFooterView(footerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(a));
        mRecyclerView.setAdapter(memberAdapter);
        // The bottom bar stays hidden until manage mode is entered from the action sheet.
        mBottomShadowView.setVisibility(View.GONE);
        mBottomBtn.setVisibility(View.GONE);
    }

    @Override
    public void o() {
        super.o();
        // The layout is set with k before initViews binds views, and initListeners needs the
        // adapter that initViews creates.
        k(R.layout.activity_group_administrator);
        initViews();
        initListeners();
    }

    @OnClick({R.id.activity_group_administrator_back_iv, R.id.activity_group_administrator_manage_tv, R.id.activity_group_administrator_bottom_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_group_administrator_back_iv:
                b(10001, null);
                break;
            case R.id.activity_group_administrator_manage_tv:

                // In manage mode, the same view acts as cancel: it restores browse mode and drops
                // every selection.
                if (manageMode == MODE_NORMAL) {//普通模式
                    showActionSheet();
                } else if (manageMode == MODE_MANAGE) {//管理模式
                    manageMode = MODE_NORMAL;
                    mManageTv.setText(D().getString(R.string.str_manage));
                    memberAdapter.setManageMode(false);
                    // The flags are cleared before notifyDataSetChanged so the redraw shows every
                    // row unchecked.
                    uncheckAll();
                    memberAdapter.notifyDataSetChanged();
                    mBottomShadowView.setVisibility(View.GONE);
                    mBottomBtn.setVisibility(View.GONE);
                    // Emptying the list before updateBottomButton returns the button to its plain
                    // remove label and makes it non-clickable.
                    selectedUserIds.clear();
                    updateBottomButton();
                }
                break;
            case R.id.activity_group_administrator_bottom_btn:
                //移除
                Bundle bundle = new Bundle();
                // The ids go out comma-joined, the same format removeUsersByIds later splits.
                bundle.putString("user_id_list", joinSelectedIds());
                b(10013, bundle);
                break;
            default:
                break;
        }
    }

    private void showActionSheet() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(a).builder();
        actionSheetDialog.addSheetItem("添加", ActionSheetDialog.SheetItemColor.Blue,
                sheetItemClickListener);
        actionSheetDialog.addSheetItem("移除", ActionSheetDialog.SheetItemColor.Red,
                sheetItemClickListener);
        actionSheetDialog.show();
    }

    private void updateBottomButton() {
        // With 3 ids selected, the button reads the remove string followed by " 3" in color_FF5A36
        // and is clickable; with none, it shows the plain string in the faded color and is not
        // clickable.
        int size = selectedUserIds.size();
        boolean selected = false;
        if (size > 0) selected = true;
        mBottomBtn.setClickable(selected);
        if (selected) {
            mBottomBtn.setText(String.format("%s %d", D().getString(R.string.str_remove), size));
            mBottomBtn.setTextColor(ContextCompat.getColor(a, R.color.color_FF5A36));
        } else {
            mBottomBtn.setText(D().getString(R.string.str_remove));
            mBottomBtn.setTextColor(ContextCompat.getColor(a, R.color.color_AAB7C7_20_alpha));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set only once o has run, hence the null check.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            default:
                // In browse mode, row taps do nothing.
                if (manageMode != MODE_NORMAL) {
                    //管理模式下
                    GroupUserBean userBean = (GroupUserBean) adapter.getData().get(position);
                    // The checkbox inside the tapped row is flipped by hand, and its new state is
                    // copied to the bean and to selectedUserIds.
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) view.findViewById(R.id.item_group_member_cb);
                    checkBox.setChecked(!checkBox.isChecked());
                    if (checkBox.isChecked()) {
                        selectedUserIds.add(userBean.getUserId());
                    } else {
                        // The Long cast picks List.remove(Object), so the id value is removed and
                        // not an element at that index.
                        selectedUserIds.remove((Long) userBean.getUserId());
                    }
                    userBean.setChecked(checkBox.isChecked());
                    updateBottomButton();
                }
                break;
        }
    }

    /**
     * 从列表中移除指定ID的用户
     *
     * @param userIds 多个用户ID，以逗号拼接
     */
    public void removeUsersByIds(String userIds) {
        // Each comma-separated piece must parse as a long, or Long.parseLong throws
        // NumberFormatException before the selection is cleared.
        String[] ids = userIds.split(",");
        for (String id : ids) {
            removeUserFromAdapter(Long.parseLong(id), memberAdapter);
        }
        selectedUserIds.clear();
        updateBottomButton();
    }

    /**
     * 将用户从列表中移除
     */
    private void removeUserFromAdapter(long userID, GroupMemberAdapter memberAdapter) {
        List<GroupUserBean> groupUserBeen = memberAdapter.getData();
        int size = groupUserBeen.size();
        // The loop stops after the first match, because removeAt shrinks the list and leaves the
        // size taken before the loop too large.
        for (int i = 0; i < size; i++) {
            if (userID == groupUserBeen.get(i).getUserId()) {
                memberAdapter.removeAt(i);
                break;
            }
        }
    }
}
