/*
 * Butter Knife binding for the topic manage holder: it assigns the list and refresh layout fields
 * and wires the back button to onBackClick(), and unbind() undoes all of it.
 */
package com.dravenix.bussiness.community.group.subject;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupSubjectManageHolder_ViewBinding implements Unbinder {
  private GroupSubjectManageHolder target;

  private View backView;

  @UiThread
  public GroupSubjectManageHolder_ViewBinding(final GroupSubjectManageHolder target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    backView = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    // DebouncingOnClickListener drops clicks that arrive in a quick burst, so a fast double tap
    // does not call onBackClick() twice.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSubjectManageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // reaches the holder after unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
