// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): the v1 names (readable and minified) over the
// served v2 kernel (com.scwang.smart.refresh.layout), which does the refreshing and loading.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

/** The v2 layout under its v1 name (the v1 listeners are v2 listeners), with the older v1 spellings. */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The older spelling of setOnLoadMoreListener(). */
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        setOnLoadMoreListener(listener);
        return this;
    }

    /** The older spelling of finishLoadMore(). */
    public SmartRefreshLayout finishLoadmore() {
        finishLoadMore();
        return this;
    }

    /** The older spelling of setNoMoreData(). */
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        setNoMoreData(finished);
        return this;
    }
}
