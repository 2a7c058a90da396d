/*
 * Binds the holder's recycler view and top hint view by id when constructed. On unbind it nulls
 * those fields and its own holder reference, so a second unbind throws IllegalStateException.
 */
package com.dravenix.bussiness.home1.recommend.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;

public class HomeRecommendContentHolder_ViewBinding implements Unbinder {
  private HomeRecommendContentHolder holder;

  @UiThread
  public HomeRecommendContentHolder_ViewBinding(HomeRecommendContentHolder holder, View view) {
    this.holder = holder;

    // The string names the field in the error raised when the view is missing or of the wrong
    // type.
    holder.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.fragment_home_recommend_recycler_view, "field 'mRecyclerView'", IRecyclerView.class);
    holder.mTopHintView = Utils.findRequiredViewAsType(view, R.id.fragment_home_recommend_top_hint, "field 'mTopHintView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendContentHolder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The reference is cleared before the fields, so the null check above catches any later call.
    holder = null;

    target.mRecyclerView = null;
    target.mTopHintView = null;
  }
}
