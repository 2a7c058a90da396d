/*
 * Connects OrderSuccessDialog's OK view to onViewClicked with a debounced listener and removes it
 * in unbind. The dialog has no bound fields, so nothing else is assigned or cleared.
 */
package com.dravenix.liveanswer.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.liveanswer.R;

public class OrderSuccessDialog_ViewBinding implements Unbinder {
  private OrderSuccessDialog target;

  /**
   * Kept only so that unbind can detach the listener.
   */
  private View okView;

  @UiThread
  public OrderSuccessDialog_ViewBinding(final OrderSuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_order_success_ok_tv, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSuccessDialog target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
