/*
 * Binds the dialog's input field, counter text and send icon by id into its fields, and routes
 * debounced clicks on the icon to onViewClicked. unbind clears the fields and the click listener.
 * A second unbind throws because the target is already null.
 */
package com.dravenix.player.danmu;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class DanmuInputDialog_ViewBinding implements Unbinder {
  private DanmuInputDialog target;

  private View sendIconView;

  @UiThread
  public DanmuInputDialog_ViewBinding(final DanmuInputDialog target, View source) {
    this.target = target;

    View view;
    target.mInput = Utils.findRequiredViewAsType(source, R.id.layout_danmu_cover_edit_input_et, "field 'mInput'", EditText.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.layout_danmu_cover_edit_text_number_tv, "field 'mNumberTv'", TextView.class);
    // One lookup serves as both the field and the click target. It is kept in sendIconView so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.layout_danmu_cover_edit_send_icon_iv, "field 'mSendIv' and method 'onViewClicked'");
    target.mSendIv = Utils.castView(view, R.id.layout_danmu_cover_edit_send_icon_iv, "field 'mSendIv'", ImageView.class);
    sendIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DanmuInputDialog target = this.target;
    // The null target marks bindings already cleared, so repeated unbinding fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInput = null;
    target.mNumberTv = null;
    target.mSendIv = null;

    sendIconView.setOnClickListener(null);
    sendIconView = null;
  }
}
