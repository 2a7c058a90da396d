/*
 * Binds the panel's winner count text and winner pager into its fields and clears them on unbind.
 * The single-argument constructor searches the panel itself as the root, and a missing or wrongly
 * typed view fails with the quoted field name.
 */
package com.dravenix.liveanswer.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.liveanswer.R;

public class LiveAnswerWinnersPortPanel_ViewBinding implements Unbinder {
    private LiveAnswerWinnersPortPanel target;

    @UiThread
    public LiveAnswerWinnersPortPanel_ViewBinding(LiveAnswerWinnersPortPanel target) {
        this(target, target);
    }

    @UiThread
    public LiveAnswerWinnersPortPanel_ViewBinding(LiveAnswerWinnersPortPanel target, View source) {
        this.target = target;

        target.mWinnersCountTv = Utils.findRequiredViewAsType(source, R.id.qa_winners_count_tv, "field 'mWinnersCountTv'", TextView.class);
        target.mWinnersVp = Utils.findRequiredViewAsType(source, R.id.qa_winners_fans_vp, "field 'mWinnersVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveAnswerWinnersPortPanel target = this.target;
        // target is nulled before the fields, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWinnersCountTv = null;
        target.mWinnersVp = null;
    }
}
