/*
 * Binds GroupDesHolder's save button and description field, and routes taps on save and back
 * through debounced listeners to its onClick, following ButterKnife's generated pattern. unbind
 * clears both fields and both listeners and throws if called again.
 */
package com.dravenix.bussiness.community.group.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class GroupDesHolder_ViewBinding implements Unbinder {
  private GroupDesHolder target;

  private View saveClickView;
  private View backClickView;

  @UiThread
  public GroupDesHolder_ViewBinding(final GroupDesHolder target, View source) {
    this.target = target;

    View view;
    // The save view is looked up once and used both for the mSaveTv field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.activity_group_des_save_tv, "field 'mSaveTv' and method 'onClick'");
    target.mSaveTv = Utils.castView(view, R.id.activity_group_des_save_tv, "field 'mSaveTv'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGroupDesEt = Utils.findRequiredViewAsType(source, R.id.activity_group_des_et, "field 'mGroupDesEt'", EditText.class);
    // Back has no field; its view is kept in backClickView only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.activity_group_des_back_iv, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDesHolder target = this.target;
    // Throws on a second call, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveTv = null;
    target.mGroupDesEt = null;

    // Removing the listeners drops the anonymous classes' hold on the holder.
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
