/*
 * Deprecated base fragment that keeps its root view across view creation and runs a one-time init
 * sequence. onCreateView uses the subclass's createView layout, or the holder layout from the
 * superclass when that returns null. It then detaches the kept view from any old parent before
 * returning it. onActivityCreated calls initParams, initData, initView and initListener once,
 * guarded by initialized, which onCreate resets. It then shows any message left pending on the App
 * singleton.
 */
package com.dravenix.frame;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.kk.taurus.uiframe.v.g_2;
import com.dravenix.util.MessageDialog;

import model.PageModel;

/**
 * Fragment基类
 */
@Deprecated
public abstract class BaseFragment<T extends PageModel, H extends g_2<T>> extends BaseFrameUIFragment<T, H> {

    /**
     * Set in onCreate; the cast throws ClassCastException unless the host activity is an
     * AppCompatActivity.
     */
    public AppCompatActivity activity;
    private View rootView;
    public boolean initialized = false;

    /**
     * 当前Fragment是否已经被创建(即当前的页签是否已经被创建过)
     */
    protected boolean viewCreated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        initialized = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The first view built is kept, so later calls return that same view instead of building
        // another.
        if (rootView == null) {
            rootView = createView(inflater, container, savedInstanceState);
        }

        // 如果自定义BaseFragment不返回布局，那么就返回HolderView的布局
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }

        // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，否则会发生rootView已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        viewCreated = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        System.gc();
        // onCreate sets initialized to false and this method sets it true after the first pass, so
        // the four hooks run once per onCreate, in the order params, data, view, listeners.
        if (!initialized) {
            initParams();
            initData(savedInstanceState);
            initView();
            initListener();
        }
        initialized = true;

        showPendingMessage();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 创建根布局
     *
     * @return 不需要则覆盖此方法返回null，此时使用HolderView的布局
     */
    @Deprecated
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * 初始化界面
     */
    @Deprecated
    protected void initView() {
    }

    /**
     * 初始化参数
     */
    @Deprecated
    protected void initParams() {
    }

    /**
     * 初始化数据
     */
    @Deprecated
    protected void initData(Bundle savedInstanceState) {
    }

    @Deprecated
    protected void initListener() {
    }

    /**
     * The pending message is shown in a dialog over activity and then set to null, so only the
     * first fragment to reach this point after it was set shows it.
     */
    private void showPendingMessage() {
        if (!TextUtils.isEmpty(App.getInstance().pendingMessage)) {
            new MessageDialog(activity,
                    App.getInstance().pendingMessage)
                    .show();
            App.getInstance().pendingMessage = null;
        }
    }

}
