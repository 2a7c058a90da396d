/*
 * Hosts the member-management screen, whose work is done by its holder. start passes the group id
 * as an intent extra, initVariables reads it back, and onInit hands it to the holder, which is
 * also given the fragment manager. loadData fetches nothing: it switches to content with null
 * data, and error retry simply repeats it.
 */
package com.dravenix.bussiness.community.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.kk.taurus.uiframe.d.LoadState;
import com.kk.taurus.uiframe.v.DefaultViewFactory;
import com.kk.taurus.uiframe.v.PageView;
import com.kk.taurus.uiframe.v.ViewFactory;
import com.dravenix.bussiness.community.group.holder.GroupMemberManageHolder;
import com.dravenix.frame.BaseFrameUIActivity;

/**
 * 成员管理
 */
public class GroupMemberManageActivity extends BaseFrameUIActivity<Void, GroupMemberManageHolder> {

    private String groupId;

    /**
     * @param context 目标界面所在的context
     * @param groupId 小组Id
     */
    public static void start(Context context, String title, String groupId) {
        Intent intent = new Intent(context, GroupMemberManageActivity.class);
        // The extra is left out for an empty id, so groupId is then null.
        if (!TextUtils.isEmpty(groupId)) {
            intent.putExtra("group_id", groupId);
        }
        BaseFrameUIActivity.putBaseExtras(context, title, intent);
        context.startActivity(intent);
    }

    @Override
    protected void onErrorRetry() {
        super.onErrorRetry();
        loadData();
    }

    @Override
    public PageView getPageView() {
        return super.getPageView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHolderEvent(int event, Bundle data) {
        super.onHolderEvent(event, data);
        switch (event) {
            // 10001 is the holder's back event; all other events are ignored.
            case 10001:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void loadData() {
        setPageState(LoadState.CONTENT);
        setData(null);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("group_id");
    }

    @Override
    protected ViewFactory onCreateViewFactory() {
        return new DefaultViewFactory(this, this, this);
    }

    @Override
    public GroupMemberManageHolder onCreateContentHolder() {
        return new GroupMemberManageHolder(this, getSupportFragmentManager());
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Passes the id read in initVariables to the holder; it is null if start was given an
        // empty id.
        getContentHolder().setGroupId(groupId);
    }
}
