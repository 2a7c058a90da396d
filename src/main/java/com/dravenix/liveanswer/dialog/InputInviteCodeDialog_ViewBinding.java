/*
 * Binds InputInviteCodeDialog's code field and wires its OK and close views to onViewClicked
 * through debounced listeners, then reverses both in unbind. Each lookup fails through Utils when
 * the id is absent from the source view, and unbind throws if the target has already been cleared.
 */
package com.dravenix.liveanswer.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.liveanswer.R;

public class InputInviteCodeDialog_ViewBinding implements Unbinder {
  private InputInviteCodeDialog target;

  /**
   * The OK and close views are kept only so unbind can detach their listeners; neither is a field
   * on the dialog.
   */
  private View okView;

  private View closeView;

  @UiThread
  public InputInviteCodeDialog_ViewBinding(final InputInviteCodeDialog target, View source) {
    this.target = target;

    View view;
    target.mInvitecodeEv = Utils.findRequiredViewAsType(source, R.id.dialog_input_invitecode_ev, "field 'mInvitecodeEv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_input_invitecode_ok_tv, "method 'onViewClicked'");
    okView = view;
    // Both listeners call the same handler, which tells the two views apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_input_invitecode_close_tv, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputInviteCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second call to unbind throw.
    this.target = null;

    target.mInvitecodeEv = null;

    okView.setOnClickListener(null);
    okView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
