/*
 * Binds the four view fields of NewArticleDetailHolder and releases them again. The constructor
 * looks up each id in the source view with findRequiredViewAsType, which fails if the view is
 * missing or of the wrong type. unbind sets all four fields back to null.
 */
package com.dravenix.bussiness.information.article.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewArticleDetailHolder_ViewBinding implements Unbinder {
    private NewArticleDetailHolder target;

    @UiThread
    public NewArticleDetailHolder_ViewBinding(NewArticleDetailHolder target, View source) {
        this.target = target;
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        target.mImgDescTv = Utils.findRequiredViewAsType(source, R.id.frag_article_detail_img_desc_tv, "field 'mImgDescTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewArticleDetailHolder target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.mImgDescTv = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
