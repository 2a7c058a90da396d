package com.dravenix.mlive.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 直播模块页面的基类：设布局后依次 读参数 -> 找控件 -> 设监听 -> 取数据
 */
public abstract class LPBaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    protected abstract void initBundleExtra();

    protected abstract void findViewById();

    protected abstract void initListeners();

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initBundleExtra();
        findViewById();
        initListeners();
        initData(savedInstanceState);
    }
}
