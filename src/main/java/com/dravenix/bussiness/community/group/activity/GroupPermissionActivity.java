package com.dravenix.bussiness.community.group.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.b_2;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.bussiness.community.group.holder.GroupPermissionHolder;
import com.dravenix.frame.BaseFrameUIActivity;

public class GroupPermissionActivity extends BaseFrameUIActivity<Integer, GroupPermissionHolder> {


    public static void start(Context context, String title, int permission, int requestCode) {
        Intent starter = new Intent(context, GroupPermissionActivity.class);
        starter.putExtra("group_permission", permission);
        putRefer(context, title, starter);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(starter, requestCode);
        } else {
            context.startActivity(starter);
        }
    }

    private int permission = 1;

    @Override
    public GroupPermissionHolder onCreateContentHolder() {
        return new GroupPermissionHolder(this);
    }

    @Override
    protected d onCreateBaseHolder() {
        return new  j(this, this, this);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
    }

    @Override
    protected void onLoadData() {
        setPageState(a_2.h);
        setData(permission);
    }

    @Override
    protected void onInitVariable() {
        super.onInitVariable();
        permission = getIntent().getIntExtra("group_permission", 1);
        // 0 is not a valid permission, fall back to the default
        if (permission == 0) {
            permission = 1;
        }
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
            // permission confirmed
            case 10002:
                if (bundle != null) {
                    Intent intent = new Intent();
                    intent.putExtra("group_permission", bundle.getInt("group_permission"));
                    setResult(RESULT_OK, intent);
                }
                onBackPressed();
                break;
        }
    }
}
