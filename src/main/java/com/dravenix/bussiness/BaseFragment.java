/*
 * Base for fragments hosted in MainActivity. onCreate casts the host and clears the once-only
 * flag, and onCreateView builds the root view once and reuses it afterwards. onActivityCreated
 * runs the deprecated setup hooks only while that flag is false. It then shows any message left in
 * App's pendingDialogMessage.
 */
package com.dravenix.bussiness;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kk.taurus.uiframe.b.c;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.util.MessageDialog;

public abstract class BaseFragment<T extends c, H extends h<T>> extends BaseFrameUIFragment<T, H> {

    /**
     * 多次返回需要的boolean.
     */
    public boolean initialized = false;
    /**
     * 父级主activity.
     */
    public MainActivity activity;

    protected boolean viewCreated;
    private View rootView;

    @Deprecated
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        activity = (MainActivity) getActivity();
        initialized = false;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = this.createContentView(inflater, container, savedInstanceState);
        }
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        // A reused root view may still be attached to its old parent, and returning it unchanged
        // would make the container's addView throw for a child that already has a parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        viewCreated = true;
        return rootView;
    }

    @Deprecated
    protected void prepareData() {
    }

    @Deprecated
    protected void initViews(final Bundle savedInstanceState) {
    }

    @Deprecated
    protected void initListeners() {
    }

    @Deprecated
    protected void initExtras() {
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        System.gc();
        // When the view is recreated for the same instance, such as on return from the back stack,
        // initialized is already true and the hooks are skipped because the cached views are
        // already set up.
        if (!initialized) {
            prepareData();
            initViews(savedInstanceState);
            initListeners();
            initExtras();
        }
        initialized = true;
        showPendingDialog();
    }

    /**
     * 有待显示的消息时弹出对话框，并清空该消息
     */
    private void showPendingDialog() {
        if (!TextUtils.isEmpty(App.getInstance().pendingDialogMessage)) {
            new MessageDialog(activity, App.getInstance().pendingDialogMessage).show();
            // Clearing the message after showing it means it appears only once, in whichever
            // fragment gets here first.
            App.getInstance().pendingDialogMessage = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

}
