/*
 * Connects a GroupNameHolder to its layout. The constructor stores the save text and the name
 * field in the holder, and sends debounced clicks on both the save text and the back image to the
 * holder's single onClick, which switches on the view id. unbind clears the two fields and both
 * listeners, and it throws if run twice.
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

public class GroupNameHolder_ViewBinding implements Unbinder {
  private GroupNameHolder target;

  private View backView;

  private View saveView;

  @UiThread
  public GroupNameHolder_ViewBinding(final GroupNameHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; the description names both and appears in
    // the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.activity_group_name_save_tv, "field 'mSaveTv' and method 'onClick'");
    target.mSaveTv = Utils.castView(view, R.id.activity_group_name_save_tv, "field 'mSaveTv'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mGroupNameEt = Utils.findRequiredViewAsType(source, R.id.activity_group_name_et, "field 'mGroupNameEt'", EditText.class);
    // Back has no field, so only a listener is attached, and the view is kept in backView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.activity_group_name_back_iv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveTv = null;
    target.mGroupNameEt = null;

    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
