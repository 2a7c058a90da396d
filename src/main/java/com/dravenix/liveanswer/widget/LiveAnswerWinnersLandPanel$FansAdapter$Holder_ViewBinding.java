/*
 * ButterKnife binding for a winners row holder: it fills the holder's name and header fields from
 * the row view, and unbind nulls them, failing if it is called twice.
 */
package com.dravenix.liveanswer.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.liveanswer.R;

public class LiveAnswerWinnersLandPanel$FansAdapter$Holder_ViewBinding implements Unbinder {
    private LiveAnswerWinnersLandPanel.FansAdapter.Holder target;

    @UiThread
    public LiveAnswerWinnersLandPanel$FansAdapter$Holder_ViewBinding(LiveAnswerWinnersLandPanel.FansAdapter.Holder target, View source) {
        this.target = target;

        // Both views must exist in the row layout with these types, otherwise the lookup throws
        // while the holder is being created.
        target.name = Utils.findRequiredViewAsType(source, R.id.winners_first_tv, "field 'name'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.winners_first_iv, "field 'header'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveAnswerWinnersLandPanel.FansAdapter.Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.name = null;
        target.header = null;
    }
}
