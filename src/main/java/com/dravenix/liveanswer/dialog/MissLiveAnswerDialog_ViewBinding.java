/*
 * Binds MissLiveAnswerDialog's logo field and connects its OK view to onViewClicked through a
 * debounced listener. unbind clears the field and the listener, and throws if it has already run.
 */
package com.dravenix.liveanswer.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.liveanswer.R;

public class MissLiveAnswerDialog_ViewBinding implements Unbinder {
  private MissLiveAnswerDialog target;

  /**
   * Kept only so that unbind can remove the OK view's listener.
   */
  private View okView;

  @UiThread
  public MissLiveAnswerDialog_ViewBinding(final MissLiveAnswerDialog target, View source) {
    this.target = target;

    View view;
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.dialog_miss_logo, "field 'mLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dialog_miss_live_answer_ok_tv, "method 'onViewClicked'");
    okView = view;
    // The clicked view is not passed on, because onViewClicked takes no argument.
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
    MissLiveAnswerDialog target = this.target;
    // Clearing target first means a repeated unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
