/*
 * ButterKnife binding for LiveAnswerWinnersLandPanel: it looks up the count TextView and the
 * winners RecyclerView and assigns them to the panel's fields, and unbind sets them back to null.
 */
package com.dravenix.liveanswer.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.liveanswer.R;

public class LiveAnswerWinnersLandPanel_ViewBinding implements Unbinder {
    private LiveAnswerWinnersLandPanel target;

    @UiThread
    public LiveAnswerWinnersLandPanel_ViewBinding(LiveAnswerWinnersLandPanel target) {
        // The panel is itself a View, so it serves as the search root for its own children.
        this(target, target);
    }

    @UiThread
    public LiveAnswerWinnersLandPanel_ViewBinding(LiveAnswerWinnersLandPanel target, View source) {
        this.target = target;

        target.mWinnersCountTv = Utils.findRequiredViewAsType(source, R.id.qa_winners_count_tv, "field 'mWinnersCountTv'", TextView.class);
        target.mWinnersVp = Utils.findRequiredViewAsType(source, R.id.qa_winners_fans_rv, "field 'mWinnersVp'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws rather than clearing the fields twice.
        LiveAnswerWinnersLandPanel target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWinnersCountTv = null;
        target.mWinnersVp = null;
    }
}
