/*
 * Shows a modal red-package grab dialog: a pulsing icon invites a tap, the tap starts a turning
 * coin and sends a grab request for the box and live ids from the arguments, and the reply swaps
 * the package panel for a result panel showing success or failure. newInstance stores the ids and
 * shows the dialog, onCreate reads them back, and bindView starts the pulse and a ten-second
 * auto-dismiss, which grabPackage cancels. The grabbing, dismissed and cancelable fields are
 * shared across these steps: they limit it to one request, ignore clicks after dismissal and block
 * Back while a request is in flight.
 */
package com.dravenix.liveanswer.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.text.Html;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.R2;
import com.dravenix.liveanswer.api.GrabPackageRequest;
import com.dravenix.liveanswer.bean.GrabPkgBean;
import com.dravenix.liveanswer.util.ActivityStateHelper;

public class GrabRedPackageDialog extends BaseMiddleDialog {
    /**
     * Result panel, hidden until a reply arrives; it is also the view whose message queue holds
     * the auto-dismiss runnable.
     */
    @BindView(R2.id.dlg_grab_result_show_rrl) View mGrabResultPanel;
    @BindView(R2.id.dlg_grab_result_icon_iv) ImageView mGrabResultIv;
    @BindView(R2.id.dlg_grab_result_title_tv) TextView mGrabResultTitle;
    @BindView(R2.id.dlg_grab_result_content_tv) TextView mGrabResultContent;

    /**
     * Package panel with the pulsing icon; a tap on it starts the grab, and it is hidden once a
     * result is shown.
     */
    @BindView(R2.id.dlg_grab_pkg_panel) View mRedPkgPanel;
    @BindView(R2.id.dlg_grab_container_fl) FrameLayout mGrabCirclePanel;
    @BindView(R2.id.dlg_grab_icon_iv) View mGrabIv;

    private GrabPackageRequest grabRequest;
    private String boxId;
    private String liveId;
    private ObjectAnimator pulseAnimator;
    private ObjectAnimator spinAnimator;
    /**
     * Set by the first grab and not reset in this class, so every later tap on the package panel
     * returns early without a request.
     */
    private boolean grabbing;
    /**
     * Set in onDismiss so onViewClick ignores clicks that arrive after the dialog has gone.
     */
    private boolean dismissed;

    @Override public void onCreate(Bundle savedInstanceState) {
        // Expects a non-null bundle holding both keys, which newInstance always supplies.
        Bundle args = getArguments();
        boxId = args.getString("boxId");
        liveId = args.getString("liveId");
        super.onCreate(savedInstanceState);
    }

    @Override public int getLayoutRes() {
        return R.layout.ladlg_grab_red_pkg;
    }

    @Override public float getDimAmount() {
        return .8f;
    }

    @Override public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    /**
     * False from the start of a grab until a result is shown, so Back cannot close the dialog
     * mid-request; a touch outside never cancels it.
     */
    private boolean cancelable = true;
    @Override public boolean shouldCancelOnBackPressed() {
        return cancelable;
    }

    @Override public void bindView(View v) {
        ButterKnife.bind(this, v);
        grabRequest = new GrabPackageRequest();

        // Pulse: scale X and Y go from 1 to 1.6 over 300 ms and back again (REVERSE), repeating
        // until end() is called.
        PropertyValuesHolder sx = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.6f);
        PropertyValuesHolder sy = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.6f);
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(mGrabIv, sx, sy);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        pulseAnimator.setDuration(300);
        pulseAnimator.start();

        // Close the dialog automatically if the package is not grabbed in time
        mGrabResultPanel.postDelayed(dismissRunnable, 10000);
    }

    @Override public int getTheme() {
        return R.style.LA_LAND_DialogTheme;
    }

    /**
     * Posted on mGrabResultPanel so that removeCallbacks on the same view in grabPackage can
     * cancel it; it runs 10 000 ms after bindView if no grab has started.
     */
    private Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Both animators repeat forever, so they must be ended here; spinAnimator is still null
        // when no grab was started, hence the null checks.
        dismissed = true;
        if (pulseAnimator != null && (pulseAnimator.isRunning() || pulseAnimator.isStarted()))
            pulseAnimator.end();
        if (spinAnimator != null && (spinAnimator.isRunning() || spinAnimator.isStarted()))
            spinAnimator.end();
    }

    /**
     * The package panel and the continue button both route here: continue dismisses, and any other
     * id (the package panel) starts a grab.
     */
    @OnClick({R2.id.dlg_grab_pkg_panel, R2.id.dlg_grab_continue_tv}) void onViewClick(View clicked) {
        if (dismissed) return;
        int id = clicked.getId();
        if (id == R.id.dlg_grab_continue_tv) {
            dismiss();
        } else
            grabPackage();
    }

    private void grabPackage() {
        // Both guards return before any state changes, so a second tap while a grab is running
        // sends no second request.
        if (ActivityStateHelper.isContextInvalid(getContext())) return;
        if (grabbing) return;
        grabbing = true;
        // Stops the auto-dismiss timer and blocks Back, so the dialog stays open until the reply
        // arrives.
        mGrabResultPanel.removeCallbacks(dismissRunnable);
        cancelable = false;
        if (pulseAnimator != null)
            pulseAnimator.end();
        // Swaps the pulsing icon for a coin background on its container, then flips it: scale X
        // runs 1 → 0 → -1 over 600 ms and back, which looks like a coin turning, until a result
        // ends it.
        mGrabCirclePanel.removeAllViews();
        mGrabCirclePanel.setBackgroundResource(R.drawable.la_icon_grab_coin);
        PropertyValuesHolder sx = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f, -1f);
        spinAnimator = ObjectAnimator.ofPropertyValuesHolder(mGrabCirclePanel, sx);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        spinAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        spinAnimator.setDuration(600);
        spinAnimator.start();

        grabRequest.grabRedPackage(boxId, liveId, new NetworkManager.NetworkListener<GrabPkgBean>() {
            @Override public void onSuccess(GrabPkgBean result, String message) {
                // Success needs a non-null bean whose result flag is true; a null bean, a false
                // flag or a network error all show the failure panel.
                if (result != null && result.result)
                    showGrabSuccess(result.type);
                else
                    showGrabFailure();
            }

            @Override public void onFailure(NetworkException<GrabPkgBean> error, String message) {
                showGrabFailure();
            }
        });
    }

    private void showGrabFailure() {
        // Returns before touching any view when ActivityStateHelper reports the fragment invalid;
        // cancelable then stays false.
        if (ActivityStateHelper.isFragmentInvalid(this)) return;
        mRedPkgPanel.setVisibility(View.GONE);
        mGrabResultPanel.setVisibility(View.VISIBLE);
        mGrabResultIv.setImageResource(R.drawable.la_icon_grab_pkg_fail);
        mGrabResultTitle.setText(R.string.la_grab_fail);
        mGrabResultContent.setText(R.string.la_grab_fail_tips);
        spinAnimator.end();
        cancelable = true;
    }

    private void showGrabSuccess(int type) {
        if (ActivityStateHelper.isFragmentInvalid(this)) return;
        // A type of 1 picks the first box name; any other value, 0 included, picks the second.
        String name = getString(type == 1 ? R.string.la_grab_red_box_type_1 : R.string.la_grab_red_box_type_2);
        mRedPkgPanel.setVisibility(View.GONE);
        mGrabResultPanel.setVisibility(View.VISIBLE);
        spinAnimator.end();
        mGrabResultIv.setImageResource(R.drawable.la_icon_grab_pkg_suc);
        mGrabResultTitle.setText(R.string.la_grab_suc);
        // The name is formatted into the tip string, and the result is parsed as HTML so that
        // markup in the resource is rendered.
        mGrabResultContent.setText(Html.fromHtml(getString(R.string.la_grab_suc_tips, name)));
        cancelable = true;
    }

    /**
     * Puts both ids into the arguments under the keys onCreate reads, then hands the dialog to
     * showAllowingStateLoss before returning it.
     */
    public static GrabRedPackageDialog newInstance(FragmentManager fm, String boxId, String liveId) {
        GrabRedPackageDialog f = new GrabRedPackageDialog();
        Bundle args = new Bundle();
        args.putString("boxId", boxId);
        args.putString("liveId", liveId);
        f.setArguments(args);
        f.showAllowingStateLoss(fm);
        return f;
    }

}
