/*
 * ButterKnife view binding for LaCommonTwoButtonDialog: the constructor looks up the four
 * TextViews by id and assigns them to the dialog's fields, and unbind clears them again.
 */
package com.dravenix.liveanswer.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.liveanswer.R;

public class LaCommonTwoButtonDialog_ViewBinding implements Unbinder {
    private LaCommonTwoButtonDialog target;

    @UiThread
    public LaCommonTwoButtonDialog_ViewBinding(LaCommonTwoButtonDialog target) {
        // A dialog is not itself a View, so lookups search its window's decor view; this needs the
        // content view to be set first, which onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LaCommonTwoButtonDialog_ViewBinding(LaCommonTwoButtonDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or if the view is not
        // a TextView.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.la_dialog_common_two_title, "field 'mTitle'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.la_dialog_common_two_message, "field 'mMessage'", TextView.class);
        target.mNegativeTv = Utils.findRequiredViewAsType(source, R.id.la_dialog_common_negative_tv, "field 'mNegativeTv'", TextView.class);
        target.mPositiveTv = Utils.findRequiredViewAsType(source, R.id.la_dialog_common_positive_tv, "field 'mPositiveTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LaCommonTwoButtonDialog target = this.target;
        if (target == null) {
            // unbind works once; a second call fails instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mMessage = null;
        target.mNegativeTv = null;
        target.mPositiveTv = null;
    }
}
