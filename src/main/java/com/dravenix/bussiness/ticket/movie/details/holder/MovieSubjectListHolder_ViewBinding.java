/*
 * Assigns MovieSubjectListHolder's back image, title, refresh layout and list fields from views
 * found by id under a source view. unbind() nulls them again. Utils.findRequiredViewAsType throws
 * when an id is missing or the view has another type, so the layout must contain all four ids.
 * After unbind, any further view access through the holder sees null fields.
 */
package com.dravenix.bussiness.ticket.movie.details.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MovieSubjectListHolder_ViewBinding implements Unbinder {

    private MovieSubjectListHolder target;

    @UiThread
    public MovieSubjectListHolder_ViewBinding(MovieSubjectListHolder target, View source) {
        // The target is held only until unbind clears it.
        this.target = target;

        target.mBackIv = Utils.findRequiredViewAsType(source, R.id.layout_movie_sub_page_back_iv, "field 'mBackIv'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_movie_sub_page_title_tv, "field 'mTitleTv'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_movie_subject_list_smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_movie_subject_list_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MovieSubjectListHolder target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackIv = null;
        target.mTitleTv = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
