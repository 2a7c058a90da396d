/*
 * Butter Knife binding for QaChatInputDialog. The constructor looks up the text field and the send
 * button in the inflated view, assigns them to the dialog's fields, and routes debounced clicks on
 * the button to onSend; unbind clears the fields and the listener.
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

public class QaChatInputDialog_ViewBinding implements Unbinder {

  private QaChatInputDialog target;

  private View sendView;

  @UiThread
  public QaChatInputDialog_ViewBinding(final QaChatInputDialog target, View source) {
    this.target = target;

    target.mInput = Utils.findRequiredViewAsType(source, R.id.input_dlg_text, "field \'mInput\'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.input_dlg_sent, "field \'mSend\' and method \'onSend\'");
    target.mSend = view;
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QaChatInputDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInput = null;
    target.mSend = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
