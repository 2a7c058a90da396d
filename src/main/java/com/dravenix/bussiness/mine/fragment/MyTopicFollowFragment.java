/*
 * Keeps a paged list of MyTopicListBean items in a fragment that o pairs with a new
 * MyTopicFollowHolder, and sends every reload through requestData. The fragment implements both
 * listener interfaces and passes itself twice to setListeners, so both callbacks from the refresh
 * layout come back here. b goes back to the first page before it requests, and a requests again
 * with the page left as it is. Q and a(Bundle) each pass a_2.i to a, and only Q also starts a
 * request.
 */
package com.dravenix.bussiness.mine.fragment;

import android.os.Bundle;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.c;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.bussiness.mine.bean.MyTopicListBean;
import com.dravenix.bussiness.mine.holder.MyTopicFollowHolder;
import com.dravenix.frame.BaseFrameUIFragment;
import com.scwang.smartrefresh.layout.b.j;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

public class MyTopicFollowFragment extends BaseFrameUIFragment<MyTopicListBean, MyTopicFollowHolder> implements d, b_2 {

    /**
     * Page counter for requests: it starts at 1, and only b sets it back to 1.
     */
    private int pageIndex = 1;
    private boolean firstLoad = true;

    private void initListener() {
        // The same fragment fills both slots, so the two callbacks, a and b, must both be
        // implemented here.
        J().setListeners(this, this);
    }


    /**
     * Factory: enableRefreshing is called on each new instance before it is returned.
     */
    public static MyTopicFollowFragment newInstance() {
        MyTopicFollowFragment f = new MyTopicFollowFragment();
        f.enableRefreshing();
        return f;
    }

    @Override
    protected void Q() {
        super.Q();
        // a_2.i is passed here before the first requestData, and again in a(Bundle).
        a(a_2.i);
        requestData();
    }

    public void enableRefreshing() {
        j.a(true);
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        initListener();
        a(a_2.i);
    }

    @Override
    public void b(j refreshLayout) {
        // Resetting to 1 first means the request after a refresh always starts from the first
        // page, whatever page was reached before.
        pageIndex = 1;
        requestData();
    }

    @Override
    public com.kk.taurus.uiframe.v.b_2 h() {
        return super.h();
    }

    @Override
    public g o() {
        return new MyTopicFollowHolder(a);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
    public c r() {
        return super.r();
    }

    @Override
    public void a(j refreshLayout) {
        requestData();
    }

    protected void requestData() {

    }
}
