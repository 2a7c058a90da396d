/*
 * Assigns RecommendBoxOfficeHolder's refresh layout and RecyclerView fields from views found by id
 * under a source view, and clears them on unbind. Utils.findRequiredViewAsType throws when either
 * id is missing or the view has another type. A binding can be released once; a second unbind
 * throws.
 */
package com.dravenix.bussiness.ticket.movie.details.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendBoxOfficeHolder_ViewBinding implements Unbinder {

    private RecommendBoxOfficeHolder target;

    @UiThread
    public RecommendBoxOfficeHolder_ViewBinding(RecommendBoxOfficeHolder target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_recommend_boxoffice_smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recommend_boxoffice_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendBoxOfficeHolder target = this.target;
        // After the first unbind target is null, so a repeat call ends here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
