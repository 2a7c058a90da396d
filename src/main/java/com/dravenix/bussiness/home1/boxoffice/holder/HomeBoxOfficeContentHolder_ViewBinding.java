/*
 * ButterKnife view binding for HomeBoxOfficeContentHolder. The constructor finds three views by id
 * under source and stores them in the holder's fields. unbind() nulls those fields and drops its
 * reference to the holder.
 */
package com.dravenix.bussiness.home1.boxoffice.holder;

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

    // If the id is absent or the view has another type, this throws, and the message names the
    // field.
    target.iRcyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_home_box_office_top_movie_list, "field 'iRcyclerview'", IRecyclerView.class);
    target.mGlobalSummary = Utils.findRequiredViewAsType(source, R.id.fragment_home_box_office_global_summary, "field 'mGlobalSummary'", TextView.class);
    target.mSummaryLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_box_office_global_summary_layout, "field 'mSummaryLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBoxOfficeContentHolder target = this.target;
    // Because target is cleared on the first call, a second unbind() throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRcyclerview = null;
    target.mGlobalSummary = null;
    target.mSummaryLayout = null;
  }
}
