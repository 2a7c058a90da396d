/*
 * Shows the mall home layout, and reports "mall" through submitMargin when it is created with a
 * single Bundle. start attaches the caller's request refer and launches it.
 */
package com.dravenix.bussiness.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import androidx.annotation.Nullable;

import com.dravenix.R;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;

public class MallHomeActivity extends BaseActivity{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitMargin("mall");
    }

    /**
     * The PersistableBundle variant only calls through to super and does not call submitMargin.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The base onInitView runs before the activity_mall_home layout replaces the content view.
        super.onInitView(savedInstanceState);
        this.setContentView(R.layout.activity_mall_home);

    }
    public static void start(Context context, String requestRefer) {
        Intent intent = new Intent(context, MallHomeActivity.class);
        BaseFrameUIActivity.putRequestRefer(context, requestRefer, intent);
        context.startActivity(intent);
    }
}
