/*
 * Base fragment that inflates the subclass layout and runs initView in onCreateView, then runs
 * initListener and initData in onViewCreated, so listeners and data see a finished view. It keeps
 * the host activity from onAttach. It can also stay registered with EventBus from onCreate to
 * onDestroy.
 */
package com.dravenix.mlive.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播模块页面片段的基类：子类给出布局，按 找控件 -> 设监听 -> 取数据 的顺序初始化
 */
public abstract class LPBaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void initData();

    /** The page's host screen, from when it is attached. */
    protected FragmentActivity mActivity;

    /** A view of this page's layout, or null before it is created. */
    protected View findViewById(int id) {
        // getView is null before onCreateView returns and after the view is destroyed; this
        // returns null then instead of throwing.
        return getView() == null ? null : getView().findViewById(id);
    }

    /** Whether the page takes events from the EventBus while it exists. */
    protected boolean isStartEventBus() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mActivity stays null when the host is not a FragmentActivity, and it is not cleared on
        // detach.
        if (context instanceof FragmentActivity) {
            mActivity = (FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because registration happens in onCreate, events can arrive while the fragment has no
        // view, when findViewById returns null.
        if (isStartEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view, savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
        initData();
    }
}
