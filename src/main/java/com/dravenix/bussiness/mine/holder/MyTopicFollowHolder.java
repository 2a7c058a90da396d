/*
 * Builds one topic-list view. o inflates R.layout.fragment_my_topic through k, then uses
 * ButterKnife to bind the recycler view, the refresh layout and the name label, and writes a fixed
 * string into the label. The owner attaches its two callbacks through setListeners, so that call
 * must follow o, because mRefreshLayout stays null until binding. onDestroy gives the bindings
 * back so the view fields are cleared.
 */
package com.dravenix.bussiness.mine.holder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.common.widget.MtimeRefreshHeader;
import com.dravenix.bussiness.mine.bean.MyTopicListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

public class MyTopicFollowHolder extends g<MyTopicListBean> {

    @BindView(R.id.fragment_my_topic_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_my_topic_smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_my_topic_name_tv)
    TextView mNameTv;

    private int currentPage = 1;

    private Unbinder unbinder;
    private View contentView;
    private MtimeRefreshHeader refreshHeader;

    public MyTopicFollowHolder(Context context) {
        super(context);

    }

    private void bindViews() {
        // Runs after k in o; bind looks the three annotated ids up under d_3 and fails at once if
        // any of them is missing or has the wrong type. The returned Unbinder is kept for
        // onDestroy.
        unbinder = ButterKnife.bind(this, d_3);
        mNameTv.setText("\u5173\u6ce8");
    }

    @Override
    public void F() {
        super.F();
        // The null check keeps getList from being called on a missing l; a null or empty list both
        // take the empty branch of isEmpty.
        if (l != null) {
            if (CollectionUtils.isEmpty(l.getList())) {
                // empty list: no empty state is shown
            }
        }
    }


    /**
     * The first argument becomes the refresh listener and the second the load-more listener;
     * calling this before o has bound the views would dereference a null mRefreshLayout.
     */
    public void setListeners(d direction, b_2 onLoadMoreListener) {
        mRefreshLayout.setOnRefreshListener(direction);
        mRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void o() {
        super.o();
        k(R.layout.fragment_my_topic);
        bindViews();
    }


    private void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers a holder destroyed before o bound anything; unbinding is done only once here,
        // because a second unbind call on the binding throws.
        if (unbinder != null) {
            unbinder.unbind();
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
    public void onClick(View v) {

        switch (v.getId()) {
            default:
                break;
        }
    }
}
