/*
 * Binding for a subject row that fills the row's five view fields from its inflated layout and
 * clears them again. The constructor looks up each view by id with the required lookups, which
 * throw if the layout lacks one, and unbind nulls the same fields and may run only once.
 */
package com.dravenix.bussiness.community.group.subject;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;

public class GroupPostAddSubjectHolder$SubjectHolder_ViewBinding implements Unbinder {

    private GroupPostAddSubjectHolder.SubjectHolder target;

    @UiThread
    public GroupPostAddSubjectHolder$SubjectHolder_ViewBinding(GroupPostAddSubjectHolder.SubjectHolder target, View source) {
        this.target = target;

        target.mRecommendTv = Utils.findRequiredView(source, R.id.recommend_tv, "field 'mRecommendTv'");
        // The typed lookups also check that the view is a TextView, since these two fields get
        // text set on them.
        target.mSubjectTitleTv = Utils.findRequiredViewAsType(source, R.id.subject_title_tv, "field 'mSubjectTitleTv'", TextView.class);
        target.mSubjectInfoTv = Utils.findRequiredViewAsType(source, R.id.subject_info_tv, "field 'mSubjectInfoTv'", TextView.class);
        target.mCreateBtn = Utils.findRequiredView(source, R.id.create_subject_tv, "field 'mCreateBtn'");
        target.mBottomDeivier = Utils.findRequiredView(source, R.id.bottom_divider_v, "field 'mBottomDeivier'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupPostAddSubjectHolder.SubjectHolder target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecommendTv = null;
        target.mSubjectTitleTv = null;
        target.mSubjectInfoTv = null;
        target.mCreateBtn = null;
        target.mBottomDeivier = null;
    }
}
