/*
 * Single-field editor for a group description. The text passed to start is shown as loaded data
 * with no network call. When the holder raises event 10002, the edited text goes back as a
 * RESULT_OK result under the same "group_des" key, which GroupCreateActivity reads back.
 */
package com.dravenix.bussiness.community.group.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.kk.taurus.uiframe.d.LoadState;
import com.kk.taurus.uiframe.v.DefaultFrameFactory;
import com.kk.taurus.uiframe.v.FrameConfig;
import com.kk.taurus.uiframe.v.FrameFactory;
import com.dravenix.bussiness.community.group.holder.GroupDesHolder;
import com.dravenix.frame.BaseFrameUIActivity;

/**
 * 群组简介编辑页面
 *
 */
public class GroupDesActivity extends BaseFrameUIActivity<String, GroupDesHolder> {


    private String description;

    /**
     * From an Activity the page opens for a result under requestCode. From any other context it is
     * started with FLAG_ACTIVITY_NEW_TASK and no result is delivered.
     */
    public static void start(Context context, String statisticPageInfo, String groupDesStr, int requestCode) {
        Intent intent = new Intent(context, GroupDesActivity.class);
        intent.putExtra("group_des", groupDesStr);
        BaseFrameUIActivity.putStatisticPageInfo(context, statisticPageInfo, intent);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // May be null when the caller passed no description; it goes to the holder unchanged.
        description = getIntent().getStringExtra("group_des");
    }

    @Override
    protected FrameFactory createFrameFactory() {
        return new DefaultFrameFactory(this, this, this);
    }

    @Override
    protected void onErrorRetry() {
        super.onErrorRetry();
        loadData();
    }

    @Override
    protected void loadData() {
        // There is nothing to fetch, so the page goes straight to the loaded state, and a retry
        // through onErrorRetry just repeats this.
        setPageState(LoadState.SUCCESS);
        setData(description);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Asks for the soft keyboard to be shown whenever this window has focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onHolderEvent(int holderEventType, Bundle data) {
        super.onHolderEvent(holderEventType, data);
        // Event 10001 closes the page without setting a result.
        if (holderEventType == 10001) {
            onBackPressed();
        } else if (holderEventType == 10002) {
            Intent intent = new Intent();
            // A null bundle returns an empty description rather than leaving the extra out.
            intent.putExtra("group_des", data == null ? "" : data.getString("group_des"));
            GroupDesActivity.this.setResult(Activity.RESULT_OK, intent);
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public GroupDesHolder onCreateContentHolder() {
        return new GroupDesHolder(this);
    }

    @Override
    public FrameConfig getFrameConfig() {
        return super.getFrameConfig();
    }
}
