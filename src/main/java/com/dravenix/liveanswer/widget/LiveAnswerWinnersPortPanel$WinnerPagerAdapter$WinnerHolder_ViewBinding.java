/*
 * Binds the eight views of one three-winner pager page onto a WinnerHolder and later releases
 * them. The constructor looks up each id under the given root view and writes the result straight
 * into the holder's package-visible fields. If a required view is absent or has the wrong type,
 * the lookup fails and names the quoted field. unbind hands the holder back by nulling every field
 * it set.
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

public class LiveAnswerWinnersPortPanel$WinnerPagerAdapter$WinnerHolder_ViewBinding implements Unbinder {
    /**
     * Set to null once unbind has run; that null is how a repeated unbind is detected.
     */
    private LiveAnswerWinnersPortPanel.WinnerPagerAdapter.WinnerHolder target;

    @UiThread
    public LiveAnswerWinnersPortPanel$WinnerPagerAdapter$WinnerHolder_ViewBinding(LiveAnswerWinnersPortPanel.WinnerPagerAdapter.WinnerHolder target, View source) {
        this.target = target;

        target.firstHeader = Utils.findRequiredViewAsType(source, R.id.winners_first_iv, "field 'firstHeader'", ImageView.class);
        target.firstName = Utils.findRequiredViewAsType(source, R.id.winners_first_tv, "field 'firstName'", TextView.class);
        target.secondPanel = Utils.findRequiredView(source, R.id.winners_second_panel, "field 'secondPanel'");
        target.secondHeader = Utils.findRequiredViewAsType(source, R.id.winners_second_iv, "field 'secondHeader'", ImageView.class);
        target.secondName = Utils.findRequiredViewAsType(source, R.id.winners_second_tv, "field 'secondName'", TextView.class);
        target.thirdPanel = Utils.findRequiredView(source, R.id.winners_third_panel, "field 'thirdPanel'");
        target.thirdHeader = Utils.findRequiredViewAsType(source, R.id.winners_third_iv, "field 'thirdHeader'", ImageView.class);
        target.thirdName = Utils.findRequiredViewAsType(source, R.id.winners_third_tv, "field 'thirdName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveAnswerWinnersPortPanel.WinnerPagerAdapter.WinnerHolder target = this.target;
        // Clearing target before the fields means a second call fails here instead of nulling an
        // already released holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstHeader = null;
        target.firstName = null;
        target.secondPanel = null;
        target.secondHeader = null;
        target.secondName = null;
        target.thirdPanel = null;
        target.thirdHeader = null;
        target.thirdName = null;
    }
}
