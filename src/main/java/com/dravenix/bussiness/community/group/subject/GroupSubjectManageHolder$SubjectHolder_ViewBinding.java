/*
 * Butter Knife binding for one topic row holder: the constructor finds the row's four views by id
 * inside the given item view and assigns them to the holder's fields, and unbind() clears them
 * again. ButterKnife.bind(this, itemView) in SubjectHolder finds this class by its name, the
 * target class name followed by _ViewBinding.
 */
package com.dravenix.bussiness.community.group.subject;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;

public class GroupSubjectManageHolder$SubjectHolder_ViewBinding implements Unbinder {
  private GroupSubjectManageHolder.SubjectHolder target;

  @UiThread
  public GroupSubjectManageHolder$SubjectHolder_ViewBinding(
      GroupSubjectManageHolder.SubjectHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has another type; the quoted text
    // names the field in that error.
    target.mSubjectTitleTv = Utils.findRequiredViewAsType(source, R.id.subject_title_tv, "field 'mSubjectTitleTv'", TextView.class);
    target.mSubjectInfoTv = Utils.findRequiredViewAsType(source, R.id.subject_info_tv, "field 'mSubjectInfoTv'", TextView.class);
    target.mTopBtn = Utils.findRequiredViewAsType(source, R.id.create_subject_tv, "field 'mTopBtn'", TextView.class);
    target.mBottomDeivier = Utils.findRequiredView(source, R.id.bottom_divider_v, "field 'mBottomDeivier'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSubjectManageHolder.SubjectHolder target = this.target;
    // Clearing target first makes a second unbind() fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubjectTitleTv = null;
    target.mSubjectInfoTv = null;
    target.mTopBtn = null;
    target.mBottomDeivier = null;
  }
}
