/*
 * Connects HomeBoxOfficeContentHolder to its layout: the constructor finds the movie list, the
 * summary text and the summary layout by id inside the given root view and stores them in the
 * holder's fields, and unbind() sets those fields back to null.
 */
package com.dravenix.bussiness.home.boxoffice.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;

public class HomeBoxOfficeContentHolder_ViewBinding implements Unbinder {
    private HomeBoxOfficeContentHolder target;

    @UiThread
    public HomeBoxOfficeContentHolder_ViewBinding(HomeBoxOfficeContentHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if an id is absent or the view has another type,
        // and names the field in its message.
        target.iRcyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_home_box_office_top_movie_list, "field 'iRcyclerview'", IRecyclerView.class);
        target.mGlobalSummary = Utils.findRequiredViewAsType(source, R.id.fragment_home_box_office_global_summary, "field 'mGlobalSummary'", TextView.class);
        target.mSummaryLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_box_office_global_summary_layout, "field 'mSummaryLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeBoxOfficeContentHolder target = this.target;
        // A second unbind() throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iRcyclerview = null;
        target.mGlobalSummary = null;
        target.mSummaryLayout = null;
    }
}
