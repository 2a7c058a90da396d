package com.dravenix.bussiness.community.group.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.b_2;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.bussiness.community.group.holder.GroupNameHolder;
import com.dravenix.frame.BaseFrameUIActivity;

public class GroupNameActivity extends BaseFrameUIActivity<String, GroupNameHolder> {


    public static void start(Context context, String title, String name, int requestCode) {
        Intent starter = new Intent(context, GroupNameActivity.class);
        starter.putExtra("group_name", name);
        putRefer(context, title, starter);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(starter, requestCode);
        } else {
            context.startActivity(starter);
        }
    }

    private String groupName;

    @Override
    public GroupNameHolder onCreateContentHolder() {
        return new GroupNameHolder(this);
    }

    @Override
    protected d onCreateBaseHolder() {
        return new  j(this, this, this);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onLoadData() {
        setPageState(a_2.h);
        setData(groupName);
    }

    @Override
    protected void onInitVariable() {
        super.onInitVariable();
        groupName = getIntent().getStringExtra("group_name");
    }

    @Override
    protected void onErrorRetry() {
        super.onErrorRetry();
        onLoadData();
    }

    @Override
    public b_2 getUIHolder() {
        return super.getUIHolder();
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
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHolderEvent(int id, Bundle bundle) {
        super.onHolderEvent(id, bundle);
        switch (id) {
            // back
            case 10001:
                onBackPressed();
                break;
            // name confirmed
            case 10002:
                Intent intent = new Intent();
                intent.putExtra("group_name", bundle == null ? "":bundle.getString("group_name"));
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }
}
